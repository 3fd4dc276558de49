/*
 * Collects the view model's error events into a GrabOrderSuccessCollector, suspending until
 * cancelled.
 */
package com.vellara.driver.ui.google

class StartedFlowCollector(private val activity: GrabOrderDetailGoogleActivity) {
    suspend fun collect() {
        activity.viewModel.errorEvents.collect(GrabOrderSuccessCollector(activity))
    }
}
