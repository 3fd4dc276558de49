/*
 * Picks the connector text shown between the driver's service start and end times: it parses both
 * hour-minute strings, compares them, and writes the next-day or same-day label into the view
 * model's serviceTimeTo.
 */
package com.vellara.driver.ui

import android.content.Context
import androidx.compose.runtime.State
import com.vellara.driver.R
import com.vellara.driver.util.DateUtils
import com.vellara.driver.viewmodel.UserModelSettingViewModel

internal suspend fun updateServiceTimeTo(
    viewModel: UserModelSettingViewModel,
    context: Context,
    serviceStartTime: State<String?>,
    serviceEndTime: State<String?>
) {
    // A null time becomes an empty string before parsing, for both start and end.
    val startDate = DateUtils.parseHourMinute(serviceStartTime.value ?: "")
    val endDate = DateUtils.parseHourMinute(serviceEndTime.value ?: "")
    // An end time not after the start time lies on the next day
    if (startDate.time >= endDate.time) {
        viewModel.serviceTimeTo.value = context.getString(R.string.main_to_tomorrow)
    } else {
        viewModel.serviceTimeTo.value = context.getString(R.string.main_to)
    }
}
