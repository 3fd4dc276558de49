package com.vellara.driver.ui.google

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellara.driver.model.DriverManager

class DistrictSelectStateCollector(private val activity: DistrictSelectGoogleActivity) {
    suspend fun collect() {
        // Collects cityDistricts only while the activity is at least STARTED. Stopping cancels
        // collection and restarting resubscribes, so this suspends until the activity is
        // destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DistrictSelectFlowCollector(activity).collect()
        }
    }

    class DistrictSelectFlowCollector(private val activity: DistrictSelectGoogleActivity) {
        suspend fun collect() {
            DriverManager.cityDistricts.collect(DistrictSelectCollector(activity, 1))
        }
    }
}
