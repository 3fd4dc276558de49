/*
 * Collects order hall results from a flow and copies each order into the ReceiveOrderViewModel's
 * observable fields for display. A value with null data is ignored, so the previous state stays
 * unchanged. Each emitted order replaces viewModel.order and resets its countdown. It then derives
 * the price text, the address lines, the port label and the subtype label from localized strings
 * fetched through the application. Start and end coordinates become a LatLonPoint pair, and
 * missing values fall back to 0.0.
 */
package com.vellara.driver.viewmodel

import com.amap.api.services.core.LatLonPoint
import com.vellara.driver.bean.OrderHallBean
import com.vellara.driver.enums.BusinessType
import com.vellara.driver.enums.IncomeType
import com.vellara.driver.enums.SubBusinessType
import com.vellara.driver.util.VellaraDriverHelper
import kotlinx.coroutines.flow.FlowCollector
import app.log.LogUtil
import app.drawable.StringRes

internal class GeoHelper(private val viewModel: ReceiveOrderViewModel) : FlowCollector<OrderHallBean> {
    override suspend fun emit(value: OrderHallBean) {
        val data = value.data
        if (data != null) {
            viewModel.order = data
            // The countdown is written on the order itself before it is published, so the live
            // value starts at 10 for every new order.
            data.orderCountdown = 10
            viewModel.userOrderIdLive.value = data.orderCountdown

            // For example, a fixed-price order with currency "¥" and totalFee 25 reads "<base
            // price tips> ¥25"; any other income type shows the meter text.
            val ss = if (data.incomeType == IncomeType.FIXED_PRICE.type) {
                "${VellaraDriverHelper.application.getString(StringRes.order_price_base_tips)} ${data.currency}${data.totalFee}"
            } else {
                VellaraDriverHelper.application.getString(StringRes.throw_the_meter_on)
            }
            viewModel.nameText.value = ss
            // The loading flag is true only for the taxi business type.
            viewModel.isLoading.value = data.businessType == BusinessType.TAXI.type
            // If both addresses are null, both city ids are null and compare equal, so each line
            // becomes the text "null".
            if (data.startAddress?.cityId == data.endAddress?.cityId) {
                viewModel.phoneText.value = data.startAddress?.address.toString()
                viewModel.plateText.value = data.endAddress?.address.toString()
            } else {
                // Different cities: prefix each address with its city name
                viewModel.phoneText.value = "${data.startAddress?.cityName}•${data.startAddress?.address}"
                // Any missing city name or address shows up as "null" inside the template.
                viewModel.plateText.value = "${data.endAddress?.cityName}•${data.endAddress?.address}"
            }
            LogUtil.log("startAddress-----" + viewModel.phoneText.value)
            val startAddress = LatLonPoint(
                data.startAddress?.latitude?.toDouble() ?: 0.0,
                data.startAddress?.longitude?.toDouble() ?: 0.0
            )
            val endAddress = LatLonPoint(
                data.endAddress?.latitude?.toDouble() ?: 0.0,
                data.endAddress?.longitude?.toDouble() ?: 0.0
            )

            val clearancePortId = data.clearancePortId
            val clearancePortName = data.clearancePortName
            // A null port id gives no text, and id 0 gives the arbitrary-port text. Any other id
            // gives the port name plus the pass-port suffix, or null when the name is missing.
            viewModel.statusText.value =
                if (clearancePortId != null) {
                    if (clearancePortId == 0) {
                        VellaraDriverHelper.application.getString(StringRes.order_portname_arbitrary)
                    } else clearancePortName?.run {
                        this + VellaraDriverHelper.application.getString(StringRes.order_state_pass_port)
                    }
                } else {
                    null
                }
            viewModel.extraInfo.value = Pair(startAddress, endAddress)
            // The remark falls back to an empty string when there is no virtual phone.
            viewModel.remark = data.passengerVirtualPhone ?: ""
            viewModel.orderCount.value = data.vip
            viewModel.driverInfo.value = data.flightNumber
            // A subtype outside the five listed ones gives a null label.
            viewModel.orderStatus.value = when (data.subtype) {
                SubBusinessType.PICK_UP.type -> VellaraDriverHelper.application.getString(StringRes.flinght_label_pick_up)
                SubBusinessType.DROP_OFF.type -> VellaraDriverHelper.application.getString(StringRes.flinght_label_drop_off)
                SubBusinessType.STATION.type -> VellaraDriverHelper.application.getString(StringRes.flinght_label_station)
                SubBusinessType.SEND_STATION.type -> VellaraDriverHelper.application.getString(StringRes.flinght_label_send_station)
                SubBusinessType.POINT_TO_POINT.type -> VellaraDriverHelper.application.getString(StringRes.flinght_label_point)
                else -> null
            }
            // This repeats the start-point computation, producing a separate LatLonPoint from the
            // one stored in extraInfo.
            viewModel.defaultLocation = LatLonPoint(
                data.startAddress?.latitude?.toDouble() ?: 0.0,
                data.startAddress?.longitude?.toDouble() ?: 0.0
            )
        }
    }
}
