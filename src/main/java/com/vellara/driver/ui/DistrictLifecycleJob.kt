/*
 * Collects DriverManager.currentOrderState into an OrderStatusCollector while the fragment is at
 * least STARTED, and starts collecting again each time it returns to STARTED.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellara.driver.model.DriverManager

suspend fun DistrictLifecycleJob(fragment: PayMethodFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        DriverManager.currentOrderState.collect(OrderStatusCollector(fragment))
    }
}
