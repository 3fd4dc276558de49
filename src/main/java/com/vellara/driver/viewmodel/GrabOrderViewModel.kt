/*
 * Drives the grab-order screen for one order-hall order. Emitting an order id into userOrderId
 * fetches its details, and a code-200 response goes into orderDetail, whose collector fills the
 * display LiveData fields and currOrderBean. startGrab starts location recording with a permission
 * request, reads the current location and the replayed order id, and posts a confirm request. The
 * outcome is sent on grabResult and, on success, spoken aloud from the cached order and address
 * fields. The click handlers dial the service line or the passenger's virtual number.
 */
package com.vellara.driver.viewmodel

import android.app.Application
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.services.core.LatLonPoint
import com.vellara.driver.R
import com.vellara.driver.bean.GrabOrderBean
import com.vellara.driver.bean.OrderHallBean
import com.vellara.driver.enums.OrderState
import com.vellara.driver.enums.SubBusinessType
import com.vellara.driver.model.BusinessModel
import com.vellara.driver.model.DriverManager
import com.vellara.driver.network.DisposablesImp
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.service.DriverServiceManager
import com.vellara.driver.service.LocationRecordManager
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.DateUtils
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.util.appGlobalScope
import com.vellara.driver.util.launchCatch
import com.vellara.driver.util.tts.TtsUtils
import com.orhanobut.logger.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Each ResponseCallback gets this view model as its constructor argument, which is why it
 * implements DisposablesImp.
 */
class GrabOrderViewModel(application: Application) : BaseViewModel(application), DisposablesImp {
    /**
     * replay = 1 keeps the latest id, so startGrab's first() returns it at once and only suspends
     * if no id has been emitted yet.
     */
    var userOrderId = MutableSharedFlow<Long>(replay = 1)
    /**
     * Holds the latest successful response (replay = 1); the init collector turns each one into
     * the fields below.
     */
    var orderDetail = MutableSharedFlow<OrderHallBean>(replay = 1)
    /**
     * Null until a response with non-null data arrives; playGrabSuccess reads its useTime and vip.
     */
    var currOrderBean: OrderHallBean.Data? = null
    var useTime = MutableLiveData<String>("")
    var timeRemainingStr = MutableLiveData<String>("")
    var startAddress = MutableLiveData<String>("")
    var startAddressNoName = MutableLiveData<String>("")
    var endAddress = MutableLiveData<String>("")
    var endAddressNoName = MutableLiveData<String>("")
    var clearancePortName = MutableLiveData<String>("")
    /**
     * Start and end points of the order; a missing coordinate becomes 0.0 rather than leaving the
     * pair unset.
     */
    val orderPath = MutableLiveData<Pair<LatLonPoint, LatLonPoint>>(null)
    var clearancePosition: LatLonPoint? = null
    /**
     * No replay: a result emitted while nothing is collecting is not delivered later.
     */
    var grabResult = MutableSharedFlow<Pair<Boolean, String>>()

    var passengerVirtualPhone = "" //乘客绑定的虚拟手机号
    /**
     * A value of 2 makes playGrabSuccess append the VIP tip to the spoken text.
     */
    var vip = MutableLiveData<Int>(0)
    var flightNumber = MutableLiveData<String>(null)
    var flightLabel = MutableLiveData<String>(null)

    init {
        viewModelScope.launchCatch {
            // Every emitted id, including a repeat, triggers a fresh detail fetch; the collection
            // lasts as long as viewModelScope.
            userOrderId.collect {
                Log.d(TAG, "find userOrderId " + it)
                getOrderHallDetail(it)
            }
        }

        viewModelScope.launchCatch {
            orderDetail.collect {
                // A response without data is skipped, so all fields keep the previous order's
                // values.
                val temp = it.data ?: return@collect
                currOrderBean = temp

                useTime.value = DateUtils.formatRelativeDateTime(temp.useTime)
                timeRemainingStr.value =
                    DateUtils.parseTimeRemaining(temp.useTime) + VellaraDriverHelper.application.getString(
                        R.string.order_start
                    )

                // Two null cityIds also compare equal and take the same-city branch. Example:
                // cityIds 1 and 1 give just the address, while 1 and 2 give "cityName•address" on
                // both ends.
                if (temp.startAddress?.cityId == temp.endAddress?.cityId) {
                    //同城地址格式
                    startAddress.value = temp.startAddress?.address.toString()
                    endAddress.value = temp.endAddress?.address.toString()
                } else {
                    //跨城地址格式
                    startAddress.value =
                        "${temp.startAddress?.cityName}•${temp.startAddress?.address}"
                    endAddress.value = "${temp.endAddress?.cityName}•${temp.endAddress?.address}"
                }

                // The NoName fields always hold the bare address, whatever the city check chose.
                startAddressNoName.value = temp.startAddress?.address.toString()
                val startPoint = LatLonPoint(
                    (temp.startAddress?.latitude?.toDouble() ?: 0.0),
                    (temp.startAddress?.longitude?.toDouble() ?: 0.0)
                )
                endAddressNoName.value = temp.endAddress?.address.toString()
                val endPoint = LatLonPoint(
                    (temp.endAddress?.latitude?.toDouble() ?: 0.0),
                    (temp.endAddress?.longitude?.toDouble() ?: 0.0)
                )
                // CommonHelper.getPortName decides the label from both the port id and the
                // server's port name.
                clearancePortName.value = CommonHelper.getPortName(
                    temp.clearancePortId,
                    temp.clearancePortName
                )


                // The clearance point is only set when the port id is non-zero and both
                // coordinates exist. Otherwise it is cleared.
                if (temp.clearancePortId != null && temp.clearancePortId != 0 && temp.clearancePortLatitude != null && temp.clearancePortLongitude != null) {
                    clearancePosition = LatLonPoint(
                        temp.clearancePortLatitude!!.toDouble(),
                        temp.clearancePortLongitude!!.toDouble()
                    )
                } else {
                    clearancePosition = null
                }

                orderPath.value = Pair(startPoint, endPoint)

                passengerVirtualPhone = temp.passengerVirtualPhone ?: ""

                vip.value = temp.vip

                flightNumber.value = temp.flightNumber
                // A subtype matching none of the five branches leaves label null, which clears
                // flightLabel.
                var label: String? = null
                when (temp.subtype) {
                    SubBusinessType.PICK_UP.type -> {
                        label =
                            VellaraDriverHelper.application.getString(R.string.flinght_label_pick_up)//接机
                    }

                    SubBusinessType.DROP_OFF.type -> {
                        label =
                            VellaraDriverHelper.application.getString(R.string.flinght_label_drop_off)//送机
                    }

                    SubBusinessType.STATION.type -> {
                        label =
                            VellaraDriverHelper.application.getString(R.string.flinght_label_station)//接站
                    }

                    SubBusinessType.SEND_STATION.type -> {
                        label =
                            VellaraDriverHelper.application.getString(R.string.flinght_label_send_station)//送站
                    }

                    SubBusinessType.POINT_TO_POINT.type -> {
                        label =
                            VellaraDriverHelper.application.getString(R.string.flinght_label_point)//接送
                    }
                }
                flightLabel.value = label
            }
        }


    }

    /**
     * Runs on the main dispatcher. If the permission request fails, only a toast is shown and
     * nothing is emitted on grabResult.
     */
    fun startGrab(activity: FragmentActivity) {
        Logger.t(TAG).d("startGrab")
        //订单抢单 步骤
        //1.获取当前司机当前坐标
        //2.根据订单号 调起抢单接口
        //3.抢单结果 通过 grabResult 发出
        viewModelScope.launch(Dispatchers.Main) {
            val start = DriverServiceManager.instance.startRecordWithPermissionRequest(activity)
            if (!start) {
                ToastUtil.show(cn.vellara.travel.driver.R.string.common_permission_fail_hint)
                return@launch
            }
            // Suspends until a location is available; if the value is null, empty strings are sent
            // as coordinates.
            val latLParam = LocationRecordManager.instance.currlocation.first()
            Log.d(TAG, latLParam.toString())
            // Returns the replayed id; orderConfirm below reads the flow again and gets the same
            // value unless a new id arrives in between.
            val userOrderIdL = userOrderId.first()
            Log.d(TAG, userOrderIdL.toString())
            orderConfirm(
                userOrderId.first(),
                OrderState.CONFIRM.toString(),
                latLParam?.longitude ?: "",
                latLParam?.latitude ?: ""
            )
        }

    }

    /**
     * The id is sent as a string. Only code 200 reaches orderDetail and the init collector; other
     * codes and transport failures just toast the message.
     */
    private fun getOrderHallDetail(userOrderId: Long) {
        //网络获取订单详情
        val param = mutableMapOf<String, String>()
        param["userOrderId"] = userOrderId.toString()
        BusinessModel.instance.getOrderHallDetail(param,
            object : ResponseCallback<OrderHallBean>(this) {
                override fun onSuccess(result: OrderHallBean) {
                    Logger.d("getOrderHallDetail success $result")
                    if (result.code == 200) {
                        //查询成功
                        orderDetail.tryEmit(result)

                    } else {
                        Logger.d(param)
                        ToastUtil.show(result.message)
                    }
                }

                override fun onFailed(msg: String) {
                    ToastUtil.show(msg)
                }
            })
    }

    /**
     * The id goes into the map as a Long. If driverInfo or its driver is null, the driverId sent
     * is the text "null".
     */
    private fun orderConfirm(
        orderId: Long,
        orderStatus: String,
        longitude: String,
        latitude: String
    ) {
        val param = mutableMapOf<String, Any>()
        param["driverId"] = DriverManager.driverInfo.value?.driver?.driverId.toString()
        param["userOrderId"] = orderId
        param["orderStatus"] = orderStatus
        param["longitude"] = longitude
        param["latitude"] = latitude
        BusinessModel.instance.orderConfirm(param,
            object : ResponseCallback<GrabOrderBean>(this) {
                override fun onSuccess(result: GrabOrderBean) {
                    Logger.d("orderPush success")
                    // On code 200 the announcement is spoken first, then a success pair with the
                    // localized message is emitted. Any other code emits false with the server
                    // message, or "" if there is none.
                    if (result.code == 200) {
                        playGrabSuccess()
                        // emit suspends, so each emission is launched in its own coroutine from
                        // the callback.
                        viewModelScope.launchCatch {
                            grabResult.emit(
                                Pair(
                                    true,
                                    getApplication<Application>().getString(R.string.grab_order_success)
                                )
                            )
                        }

                    } else {
                        Logger.d(result)
                        viewModelScope.launchCatch {
                            grabResult.emit(Pair(false, result.message ?: ""))
                        }
                    }
                }

                // A transport failure is both toasted and emitted as false, so the screen receives
                // it through two channels.
                override fun onFailed(msg: String) {
                    Logger.d("orderPush fail $msg")
                    ToastUtil.show(msg)
                    viewModelScope.launchCatch {
                        grabResult.emit(Pair(false, msg))
                    }
                }
            })
    }

    /**
     * Speaks the order summary. useTime must match "yyyy-MM-dd HH:mm": a parse failure throws and
     * is swallowed by the catch, and a null parse returns, so nothing is spoken in either case.
     */
    private fun playGrabSuccess() {
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            val useTime = currOrderBean?.useTime ?: ""
            val calendarTarget: Calendar = Calendar.getInstance()
            val date: Date = dateFormat.parse(useTime) ?: return
            calendarTarget.time = date
            // Calendar.MONTH is zero-based, so the first month reads 0 and is spoken as 1.
            val targetMonth = calendarTarget.get(Calendar.MONTH) + 1

            val targetDay = calendarTarget.get(Calendar.DAY_OF_MONTH)

            val targetHour = calendarTarget.get(Calendar.HOUR_OF_DAY)

            val targetMinute = calendarTarget.get(Calendar.MINUTE)


            // Reference days for today, today + 1 and today + 2, each compared with the order day
            // through DateUtils.isSameDay.
            val calendarToday: Calendar = Calendar.getInstance()
            val calendarTomorrow: Calendar = Calendar.getInstance()
            calendarTomorrow.add(Calendar.DATE, 1)
            val calendarAfterTomorrow: Calendar = Calendar.getInstance()
            calendarAfterTomorrow.add(Calendar.DATE, 2)

            // Orders beyond the day after tomorrow fall back to "<month> month <day> date", e.g.
            // month 3 and day 15 give "3 <month> 15 <date>" with the localized words.
            var dateLabel =
                if (DateUtils.isSameDay(calendarTarget, calendarToday)) VellaraDriverHelper.application
                    .getString(R.string.today)
                else if (DateUtils.isSameDay(
                        calendarTarget,
                        calendarTomorrow
                    )
                ) VellaraDriverHelper.application.getString(R.string.tomorrow)
                else if (DateUtils.isSameDay(
                        calendarTarget,
                        calendarAfterTomorrow
                    )
                ) VellaraDriverHelper.application.getString(R.string.after_tomorrow)
                else {
                    "$targetMonth ${VellaraDriverHelper.application.getString(R.string.month)} $targetDay ${
                        VellaraDriverHelper.application.getString(
                            R.string.date
                        )
                    }"
                }


            // Arguments follow the resource placeholders in order: day label, hour, minute, start
            // and end. The addresses use the city-prefixed form for cross-city orders.
            val ttsText = VellaraDriverHelper.application.getString(
                R.string.order_received_tts,
                dateLabel,
                targetHour.toString(),
                targetMinute.toString(),
                startAddress.value,
                endAddress.value
            )

            // Only vip == 2 appends the VIP tip; the check reads currOrderBean, not the vip
            // LiveData.
            val str =
                if (currOrderBean?.vip == 2) (ttsText + getApplication<Application>().getString(
                    R.string.tts_vip_tips
                )) else ttsText
            Log.d(TAG, str)
            // Speaks the final text and also writes it to the log above.
            TtsUtils.startSpeak(str)
        } catch (e: Exception) {
        }

    }

    /**
     * servicePhone's value is cast to String?, so a value of another type would throw here.
     */
    fun onServiceCallClick(view: View) {
        CommonHelper.callPhoneWithWithPermissionRequest(
            view.context,
            DriverManager.servicePhone.value as String?
        )
    }

    fun onPhoneCallClick(view: View) {
        // Until a detail with a virtual phone has loaded, the string is empty and the tap does
        // nothing.
        if (passengerVirtualPhone.length > 0)
            CommonHelper.callPhoneWithWithPermissionRequest(
                view.context,
                passengerVirtualPhone
            )
    }

    companion object {
        /**
         * Log tag shared by Log and Logger calls in this class.
         */
        val TAG = "GrabOrderViewModel"
    }
}
