package com.vellara.driver.ui.google

import androidx.databinding.t_2

class ResumedFlowCollector(private val activity: GrabOrderDetailGoogleActivity) {
    suspend fun collect() {
        // Suspends while collecting uiEvents until the resumed scope is cancelled.
        activity.viewModel.uiEvents.collect(t_2(activity, 10))
    }
}
