/*
 * Sends every loginState value except the first emitted one to DriverStateCollector.LOGIN_STATE.
 */
package com.vellara.driver.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

suspend fun CoroutineScope.SkipFirstFlowCollector1() {
    DriverManager.loginState.drop(1).collect(DriverStateCollector.LOGIN_STATE)
}
