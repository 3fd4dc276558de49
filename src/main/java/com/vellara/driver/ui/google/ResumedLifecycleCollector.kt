/*
 * Restarts ResumedFlowCollector on every resume and cancels it on pause, suspending until the
 * activity is destroyed.
 */
package com.vellara.driver.ui.google

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ResumedLifecycleCollector(private val activity: GrabOrderDetailGoogleActivity) {
    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) { ResumedFlowCollector(activity).collect() }
    }
}
