/*
 * Collects DriverManager.cityDistricts into DistrictSelectCollector index 1, cancelling on stop
 * and restarting collection each time the activity starts again.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellara.driver.model.DriverManager

suspend fun DistrictSelectActivity.observeDistrictEvents() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        DriverManager.cityDistricts.collect(DistrictSelectCollector(this@observeDistrictEvents, 1))
    }
}
