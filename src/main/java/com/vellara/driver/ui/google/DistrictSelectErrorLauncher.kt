/*
 * Collects the view model's events flow into a DistrictSelectCollector with type 3, only while the
 * activity is at least STARTED; each restart after a stop subscribes again from scratch.
 */
package com.vellara.driver.ui.google

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class DistrictSelectErrorLauncher(private val activity: DistrictSelectGoogleActivity) {
    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DistrictSelectErrorCollector(activity).collect()
        }
    }

    class DistrictSelectErrorCollector(private val activity: DistrictSelectGoogleActivity) {
        suspend fun collect() {
            activity.viewModel.events.collect(DistrictSelectCollector(activity, 3))
        }
    }
}
