/*
 * Sends the driver manager's route-loaded values to a cancel-more-dialog collector while the
 * fragment is resumed.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.vellara.driver.model.DriverManager

class LifecycleStateCollector2(private val fragment: MainFragment) {
    suspend fun run() {
        // flowWithLifecycle collects only while the fragment is at least RESUMED and starts
        // collecting again after each resume.
        DriverManager.isRouteLoaded
            .flowWithLifecycle(fragment.lifecycle, Lifecycle.State.RESUMED)
            .collect(CancelMoreDialogCollector(fragment))
    }
}
