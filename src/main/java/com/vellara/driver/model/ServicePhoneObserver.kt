package com.vellara.driver.model

import kotlinx.coroutines.flow.drop

object ServicePhoneObserver {
    /**
     * Suspends while the flow emits, so call it from its own coroutine.
     */
    suspend fun observe() {
        // Skip the current value and persist only later changes
        DriverManager.servicePhone.drop(1).collect(ServicePhoneCollector)
    }
}
