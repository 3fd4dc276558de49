/*
 * Sends every phoneNumber value except the first emitted one to DriverStateCollector.PHONE_NUMBER.
 */
package com.vellara.driver.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

suspend fun CoroutineScope.SkipFirstFlowCollector4() {
    DriverManager.phoneNumber.drop(1).collect(DriverStateCollector.PHONE_NUMBER)
}
