/*
 * Collects heatMapPoints into a HeatmapCollector for this activity, suspending until the flow ends
 * or the coroutine is cancelled.
 */
package com.vellara.driver.ui.google

suspend fun HeatMapGoogleActivity.collectHeatmapState(): Unit {
    viewModel.heatMapPoints.collect(HeatmapCollector(this))
}
