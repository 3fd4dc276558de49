/*
 * Coroutine block that collects DriverManager's login state into the shared
 * ServiceResetFlowCollector instance.
 */
package com.vellara.driver.ui

import com.vellara.driver.model.DriverManager
import kotlinx.coroutines.CoroutineScope

internal class UserStateObserverJob : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the launching scope is cancelled.
        DriverManager.loginState.collect(ServiceResetFlowCollector.INSTANCE)
    }

}
