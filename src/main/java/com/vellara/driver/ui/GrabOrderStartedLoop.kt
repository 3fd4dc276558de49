package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class GrabOrderStartedLoop(
    private val activity: GrabOrderActivity,
) {

    /**
     * Collects pushes only while the activity is at least STARTED; collection restarts on each
     * start.
     */
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.eventFlow.collect {
                // The grab result text is shown; a successful grab closes the screen.
                com.vellara.driver.util.ToastUtil.show(it.second)
                if (it.first) activity.finish()
            }
        }
    }
}
