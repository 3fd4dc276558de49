/*
 * While the activity is at least STARTED, collects the view model's modeKeyEvents into a
 * ModeSettingCollector built with 2, and restarts on each return to STARTED.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun ModeSettingKeyJob(activity: ModeSettingActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.viewModel.modeKeyEvents.collect(ModeSettingCollector(activity, 2))
    }
}
