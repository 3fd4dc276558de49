package com.vellara.driver.model

import kotlinx.coroutines.flow.drop

object LoginStateObserver {
    /**
     * Suspends while the flow emits, so call it from its own coroutine.
     */
    suspend fun observe() {
        // Skip the current value and persist only later changes
        DriverManager.loginState.drop(1).collect(LoginStateCollector)
    }
}
