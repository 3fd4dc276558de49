/*
 * Collects the district-select view model's events for the given activity.
 */
package com.vellara.driver.ui

class DistrictSelectFlowCollector(private val activity: DistrictSelectActivity) {
    suspend fun run() {
        activity.viewModel.events.collect(DistrictSelectCollector(activity, 3))
    }
}
