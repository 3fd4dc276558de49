/*
 * Handles the reply to an order grab. A non-200 code toasts the server message and stops, and null
 * data shows the JSON-exception toast and stops. Otherwise it builds a spoken announcement from
 * the order's use time, phone text and plate text, speaks it, and then passes the new driver order
 * id to onDriverOrderId. Neither handler touches a page state.
 */
package com.vellara.driver.viewmodel

import android.app.Application
import android.os.Process
import android.util.Log
import app.R
import app.audio.VoicePrompts

import com.vellara.driver.util.ToastUtil
import app.log.LogUtil
import app.network.BaseObserver
import com.vellara.driver.bean.GrabOrderBean
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.DateUtils
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class GrabOrderCallback2(
    val viewModel: OrderDetailViewModel2,
    val onDriverOrderId: (Long) -> Unit
) : BaseObserver<GrabOrderBean>(null) {

    override fun onSuccess(result: GrabOrderBean) {
        LogUtil.log("receivingOrder success $result")
        if (result.code != 200) {
            val message = result.message
            if (!message.isNullOrEmpty()) {
                // Show directly on the main thread, otherwise post to the main handler
                if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                    ToastUtil.show(message)
                } else {
                    VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
                }
            }
            return
        }

        val data = result.data
        if (data == null) {
            CommonHelper.showToast(R.string.json_exception)
            return
        }

        val context = viewModel
        var word = ""
        // The use time must match "yyyy-MM-dd HH:mm" in the default locale; an empty or malformed
        // value throws, which is ignored below, so nothing is spoken but the id callback still
        // runs.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        try {
            val useTime = context.order?.useTime.orEmpty()
            val useDate = format.parse(useTime)
            val calendar = Calendar.getInstance()
            if (useDate != null) {
                calendar.time = useDate
                // Calendar months count from zero, so one is added: a March use time reads 2 and
                // is spoken as 3.
                val month = calendar[Calendar.MONTH] + 1
                val day = calendar[Calendar.DAY_OF_MONTH]
                val hour = calendar[Calendar.HOUR_OF_DAY]
                val minute = calendar[Calendar.MINUTE]

                val today = Calendar.getInstance()
                // The three reference days come from the current clock; a use time on none of them
                // falls back to a phrase built from the month number, the month string, the day
                // number and the date string.
                val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
                val afterTomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }

                val dateStr = when {
                    DateUtils.isSameDay(calendar, today) ->
                        VellaraDriverHelper.application.getString(R.string.today)
                    DateUtils.isSameDay(calendar, tomorrow) ->
                        VellaraDriverHelper.application.getString(R.string.tomorrow)
                    DateUtils.isSameDay(calendar, afterTomorrow) ->
                        VellaraDriverHelper.application.getString(R.string.after_tomorrow)
                    else ->
                        "$month " +
                                VellaraDriverHelper.application.getString(R.string.month) +
                                " $day " +
                                VellaraDriverHelper.application.getString(R.string.date)
                }

                // Hour and minute are passed as plain numbers, so 09:05 becomes "9" and "5"; the
                // phone and plate texts are the current values held by the view model.
                word = VellaraDriverHelper.application.getString(
                    R.string.order_received_tts,
                    dateStr,
                    hour.toString(),
                    minute.toString(),
                    context.phoneText.value,
                    context.plateText.value
                )

                // Only a vip value of 2 appends the extra tip to the spoken text.
                if (context.order?.vip == 2) {
                    word += context.getApplication<Application>().getString(R.string.tts_vip_tips)
                }
                Log.d("s", word)
                VoicePrompts.speak(word)
            }
        } catch (e: Exception) {
            // ignore
        }

        // result.data was checked for null above; the id callback runs whether or not speech
        // happened.
        onDriverOrderId.invoke(result.data!!.driverOrderId)
    }

    /**
     * A failed grab only toasts the error and never invokes the id callback.
     */
    override fun onFailed(error: String) {
        if (error.isNotEmpty()) {
            // Show directly on the main thread, otherwise post to the main handler
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(error)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(error, 0))
            }
        }
    }
}
