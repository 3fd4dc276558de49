package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// Collects the view model's heat map flow only while the activity is at least STARTED.
suspend fun HeatMapActivity.collectLifecycle() {
    // Collection is cancelled when the activity stops and restarts from scratch on each start.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.heatMapPoints.collect(HeatMapFlowCollector(this@collectLifecycle))
    }
}
