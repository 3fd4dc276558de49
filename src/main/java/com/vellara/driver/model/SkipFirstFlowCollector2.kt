/*
 * Sends every servicePhone value except the first emitted one to
 * DriverStateCollector.SERVICE_PHONE.
 */
package com.vellara.driver.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

suspend fun CoroutineScope.SkipFirstFlowCollector2() {
    DriverManager.servicePhone.drop(1).collect(DriverStateCollector.SERVICE_PHONE)
}
