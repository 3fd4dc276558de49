/*
 * Collects the districts flow with selector 0 while the activity is at least STARTED. Collection
 * is cancelled on stop and begins again on start.
 */
package com.vellara.driver.ui.google

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun StartDistrictCollection(activity: DistrictSelectGoogleActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.viewModel.districts.collect(DistrictSelectCollector(activity, 0))
    }
}
