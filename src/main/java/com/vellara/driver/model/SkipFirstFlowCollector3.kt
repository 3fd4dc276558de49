/*
 * Sends every areaCode value except the first emitted one to DriverStateCollector.AREA_CODE.
 */
package com.vellara.driver.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

suspend fun CoroutineScope.SkipFirstFlowCollector3() {
    DriverManager.areaCode.drop(1).collect(DriverStateCollector.AREA_CODE)
}
