/*
 * Collects the view model's selectedDistrict flow into a DistrictSelectCollector with type 2, only
 * while the activity is at least STARTED, so stopping cancels it and restarting resubscribes.
 */
package com.vellara.driver.ui.google

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class DistrictSelectEventLauncher(private val activity: DistrictSelectGoogleActivity) {
    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DistrictSelectEventCollector(activity).collect()
        }
    }

    class DistrictSelectEventCollector(private val activity: DistrictSelectGoogleActivity) {
        suspend fun collect() {
            activity.viewModel.selectedDistrict.collect(DistrictSelectCollector(activity, 2))
        }
    }
}
