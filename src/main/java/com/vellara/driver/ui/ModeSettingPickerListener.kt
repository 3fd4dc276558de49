/*
 * Drives a two-step time selection. A kind 0 listener stores the chosen start time and then opens
 * a second picker for the end time, whose listener stores the end time. Each listener gets a
 * Ref.ObjectRef for its own picker: the picker is created with the listener already attached and
 * is only placed into the holder afterwards, which lets the listener dismiss it.
 */
package com.vellara.driver.ui

import app.drawable.StringRes
import app.log.LogUtil
import app.picker.listener.PickerListener
import com.bigkoo.pickerview.view.TimePickerView
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.DateUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

class ModeSettingPickerListener(
    val cancellableRef: Ref.ObjectRef<TimePickerView?>,
    val activity: ModeSettingActivity,
    val kind: Int,
) : PickerListener {
    override fun onTimeSelect(date: Date?, v: android.view.View?) {
        when (kind) {
            0 -> {
                val defaultMode = ModeSettingActivity.defaultMode
                // date!! throws NullPointerException if the picker reports no date.
                LogUtil.setTag("MainViewModel").log(3, DateUtils.formatDateTime(date!!))
                cancellableRef.element?.dismiss()
                activity.viewModel.reservationStartTime.value =
                    DateUtils.formatTime(date)
                // Stays empty until the end picker is created below; the kind 1 listener reads it
                // to dismiss that picker.
                val builder = Ref.ObjectRef<TimePickerView?>()
                val calendar = Calendar.getInstance()
                val endTime = activity.viewModel.reservationEndTime.value as String?
                if (!endTime.isNullOrEmpty()) {
                    val sdf: DateFormat =
                        SimpleDateFormat(
                            "HH:mm",
                            Locale.getDefault(Locale.Category.FORMAT)
                        )
                    var time = Date()
                    try {
                        // Parsing with "HH:mm" sets only the hour and minute, on the first day of
                        // 1970 in the default time zone; "18:30", for example, gives 18:30 on that
                        // day.
                        time = sdf.parse(endTime) ?: Date()
                    } catch (e: Exception) {
                        // An unparsable end time leaves the picker at the current time
                    }
                    calendar.time = time
                }
                val string: String =
                    activity.resources.getString(
                        StringRes.main_service_time_end
                    )
                val string2: String =
                    activity.resources.getString(StringRes.next)
                val picker =
                    CommonHelper2.createTimePicker(
                        activity,
                        string,
                        calendar,
                        string2,
                        ModeSettingPickerListener(
                            builder,
                            activity,
                            1
                        )
                    )
                builder.element = picker
                picker.show()
                return Unit
            }

            else -> {
                // Any kind other than 0 stores the end time, so only the start picker chains on to
                // another picker.
                val defaultMode = ModeSettingActivity.defaultMode
                LogUtil.setTag("MainViewModel").log(3, DateUtils.formatDateTime(date!!))
                cancellableRef.element?.dismiss()
                activity.viewModel.reservationEndTime.value =
                    DateUtils.formatTime(date)
                return Unit
            }
        }
    }
}
