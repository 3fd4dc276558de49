/*
 * Sends every serviceStartTime value except the first emitted one to
 * DriverStateCollector.SERVICE_START_TIME.
 */
package com.vellara.driver.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

suspend fun CoroutineScope.SkipFirstFlowCollector7() {
    DriverManager.serviceStartTime.drop(1).collect(DriverStateCollector.SERVICE_START_TIME)
}
