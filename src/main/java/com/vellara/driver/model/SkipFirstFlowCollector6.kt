/*
 * Persists every driverInfo value except the first emitted one through DriverInfoSaver.
 */
package com.vellara.driver.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

suspend fun CoroutineScope.SkipFirstFlowCollector6() {
    DriverManager.driverInfo.drop(1).collect(DriverInfoSaver)
}
