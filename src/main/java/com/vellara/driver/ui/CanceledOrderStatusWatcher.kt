/*
 * Passes every target-device order status the flow emits to a CanceledStatusCollector bound to the
 * fragment.
 */
package com.vellara.driver.ui

import com.vellara.driver.model.DriverManager

internal class CanceledOrderStatusWatcher(private val fragment: MainFragment) {
    suspend fun watch() {
        DriverManager.targetDeviceOrderStatus.collect(CanceledStatusCollector(fragment))
    }
}
