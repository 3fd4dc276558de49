/*
 * While the activity is at least STARTED, collects the view model's modeEvents into a
 * ModeSettingCollector built with 1, and restarts on each return to STARTED.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun ModeSettingLifecycleJob(activity: ModeSettingActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.viewModel.modeEvents.collect(ModeSettingCollector(activity, 1))
    }
}
