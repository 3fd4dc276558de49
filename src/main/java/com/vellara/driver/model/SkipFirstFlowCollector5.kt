/*
 * Sends every token value except the first emitted one to DriverStateCollector.TOKEN.
 */
package com.vellara.driver.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

suspend fun CoroutineScope.SkipFirstFlowCollector5() {
    DriverManager.token.drop(1).collect(DriverStateCollector.TOKEN)
}
