/*
 * Receives network results for several requests and sends each one to whoever is waiting for it,
 * with the kind number set at construction choosing the expected result type and its destination.
 * Kind 0 turns a geocode result into an address string that completes a CompletableDeferred. Kind
 * 1 handles an order grab for OrderHallViewModel by speaking a voice prompt and emitting success
 * or failure. Kind 2 stores city districts through ModelSettingViewModel, and any other kind
 * passes user ports to OrderViewModel2. Failure text appears as a toast on the main thread and is
 * posted there when the callback runs on another thread.
 */
package com.vellara.driver.ui.google

import app.log.LogUtil
import app.network.BaseObserver
import app.audio.VoicePrompts
import com.vellara.driver.util.ToastUtil
import res.R
import com.vellara.driver.bean.DistrictsAllResponseBean
import com.vellara.driver.bean.GoogleGeocodeResponse
import com.vellara.driver.bean.GrabOrderBean
import com.vellara.driver.bean.PortResponseBean
import com.vellara.driver.util.DateUtils
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import com.vellara.driver.util.launchSafely
import com.vellara.driver.viewmodel.saveCityDistricts
import com.vellara.driver.viewmodel.ErrorMessageEmitter
import com.vellara.driver.viewmodel.GrabFailureEmitter
import com.vellara.driver.viewmodel.GrabSuccessEmitter
import com.vellara.driver.viewmodel.ModelSettingViewModel
import com.vellara.driver.viewmodel.OrderHallViewModel
import com.vellara.driver.viewmodel.OrderViewModel2
import com.vellara.driver.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import android.os.Process
import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class NaviResponseCallback : BaseObserver<Any?> {
    /**
     * Holds either a CompletableDeferred<String> or a view model; the casts in both callbacks
     * depend on its type matching kind.
     */
    val target: Any
    val kind: Int

    /**
     * Callers pair kind with the view model type that the branches cast to: 1 for
     * OrderHallViewModel, 2 for ModelSettingViewModel and other values for OrderViewModel2.
     */
    constructor(vm: BaseViewModel, kind: Int) : super(vm) {
        this.kind = kind
        this.target = vm
    }

    /**
     * The base observer gets no view model here, and kind is fixed at 0 so both callbacks complete
     * the deferred and an awaiting caller resumes.
     */
    constructor(deferred: CompletableDeferred<String>) : super(null) {
        this.kind = 0
        this.target = deferred
    }

    override fun onFailed(response: String) {
        when (kind) {
            0 -> {
                // target 是 CompletableDeferred<String>
                @Suppress("UNCHECKED_CAST")
                (target as CompletableDeferred<String>).complete("")

                // The deferred already holds an empty address at this point, so the caller
                // resumes; a toast appears only when there is failure text.
                if (response.isNotEmpty()) {
                    notifyFailure(response)
                }
            }

            1 -> {
                LogUtil.log("orderPush fail " + response)

                if (response.isNotEmpty()) {
                    notifyFailure(response)
                }

                val vm: OrderHallViewModel = target as OrderHallViewModel
                vm.viewModelScope.launchSafely {
                    // The error emitter runs even when the response text is empty and no toast was
                    // shown.
                    ErrorMessageEmitter(vm, response)()
                }
            }

            // District loading failures are silent: no toast and no view model call.
            2 -> {}
            else -> {
                if (response.isNotEmpty()) {
                    notifyFailure(response)
                }
            }
        }
    }

    override fun onSuccess(response: Any?) {
        val target = target

        when (kind) {
            0 -> {
                val response1 = response as GoogleGeocodeResponse?
                LogUtil.setTag("B").log(3, "loadHeatmapList success " + response1)
                // Only status OK yields an address, which is taken from the first result; OK with
                // an empty result list still completes with an empty string.
                if (response1!!.status == "OK") {
                    val results = response1.results
                    val address =
                        if (results.isNullOrEmpty()) "" else results[0].formatted_address
                    @Suppress("UNCHECKED_CAST")
                    (target as CompletableDeferred<String>).complete(address)
                } else {
                    // Any other status completes the deferred with an empty string and shows the
                    // status text as a toast.
                    @Suppress("UNCHECKED_CAST")
                    (target as CompletableDeferred<String>).complete("")
                    val status = response1.status
                    if (!status.isNullOrEmpty()) {
                        notifyFailure(status)
                    }
                }
            }
            1 -> {
                val grabOrderBean = response as GrabOrderBean?
                LogUtil.log("orderPush success")
                val vm = target as OrderHallViewModel
                if (grabOrderBean!!.code == 200) {
                    try {
                        // useTime is parsed as yyyy-MM-dd HH:mm; a null useTime becomes an empty
                        // string, which makes parse throw, so the catch below skips only the
                        // announcement.
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                        val formattedDate = sdf.parse(vm.orderData?.useTime ?: "")

                        val calendar = Calendar.getInstance()
                        if (formattedDate != null) {
                            calendar.time = formattedDate
                            // Calendar.MONTH counts from zero, hence the + 1, so a March order is
                            // announced with month 3.
                            val month = calendar[Calendar.MONTH] + 1
                            val day = calendar[Calendar.DATE]
                            val hour = calendar[Calendar.HOUR_OF_DAY] //24小时制
                            val minute = calendar[Calendar.MINUTE]
                            val todayCalendar = Calendar.getInstance()

                            val tomorrowCalendar = Calendar.getInstance().apply {
                                add(Calendar.DATE, 1)
                            }

                            val tomorrow2Calendar = Calendar.getInstance().apply {
                                add(Calendar.DATE, 2)
                            }
                            val dateString: String
                            // The day label is found by shifting the order day back by one, then
                            // two, and comparing each result with today, restoring the date after
                            // each check. For an order two days ahead, the first shift lands on
                            // tomorrow with no match, and the second lands on today and gives
                            // after_tomorrow.
                            if (DateUtils.isSameDay(calendar, todayCalendar)) {
                                dateString = VellaraDriverHelper.application.getString(R.string.today)
                            } else {
                                calendar.add(Calendar.DATE, -1)
                                val isTomorrow = DateUtils.isSameDay(calendar, todayCalendar)
                                calendar.add(Calendar.DATE, 1)
                                if (isTomorrow) {
                                    dateString =
                                        VellaraDriverHelper.application.getString(R.string.tomorrow)
                                } else {
                                    calendar.add(Calendar.DATE, -2)
                                    val isAfterTomorrow = DateUtils.isSameDay(calendar, todayCalendar)
                                    calendar.add(Calendar.DATE, 2)
                                    if (isAfterTomorrow) {
                                        dateString =
                                            VellaraDriverHelper.application.getString(R.string.after_tomorrow)
                                    } else {
                                        // Past days and days further ahead read as the month
                                        // number, the month word, the day number and the date
                                        // word, for example 3, month, 15, date.
                                        dateString =
                                            month.toString() + " " + VellaraDriverHelper.application.getString(
                                                R.string.month
                                            ) + " " + day + " " + VellaraDriverHelper.application.getString(
                                                R.string.date
                                            )
                                    }
                                }
                            }
                            // Hour and minute are plain numbers, so a minute of 5 is spoken as 5
                            // rather than 05; the start and end address texts complete the
                            // sentence.
                            var message = VellaraDriverHelper.application.getString(
                                R.string.order_received_tts, dateString, hour.toString(),
                                minute.toString(), vm.startAddressText.value, vm.endAddressText.value
                            )
                            // The VIP tip is appended only when vip equals 2.
                            if (vm.orderData != null && 2 == vm.orderData!!.vip) {
                                message += vm.getApplication<android.app.Application>().getString(R.string.tts_vip_tips)
                            }

                            Log.d("m", message)
                            VoicePrompts.speak(message)
                        }
                    } catch (e: Exception) {
                        // 播报失败时忽略
                    }

                    // The grab success is emitted whether or not the prompt was spoken, because
                    // the try block covers only the announcement.
                    vm.viewModelScope.launchSafely {
                        GrabSuccessEmitter(vm)()
                    }
                } else {
                    // Any code other than 200 dumps the whole bean to the log and emits a grab
                    // failure that carries it.
                    LogUtil.dump(grabOrderBean)
                    vm.viewModelScope.launchSafely {
                        GrabFailureEmitter(vm, grabOrderBean)()
                    }
                }
            }
            2 -> {
                val response: DistrictsAllResponseBean? = response as DistrictsAllResponseBean?
                LogUtil.log("getCityDistricts success $response")
                if (response!!.code == 200) {
                    val vm: ModelSettingViewModel = target as ModelSettingViewModel
                    // Saving runs on the IO dispatcher; codes other than 200 are dropped without
                    // any message.
                    vm.viewModelScope.launchSafely(context = Dispatchers.IO) {
                        vm.saveCityDistricts(response)
                    }
                }
            }
            else -> {
                val response: PortResponseBean? = response as PortResponseBean?
                LogUtil.log("getUserPorts：$response")
                // Only code 200 forwards the port data to resetEvents; other codes show the
                // response message when it has text.
                if (response!!.code == 200) {
                    val orderViewModel2 = target as OrderViewModel2
                    orderViewModel2.resetEvents.tryEmit(response.data)
                } else {
                    val message = response.message
                    if (!message.isNullOrEmpty()) {
                        notifyFailure(message)
                    }
                }
            }
        }
    }

    private fun notifyFailure(message: String) {
        // 判断当前线程是否是主线程
        if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
            ToastUtil.show(message)
        } else {
            // 使用 ShowMessageRunnable 在主线程显示消息
            val messageRunnable = ShowMessageRunnable(message, Toast.LENGTH_SHORT)
            VellaraDriverHelper.mainHandle.post(messageRunnable)
        }
    }

}
