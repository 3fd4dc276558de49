/*
 * Restarts StartedFlowCollector each time the activity starts and cancels it on stop, suspending
 * until destruction.
 */
package com.vellara.driver.ui.google

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class StartedLifecycleCollector(private val activity: GrabOrderDetailGoogleActivity) {
    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { StartedFlowCollector(activity).collect() }
    }
}
