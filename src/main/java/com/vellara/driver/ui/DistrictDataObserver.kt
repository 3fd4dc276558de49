/*
 * Collects viewModel.districts into a DistrictSelectCollector with index 0 each time the activity
 * reaches STARTED.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun DistrictSelectActivity.observeDistrictData() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.districts.collect(DistrictSelectCollector(this@observeDistrictData, 0))
    }
}
