/*
 * Restarts district-event collection each time the activity reaches STARTED and cancels it when
 * the activity stops.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class DistrictSelectRepeatLauncher(private val activity: DistrictSelectActivity) {
    /**
     * Suspends until the activity's lifecycle is destroyed, so the caller's coroutine stays busy
     * for that whole time.
     */
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DistrictSelectFlowCollector(activity).run()
        }
    }
}
