/*
 * Restarts UI-event collection each time the fragment reaches STARTED and cancels it when the
 * fragment stops.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class OrderStateRepeatLauncher(private val fragment: MainFragment) {
    suspend fun run() {
        // Suspends until the fragment's lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            OrderStateFlowCollector(fragment).run()
        }
    }
}
