/*
 * Collects viewModel.selectedDistrict into collector index 2 on every entry to STARTED; the call
 * suspends until the lifecycle is destroyed.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun DistrictSelectActivity.observeDistrictStatus() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.selectedDistrict.collect(DistrictSelectCollector(this@observeDistrictStatus, 2))
    }
}
