package com.vellara.driver.ui.google

class ResumedFlowCollector(private val activity: GrabOrderDetailGoogleActivity) {
    suspend fun collect() {
        // Suspends while collecting the grab's busy flag until the resumed scope is cancelled.
        activity.viewModel.busy.collect { activity.mBinding.detailInfo.actionButton.isEnabled = !it }
    }
}
