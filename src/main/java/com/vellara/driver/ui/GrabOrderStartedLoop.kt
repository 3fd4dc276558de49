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
            activity.viewModel.orderPushEvents.collect { activity.handleOrderPush(it) }
        }
    }
}
