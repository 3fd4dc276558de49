/*
 * Sends every serviceEndTime value except the first emitted one to
 * DriverStateCollector.SERVICE_END_TIME.
 */
package com.vellara.driver.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

suspend fun CoroutineScope.SkipFirstFlowCollector8() {
    DriverManager.serviceEndTime.drop(1).collect(DriverStateCollector.SERVICE_END_TIME)
}
