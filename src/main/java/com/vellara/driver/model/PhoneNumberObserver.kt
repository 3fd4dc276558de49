package com.vellara.driver.model

import kotlinx.coroutines.flow.drop

object PhoneNumberObserver {
    /**
     * Suspends while the flow emits, so call it from its own coroutine.
     */
    suspend fun observe() {
        // Skip the current value and persist only later changes
        DriverManager.phoneNumber.drop(1).collect(PhoneNumberCollector)
    }
}
