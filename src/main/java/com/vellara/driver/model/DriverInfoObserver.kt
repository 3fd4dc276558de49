package com.vellara.driver.model

import kotlinx.coroutines.flow.drop

object DriverInfoObserver {
    /**
     * Suspends while the flow emits, so call it from its own coroutine.
     */
    suspend fun observe() {
        // Skip the current value and persist only later changes
        DriverManager.driverInfo.drop(1).collect(DriverInfoCollector)
    }
}
