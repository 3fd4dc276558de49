package com.vellara.driver.model

import kotlinx.coroutines.flow.drop

object TokenObserver {
    /**
     * Suspends while the flow emits, so call it from its own coroutine.
     */
    suspend fun observe() {
        // Skip the current value and persist only later changes
        DriverManager.token.drop(1).collect(TokenCollector)
    }
}
