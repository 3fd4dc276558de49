/*
 * Handles the response to MainViewModel's confirmed-order request. On code 200 it turns each
 * server item into an OrderData with formatted times, addresses, port label, distance, income
 * label, fee and an in-service flag. It then publishes the list through driverInfo and starts a
 * watcher on viewModelScope. The watcher emits on flagFlow and stops once a confirmed order passes
 * DateUtils.secondsUntilFewMinutesLater with 30. Any other code logs the request parameters and
 * shows the server message, while a transport failure shows the error and also emits on flagFlow.
 */
package com.vellara.driver.viewmodel

import android.os.Process
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.vellara.driver.bean.OrderConfirmListBean
import com.vellara.driver.bean.OrderData
import com.vellara.driver.enums.OrderState
import com.vellara.driver.enums.OrderTimeType
import com.vellara.driver.enums.SubBusinessType
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.DateUtils
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.log.LogUtil
import app.network.BaseObserver
import com.vellara.driver.util.ToastUtil
import res.R

/**
 * requestParams is used only to dump the request when the response code is not 200.
 */
class OrderConfirmListCallback(
    private val viewModel: MainViewModel,
    private val requestParams: LinkedHashMap<String, Any?>
) : BaseObserver<OrderConfirmListBean>(viewModel) {
    override fun onSuccess(result: OrderConfirmListBean) {
        LogUtil.log("getOrderConfirmList success $result")
        viewModel.isLoading.value = false

        if (result.code == 200) {
            Log.d("MainViewModel", "" + result.data)
            // useTime must begin with year-month-day hours:minutes text in this pattern for
            // useTimeMillis to be filled.
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

            // The previous watcher is stopped before the list is rebuilt, so it cannot act on
            // orders being replaced.
            viewModel.job?.cancel()

            val list: List<OrderData> =
                result.data.map {
                    OrderData().apply {
                        orderState = OrderState.create(it.orderStatus)
                        driverOrderId = it.driverOrderId
                        useTimeText = DateUtils.formatRelativeDateTime(it.useTime)
                        useTimeMillis = dateFormat.parse(it.useTime)?.time ?: 0L

                        // When both ends are in the same city, both null included, only the bare
                        // addresses are shown; otherwise each gets its city name and a bullet
                        // prefix. A null address is rendered as the text "null" by toString.
                        if (it.startAddress?.cityId == it.endAddress?.cityId) {
                            startAddress = it.startAddress?.address.toString()
                            endAddress = it.endAddress?.address.toString()
                        } else {
                            startAddress = "${it.startAddress?.cityName}\u2022${it.startAddress?.address}"
                            endAddress = "${it.endAddress?.cityName}\u2022${it.endAddress?.address}"
                        }

                        // A null port id leaves clearancePortName null, and id 0 gives the
                        // any-port label. Any other id appends the pass-port suffix to the port
                        // name, or gives null when the name is missing.
                        clearancePortName =
                            it.clearancePortId?.let { portId ->
                                if (portId == 0) {
                                    VellaraDriverHelper.application.getString(R.string.order_portname_arbitrary)
                                } else {
                                    it.clearancePortName?.let { portName ->
                                        "$portName${VellaraDriverHelper.application.getString(R.string.order_state_pass_port)}"
                                    }
                                }
                            }

                        vip = it.vip
                        passengerVirtualPhone = it.passengerVirtualPhone
                        businessType = it.businessType
                        vehicleType = it.vehicleType
                        vehicleTypeDesc = it.vehicleTypeDesc
                        subtype = it.subtype
                        timeType = it.timeType
                        userTimeDayText = DateUtils.formatRelativeDate(it.useTime)
                        userTimeText = DateUtils.formatTimeOfDay(it.useTime)

                        val kmFormat = DecimalFormat("0.00")

                        val decimalFormat = DecimalFormat("#.##")
                        decimalFormat.roundingMode = RoundingMode.HALF_UP

                        // A missing distance counts as 0, and toInt drops any fractional part
                        // before formatting.
                        val distanceKm = (it.estimatedDistance ?: 0).toInt()

                        estimatedDistance =
                            CommonHelper2.formatDistance(
                                drivingDistance = distanceKm
                            )
                        // TAXI_METERED gets the meter label, and ORDINARY_VEHICL_FIXED_PRICE and
                        // TAXI_ONE_PRICE get the fixed-price label. Every other subtype, null
                        // included, gets the valuation label.
                        incomeType =
                            when (it.subtype) {
                                SubBusinessType.TAXI_METERED.type -> VellaraDriverHelper.application.getString(R.string.order_income_type_meter_billing)

                                SubBusinessType.ORDINARY_VEHICL_FIXED_PRICE.type, SubBusinessType.TAXI_ONE_PRICE.type -> VellaraDriverHelper.application.getString(
                                    R.string.order_income_type_fixed_price
                                )

                                else -> VellaraDriverHelper.application.getString(R.string.order_income_type_valuation)
                            }

                        // Without a price block the fee is zero and the currency empty.
                        driverTotalFee = it.price?.driverTotalFee ?: BigDecimal(0.0)
                        currency = it.price?.currency ?: ""
                        dispatchedTime = it.dispatchedTime ?: ""
                        // A confirmed order counts as in service only when its timeType is
                        // REALTIME. DELIVERED, DRIVING, SET_OUT and ARRIVE always count, and all
                        // other states do not.
                        isInService = when (orderState) {
                            OrderState.CONFIRM -> {
                                timeType == OrderTimeType.REALTIME.type
                            }

                            OrderState.DELIVERED,
                            OrderState.DRIVING,
                            OrderState.SET_OUT,
                            OrderState.ARRIVE ->
                                true

                            else -> false
                        }
                    }
                }

            viewModel.driverInfo.value = list
            viewModel.isRefreshing = true

            viewModel.isWorking.value = true

            viewModel.job?.cancel()

            // The watcher iterates the list read here, so later changes to driverInfo do not reach
            // a running watcher.
            val mutableList = viewModel.driverInfo.value
            if (mutableList != null) {
                if (mutableList.isNotEmpty()) {
                    // Watch the confirmed orders until one of them is about to start
                    viewModel.job = viewModel.viewModelScope.launch(Dispatchers.Default) {
                        // Each pass checks the confirmed orders in list order and waits one second
                        // after each one that is not yet due. With three confirmed orders and none
                        // due, a pass takes about three seconds. The first due order emits on
                        // flagFlow and ends the job.
                        while (isActive) {
                            for (orderData in mutableList) {
                                if (orderData.orderState == OrderState.CONFIRM) {
                                    if (DateUtils.secondsUntilFewMinutesLater(orderData.useTimeMillis, 30)) {
                                        viewModel.flagFlow.tryEmit(true)
                                        return@launch
                                    } else {
                                        delay(1000)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // The parameters of the failed request are dumped to the log for diagnosis.
            LogUtil.dump(requestParams)
            val message = result.message
            if (!message.isNullOrEmpty()) {
                // ToastUtil is called directly only when the current thread id equals
                // mainHandleID; otherwise the message is posted to mainHandle as a
                // ShowMessageRunnable.
                if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                    ToastUtil.show(message)
                } else {
                    VellaraDriverHelper.mainHandle
                        .post(
                            ShowMessageRunnable(
                                message,
                                0
                            )
                        )
                }
            }
        }
    }

    /**
     * A transport failure clears the loading flag and shows a non-empty error the same way as a
     * rejected response.
     */
    override fun onFailed(error: String) {
        viewModel.isLoading.value = false
        if (error.isNotEmpty()) {
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(error)
            } else {
                VellaraDriverHelper.mainHandle
                    .post(
                        ShowMessageRunnable(
                            error,
                            0
                        )
                    )
            }
        }
        // Failure emits the same flagFlow signal as a due order, so listeners are woken on either
        // path.
        viewModel.flagFlow.tryEmit(true)
    }
}
