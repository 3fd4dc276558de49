/*
 * Backs a screen where a driver reviews a live order from the order hall, grabs or gives it up,
 * and then moves on to the order's progress page. An order id pushed into userOrderId starts a
 * detail request, and a successful reply is pushed into orderDetail, whose collector caches the
 * order in currOrderBean and splits its fields into LiveData for the UI. confirmSaasOrder and
 * abandonOrder build their requests from currOrderBean and currPosition, so they only carry real
 * values once a detail has arrived and a position has been set. A successful grab speaks a summary
 * through TTS, and goProcessPageWithDetail then loads the driver-side order and opens a page
 * chosen by its state.
 */
package com.vellara.driver.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.amap.api.services.core.LatLonPoint
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.R
import com.vellara.driver.bean.DriverCancelOrderBean
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.bean.GrabOrderBean
import com.vellara.driver.bean.LoginBean
import com.vellara.driver.bean.OrderHallBean
import com.vellara.driver.enums.BusinessType
import com.vellara.driver.enums.IncomeType
import com.vellara.driver.enums.OrderState
import com.vellara.driver.enums.OrderTimeType
import com.vellara.driver.enums.SubBusinessType
import com.vellara.driver.model.BusinessModel
import com.vellara.driver.model.DriverManager
import com.vellara.driver.network.DisposablesImp
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.DateUtils
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.util.launchCatch
import com.vellara.driver.util.tts.TtsUtils
import com.orhanobut.logger.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Implements DisposablesImp so that it can be passed as the owner argument of the order-hall
 * detail callback, while the grab, abandon and driver-order requests pass null there.
 */
class GrabRealTimeOrderViewModel(application: Application) :
    BaseViewModel(application), DisposablesImp {

    //订单id
    var userOrderId = MutableSharedFlow<Long>(replay = 1)

    //订单详情
    var orderDetail = MutableSharedFlow<OrderHallBean>(replay = 1)
    /**
     * Written only by the orderDetail collector, so it stays null until the first detail with
     * data; until then the request maps get the text null for the order id and status.
     */
    var currOrderBean: OrderHallBean.Data? = null

    //价格提示
    var priceTipsStr = MutableLiveData<String>("")

    var startAddress = MutableLiveData<String>("")
    var endAddress = MutableLiveData<String>("")

    //通关口岸
    var clearancePortName = MutableLiveData<String>("")

    //路线规划
    val orderPath =
        MutableLiveData<Pair<LatLonPoint, LatLonPoint>>(null)

    //乘客虚拟号码
    var passengerVirtualPhone: String = ""

    //vip
    var vip = MutableLiveData<Int>(0)

    //航班号
    var flightNumber = MutableLiveData<String>(null)

    // 航班标签
    var flightLabel = MutableLiveData<String>(null)

    //订单倒计时
    var orderCountdown = MutableLiveData<Long>(0)

    var isTaxi = MutableLiveData<Boolean>(false)

    /**
     * Read by abandonOrder and confirmSaasOrder for the latitude and longitude they send; while it
     * is null both fields go out as the text null.
     */
    var currPosition = MutableLiveData<LatLonPoint>(null)
    var currPositionChange = MutableLiveData<Boolean>()

    /**
     * Replaced with the order's start point on every detail, and a missing coordinate becomes 0.0.
     */
    var startPosition: LatLonPoint = LatLonPoint(31.229151, 121.472644)

    var naviTips: MutableLiveData<String> = MutableLiveData("")

    companion object {
        val TAG: String = GrabRealTimeOrderViewModel::class.java.simpleName
    }


    init {
        // Each emitted id becomes a detail request, and that request's reply feeds the orderDetail
        // collector below.
        viewModelScope.launchCatch {
            userOrderId.collect {
                Log.d(TAG, "find userOrderId $it")
                getOrderHallDetail(it)
            }
        }

        viewModelScope.launchCatch {
            orderDetail.collect {
                // A reply without data is skipped, so the previous order and all derived LiveData
                // stay as they were.
                val orderBean = it.data ?: return@collect
                currOrderBean = orderBean

                //倒计时固定为10
                orderBean.orderCountdown = 10
                orderCountdown.value = orderBean.orderCountdown

                // A fixed-price order shows the base-price text, then the currency joined to the
                // fee, so currency ¥ with totalFee 35 gives the text, a space and ¥35. Any other
                // income type shows the meter text.
                priceTipsStr.value =
                    if (orderBean.incomeType == IncomeType.FIXED_PRICE.type) "${VellaraDriverHelper.application.getString(R.string.order_price_base_tips)} ${orderBean.currency}${orderBean.totalFee}" else VellaraDriverHelper.application.getString(
                        R.string.throw_the_meter_on
                    )
                isTaxi.value = orderBean.businessType == BusinessType.TAXI.type
                val sAddressInfo = orderBean.startAddress
                val eAddressInfo = orderBean.endAddress

                // City names are prefixed only when the two city ids differ, so cities A and B
                // give A•address for the start and B•address for the end. Two null ids count as
                // equal and give bare addresses, and a null address is rendered as the text null.
                if (sAddressInfo?.cityId != eAddressInfo?.cityId) {
                    startAddress.value = "${sAddressInfo?.cityName}•${sAddressInfo?.address}"
                    endAddress.value = "${eAddressInfo?.cityName}•${eAddressInfo?.address}"
                } else {
                    startAddress.value = "${sAddressInfo?.address}"
                    endAddress.value = "${eAddressInfo?.address}"
                }
                Logger.d("startAddress-----${startAddress.value}")
                // Missing latitude or longitude falls back to 0.0, so the start and end points
                // always exist even for incomplete data.
                val startPoint = LatLonPoint(
                    sAddressInfo?.latitude?.toDouble() ?: 0.0,
                    sAddressInfo?.longitude?.toDouble() ?: 0.0
                )
                val endPoint = LatLonPoint(
                    eAddressInfo?.latitude?.toDouble() ?: 0.0,
                    eAddressInfo?.longitude?.toDouble() ?: 0.0
                )
                clearancePortName.value = CommonHelper
                    .getPortName(orderBean.clearancePortId, orderBean.clearancePortName)

                // Publishes the start and end pair for route planning on the map.
                orderPath.value = Pair(startPoint, endPoint)
                passengerVirtualPhone = orderBean.passengerVirtualPhone ?: ""
                vip.value = orderBean.vip
                flightNumber.value = orderBean.flightNumber
                // Only the five listed subtypes get a flight label; any other subtype sets the
                // label to null.
                flightLabel.value = when (orderBean.subtype) {
                    SubBusinessType.PICK_UP.type -> VellaraDriverHelper.application.getString(R.string.flinght_label_pick_up)
                    SubBusinessType.DROP_OFF.type -> VellaraDriverHelper.application.getString(R.string.flinght_label_drop_off)
                    SubBusinessType.STATION.type -> VellaraDriverHelper.application.getString(R.string.flinght_label_station)
                    SubBusinessType.SEND_STATION.type -> VellaraDriverHelper.application.getString(R.string.flinght_label_send_station)
                    SubBusinessType.POINT_TO_POINT.type -> VellaraDriverHelper.application.getString(R.string.flinght_label_point)
                    else -> null
                }
                startPosition = LatLonPoint(
                    sAddressInfo?.latitude?.toDouble() ?: 0.0,
                    sAddressInfo?.longitude?.toDouble() ?: 0.0
                )

            }
        }
    }

    /**
     * Sends the id as a string under userOrderId. Only code 200 reaches orderDetail; any other
     * code logs the request map and shows the server message, and a transport failure shows its
     * message.
     */
    internal fun getOrderHallDetail(userOrderId: Long) {

        val map = mutableMapOf<String, String>()
        map["userOrderId"] = "$userOrderId"
        BusinessModel.instance.getOrderHallDetail(map,
            object : ResponseCallback<OrderHallBean>(this) {
                override fun onSuccess(result: OrderHallBean) {

                    Logger.d("getOrderHallDetail success $result")
                    if (result.code == 200) {
                        // Pushes the reply into the replay-1 flow, which hands it to the collector
                        // in init.
                        orderDetail.tryEmit(result)
                    } else {
                        Logger.d(map)
                        ToastUtil.show(result.message)
                    }


                }

                override fun onFailed(msg: String) {
                    ToastUtil.show(msg)
                }
            })
    }

    /**
     * Builds the spoken confirmation from useTime in the yyyy-MM-dd HH:mm pattern. Text that does
     * not fit the pattern makes parse throw, and the catch block then ends the method without
     * speaking.
     */
    private fun playGrabSuccess() {

        try {

            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            val dateTime = dateFormat.parse(currOrderBean?.useTime ?: "") ?: return

            // 使用 Calendar 实例来获取日期和时间组件
            val calendar = Calendar.getInstance()
            calendar.time = dateTime
            val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始，所以需要加1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val hour = calendar.get(Calendar.HOUR_OF_DAY) // 24小时制
            val minute = calendar.get(Calendar.MINUTE)

            // 获取当前日期、下一天和下下一天的 Calendar 实例
            val today = Calendar.getInstance()
            // The pickup day is compared with today, today plus one and today plus two. If today
            // is the 10th, a pickup on the 11th is spoken as tomorrow, and one on the 15th is
            // spoken as month and day, for example 3, the month word, 15 and the day word.
            val nextDay = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
            val nextNextDay = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }

            val tempTime =
                if (DateUtils.isSameDay(calendar, today)) {
                    VellaraDriverHelper.application.getString(R.string.today)
                } else if (DateUtils.isSameDay(
                        calendar,
                        nextDay
                    )
                ) {
                    VellaraDriverHelper.application.getString(R.string.tomorrow)
                } else if (DateUtils.isSameDay(
                        calendar,
                        nextNextDay
                    )
                ) {
                    VellaraDriverHelper.application.getString(R.string.after_tomorrow)
                } else {
                    "${month} ${VellaraDriverHelper.application.getString(R.string.month)} ${day} ${VellaraDriverHelper.application.getString(R.string.date)}"
                }


            // Hour and minute are passed unpadded, so 09:05 becomes 9 and 5, and the addresses are
            // the strings already built by the detail collector.
            var orderMessage = VellaraDriverHelper.application.getString(
                R.string.order_received_tts,
                tempTime,
                "$hour",
                "$minute",
                startAddress.value,
                endAddress.value
            )
            // A vip value of 2 adds the extra tip text after the main sentence.
            if (currOrderBean?.vip == 2) {
                orderMessage += getApplication<Application>().getString(R.string.tts_vip_tips)
            }
            Log.d(TAG,orderMessage)
            TtsUtils.startSpeak(
                orderMessage
            )

        } catch (e: Exception) {
        }
    }
    /**
     * 一键呼叫 处理呼叫点击事件
     */
    fun onServiceCallClick(view: View) {
        // The cast needs servicePhone to hold a non-null String when the button is clicked.
        CommonHelper
            .callPhoneWithWithPermissionRequest(
                view.context,
                DriverManager.servicePhone.value as String
            )
    }

    /**
     * 乘客 处理呼叫点击事件
     */
    fun onPhoneCallClick(view: View) {
        // The field is empty when the order had no virtual number, and then the click does
        // nothing.
        if (passengerVirtualPhone.isNotEmpty()) {
            CommonHelper.callPhoneWithWithPermissionRequest(
                view.context, "$passengerVirtualPhone"
            )
        }
    }
    /**
     * 放弃订单
     */
    fun abandonOrder(callback: (String?) -> Unit, fail: (String?) -> Unit) {
        // Sends the same fields as the grab request. Code 200 hands riskControlStatus, which may
        // be null, to callback. Any other code shows the message and then calls fail, while a
        // transport failure calls fail first and then shows the message.
        viewModelScope.launchCatch {
            val map = mutableMapOf<String, Any>()
            map["driverId"] =
                "${(DriverManager.driverInfo.value as LoginBean.DriverInfo?)?.driver?.driverId}"
            map["userOrderId"] = "${currOrderBean?.userOrderId}"
            map["latitude"] = "${currPosition.value?.latitude}"
            map["longitude"] = "${currPosition.value?.longitude}"
            map["orderStatus"] = "${currOrderBean?.orderStatus}"

            BusinessModel.instance.abandonOrder(map,
                object : ResponseCallback<DriverCancelOrderBean>(null) {
                    override fun onSuccess(result: DriverCancelOrderBean) {

                        Logger.d("abandonOrder success $result")
                        if (result.code == 200) {
                            callback(result.data?.riskControlStatus)
                        } else {
                            ToastUtil.show(result.message)
                            fail(result.message)
                        }


                    }

                    override fun onFailed(msg: String) {
                        fail(msg)
                        ToastUtil.show(msg)
                    }
                })
        }
    }

    // 抢单
    fun confirmSaasOrder(callback: (Long) -> Unit) {

        // Grab request built from the cached order and the current position, with every value sent
        // as a string.
        val map = mutableMapOf<String, Any>()
        map["driverId"] =
            "${(DriverManager.driverInfo.value as LoginBean.DriverInfo?)?.driver?.driverId}"
        map["latitude"] = "${currPosition.value?.latitude}"
        map["longitude"] = "${currPosition.value?.longitude}"
        map["userOrderId"] = "${currOrderBean?.userOrderId}"
        map["orderStatus"] = "${currOrderBean?.orderStatus}"

        BusinessModel.instance.orderConfirm(map,
            object : ResponseCallback<GrabOrderBean>(null) {
                override fun onSuccess(result: GrabOrderBean) {

                    Logger.d("receivingOrder success $result")
                    if (result.code == 200) {
                        val orderInfo = result.data
                        if (orderInfo != null) {
                            // The speech runs before callback so that it reads currOrderBean and
                            // the address LiveData before the caller moves on; only a non-null
                            // data object gives a driverOrderId to callback.
                            playGrabSuccess()
                            callback(orderInfo!!.driverOrderId)
                        } else {
                            ToastUtil.show(R.string.json_exception)
                        }

                    } else {
                        ToastUtil.show(result.message)
                    }
                }

                override fun onFailed(msg: String) {
                    ToastUtil.show(msg)
                }
            })

    }

    /**
     * Loads the driver-side order by driverOrderId and opens its detail page with the arguments H5
     * and 0 only for the states listed below. A missing data object shows the JSON error toast,
     * and any other state does nothing.
     */
    fun goProcessPageWithDetail(driverOrderId: Long, context: Context) {

        //获取订单详情，跳转对应页面

        val map = mutableMapOf<String, String>()
        map["driverOrderId"] = "$driverOrderId"
        BusinessModel.instance.getOrderDetail(map,
            object : ResponseCallback<DriverOrderBean>(null) {
                override fun onSuccess(result: DriverOrderBean) {

                    Logger.d("getOrderDetail success $result")
                    if (result.code == 200) {
                        val orderBean = result.data

                        if (orderBean == null) {
                            ToastUtil.show(R.string.json_exception)
                            return
                        }

                        // The raw status is mapped to OrderState so that the when below can branch
                        // on named states.
                        val orderStatus = OrderState.create(orderBean.orderStatus)

                        when (orderStatus) {
                            // A confirmed order whose time type is not real-time stays on this
                            // screen with no message.
                            OrderState.CONFIRM -> {
                                //已确认的订单只有实时单才跳转
                                if (orderBean.timeType == OrderTimeType.REALTIME.type) {
                                    CommonHelper2
                                        .openOrderDetail(context, result.data!!, "H5", 0)
                                }
                            }

                            // Each of these four in-progress states always opens the detail page,
                            // whatever the order's time type.
                            OrderState.SET_OUT, OrderState.ARRIVE, OrderState.DRIVING, OrderState.DELIVERED -> {
                                CommonHelper2
                                    .openOrderDetail(context, result.data!!, "H5", 0)
                            }

                            else -> {

                            }

                        }


                    } else {
                        // On a code other than 200 the request map is logged next to the server
                        // message.
                        Logger.d(map)
                        ToastUtil.show(result.message)
                    }
                }

                override fun onFailed(msg: String) {
                    ToastUtil.show(msg)
                }
            })
    }
}
