/*
 * Acts as a single callback type for the mode-setting screen, where kind selects which view model
 * value or screen action an incoming value drives. Each branch casts input to the type it expects,
 * so passing the wrong type for a kind throws ClassCastException. Kinds 0 to 2 update view model
 * state and kinds 3 and 4 react to a boolean. Any other kind treats input as a PageState that
 * controls the loading indicator and the screen exit.
 */
package com.vellara.driver.ui

import app.drawable.StringRes
import com.vellara.driver.bean.ModelSettingItemDto
import com.vellara.driver.enums.PageState
import com.vellara.driver.util.DateUtils
import com.vellara.driver.util.VellaraDriverHelper

class ModeSettingCallback(
    val activity: ModeSettingActivity,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?): Unit {
        when (kind) {
            0 -> {
                // The string is only type-checked. The label is recomputed from both stored times
                // and left unchanged when either time is empty.
                input as String
                val defaultMode = ModeSettingActivity.defaultMode
                val viewModel = activity.viewModel
                val startTimeData =
                    viewModel.reservationStartTime
                val endTimeData = viewModel.reservationEndTime
                if (!(startTimeData.value as CharSequence?).isNullOrEmpty() &&
                    !(endTimeData.value as CharSequence?).isNullOrEmpty()
                ) {
                    // A start at or after the end means the window crosses midnight. Because the
                    // comparison is >=, equal start and end times also get the tomorrow label.
                    if (DateUtils.parseTime(
                            startTimeData.value as String? ?: ""
                        ).time >= DateUtils.parseTime(
                            endTimeData.value as String? ?: ""
                        ).time
                    ) {
                        viewModel.mainButtonText.value =
                            VellaraDriverHelper.application.getString(StringRes.main_to_tomorrow)
                    } else {
                        viewModel.mainButtonText.value =
                            VellaraDriverHelper.application.getString(StringRes.main_to)
                    }
                }
                return Unit
            }

            1 -> {
                input as ModelSettingItemDto?
                val defaultMode = ModeSettingActivity.defaultMode
                val pickUpDistance =
                    activity.viewModel.orderPickupRangeState
                if (input == null) {
                    // A null selection becomes a placeholder item with id "-1" rather than null.
                    pickUpDistance.value =
                        ModelSettingItemDto("-1", "自动")
                } else {
                    pickUpDistance.value = input
                }
                return Unit
            }

            2 -> {
                input as ModelSettingItemDto?
                val defaultMode = ModeSettingActivity.defaultMode
                val orderAmount =
                    activity.viewModel.orderPriceRangeState
                if (input == null) {
                    // Same null handling as the pickup range: a placeholder item with id "-1".
                    orderAmount.value =
                        ModelSettingItemDto("-1", "自动")
                } else {
                    orderAmount.value = input
                }
                return Unit
            }

            3 -> {
                val booleanValue = input as Boolean
                val defaultMode = ModeSettingActivity.defaultMode
                // true submits the configuration and leaves the screen open; false closes the
                // screen without submitting.
                if (booleanValue) {
                    activity.viewModel.submitModelConfig()
                } else {
                    activity.finish()
                }
                return Unit
            }

            4 -> {
                val booleanValue = input as Boolean
                val defaultMode = ModeSettingActivity.defaultMode
                // Only true sends the district list signal and refreshes the selected district
                // text; false does nothing.
                if (booleanValue) {
                    val viewModel = activity.viewModel
                    viewModel.districtListState.tryEmit(Unit)
                    viewModel.updateSelectedDistrictText()
                }
                return Unit
            }

            else -> {
                input as PageState
                val defaultMode = ModeSettingActivity.defaultMode
                // Finish hides the loading indicator and then closes the screen; every other
                // non-loading state only hides the indicator.
                if (input == PageState.Loading) {
                    activity.showLoading()
                } else if (input == PageState.Finish) {
                    activity.dismissLoading()
                    activity.finish()
                } else {
                    activity.dismissLoading()
                }
                return Unit
            }
        }
    }
}
