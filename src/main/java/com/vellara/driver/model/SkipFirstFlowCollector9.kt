/*
 * Persists every userModel value except the first emitted one through UserModelConfigSaver.
 */
package com.vellara.driver.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

suspend fun CoroutineScope.SkipFirstFlowCollector9() {
    DriverManager.userModel.drop(1).collect(UserModelConfigSaver)
}
