/*
 * Handles clicks on ModeSettingActivity, with the constructor's mode choosing the branch. Many
 * modes show a tip string anchored on the matching label. The rest open a start-time picker, open
 * or offer to clear the district selection, or open option pickers for pickup range and order
 * price. The district branches go through ClickThrottle so rapid repeat taps are ignored. Each
 * option picker is stored in an activity dialog field after the previous one is dismissed.
 */
package com.vellara.driver.ui

import com.bigkoo.pickerview.view.TimePickerView
import android.view.View
import com.vellara.driver.util.ClickThrottle
import com.vellara.driver.util.CommonHelper2
import drawable.R
import kotlin.jvm.internal.Ref
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ModeSettingClickListener(
    val activity: com.vellara.driver.ui.ModeSettingActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(mode) {
            0-> {
                // Modes 0 to 3, 10, 11 and every unlisted mode each show a fixed tip beside their
                // own label view.
                val input = activity.getString(R.string.model_setting_tips_pickup_distance)
                activity.showTips(activity.binding.tvPickUpDistance, input)
            }
            1-> {
                val input = activity.getString(R.string.model_setting_tips_estimated_order_amount)
                activity.showTips(activity.binding.tvEstimatedOrderAmount, input)
            }
            2-> {
                val input = activity.getString(R.string.model_setting_tips_time)
                activity.showTips(activity.binding.tvServiceTime, input)
            }
            3-> {
                val input = activity.getString(R.string.model_setting_tips_new)
                activity.showTips(activity.binding.tvOrderTime, input)
            }
            4-> {
                // The picker's listener needs the picker itself, which does not exist yet when the
                // listener is built, so the listener gets this holder and reads the picker from it
                // later.
                val pickerRef = Ref.ObjectRef<TimePickerView?>()
                val calendar = Calendar.getInstance()
                // preselect the stored "HH:mm" service time, falling back to now
                val serviceTime = activity.viewModel.reservationStartTime.value
                if (!serviceTime.isNullOrEmpty()) {
                    // A value such as "08:30" sets the calendar to 08:30; a string that throws or
                    // parses to null leaves the current time.
                    val format: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault(Locale.Category.FORMAT))
                    var date = Date()
                    try {
                        date = format.parse(serviceTime) ?: Date()
                    } catch (e: Exception) {
                    }
                    calendar.time = date
                }
                val startTimePickerView = CommonHelper2.createTimePicker(
                    activity,
                    activity.getString(R.string.main_service_time_begin),
                    calendar,
                    activity.getString(R.string.next),
                    ModeSettingPickerListener(pickerRef, activity, 0)
                )
                // This must be set before show() so the listener already sees the picker when the
                // user selects.
                pickerRef.element = startTimePickerView
                startTimePickerView.show()
            }
            5-> {
                if (!ClickThrottle.isFastClick()) {
                    // With districts already chosen, the user must confirm clearing them through
                    // ModeSettingCallback mode 4; with none, the selection screen opens directly.
                    if (activity.viewModel.selectedDistrictsState.value.isEmpty()) {
                        activity.openDistrictSelect()
                    } else {
                        activity.showConfirmDialog(activity.getString(R.string.district_clear), ModeSettingCallback(activity, 4))
                    }
                }
            }
            6-> {
                if (!ClickThrottle.isFastClick()) {
                    // Modes 6 and 7 both open district selection behind the same throttle.
                    activity.openDistrictSelect()
                }
            }
            7-> {
                if (!ClickThrottle.isFastClick()) {
                    activity.openDistrictSelect()
                }
            }
            8-> {
                var selected = 0;
                // Finds the current pickup range among the options by code: with codes A, B, C and
                // current B, selected becomes 1, and with no match it stays 0.
                for ((index, model) in activity.viewModel.pickupRangeOptionsState.value.withIndex()) {
                    if (model.code == activity.viewModel.orderPickupRangeState.value.code) {
                        selected = index
                        break
                    }
                }
                // The earlier picker is dismissed before the field is replaced, so only one stays
                // open and the old one is not left showing.
                activity.loadingDialog?.dismiss()
                activity.loadingDialog = CommonHelper2.createDataOptionsPicker(
                    activity,
                    activity.getString(R.string.please_select),
                    activity.viewModel.pickupRangeOptionsState.value,
                    selected,
                    ModeSettingCallback(activity,1)
                )
                // The chosen option goes to ModeSettingCallback mode 1; the price picker below
                // uses mode 2.
                activity.loadingDialog!!.show()
            }
            9-> {
                var selected = 0;
                // Same lookup as for pickup range, matched on orderPriceRangeState's code and
                // defaulting to index 0.
                for ((index, model) in activity.viewModel.orderPriceOptionsState.value.withIndex()) {
                    if (model.code == activity.viewModel.orderPriceRangeState.value.code) {
                        selected = index
                        break
                    }
                }
                activity.progressDialog3?.dismiss()
                activity.progressDialog3 = CommonHelper2.createDataOptionsPicker(
                    activity,
                    activity.getString(R.string.please_select),
                    activity.viewModel.orderPriceOptionsState.value,
                    selected,
                    ModeSettingCallback(activity,2)
                )
                activity.progressDialog3!!.show()
            }
            10-> {
                val input = activity.getString(R.string.model_setting_tips_below)
                activity.showTips(activity.binding.tvBelow, input)
            }
            11-> {
                val input = activity.getString(R.string.model_setting_bargain_price_tips)
                activity.showTips(activity.binding.tvBargainPrice, input)
            }
            else-> {
                val input = activity.getString(R.string.model_setting_tips_acceptOrder_type)
                activity.showTips(activity.binding.tvAcceptOrderType, input)
            }
        }
    }
}
