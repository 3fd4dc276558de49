/*
 * Fills a cancel-order view model from one order-detail emission. Each non-null
 * DriverOrderBean.Data is written into the view model's flows and fields, and into a few shared
 * values on DriverManager, so the screen can render from that state. Steps run in a fixed order
 * because later ones read what earlier ones stored, such as the use time, uiState and extraFee.
 * Cost items are changed in place before being split into three lists.
 */
package com.vellara.driver.viewmodel

import android.util.Log

import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.bean.VellaraLatLng
import com.vellara.driver.bean.OrderPriceDetailBean
import com.vellara.driver.enums.CostType
import com.vellara.driver.enums.OrderState
import com.vellara.driver.enums.OrderTimeType
import com.vellara.driver.enums.SubBusinessType
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.DateUtils
import com.vellara.driver.util.VellaraDriverHelper
import resources.R

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps no state of its own; every emission overwrites the previous order's values on the shared
 * view model.
 */
class OrderHallDetailCollector(val viewModel: CancelOrderViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value passes the cast and skips all updates; a value of any other type throws
        // here.
        val order = value as DriverOrderBean.Data?
        Log.d("u0", "getOrderHallDetailCollect----: $order")
        order?.let {
            // The countdown is in seconds and defaults to 180, so a missing value gives 180000 ms.
            viewModel.waitTimeoutMillis = (it.countdown ?: 180L) * 1000L
            viewModel.isLatePickup.tryEmit(it.late == true)
            viewModel.isInsuranceChecked.tryEmit(it.supportIm)
            DriverManager.vehicleNumber.tryEmit(it.orderStatus)
            viewModel.orderPushEvents.tryEmit(it.driverOrderId)
            viewModel.order = it
            viewModel.timeType.value = it.timeType
            viewModel.isCustomerWaiting.tryEmit(it.timeType == OrderTimeType.REALTIME.type)
            viewModel.pendingList.value = CommonHelper2.getOrderTimeTypeText(it.timeType,it.vehicleTypeDesc?:"")
            DecimalFormat("#.#").roundingMode = RoundingMode.HALF_UP
            viewModel.priceText.value = CommonHelper2.formatDistance(it.estimatedDistance?:0)
            // The raw use time is kept here, and the remaining-time text further down parses it
            // back from this value.
            viewModel.phoneNumber.value = it.useTime
            viewModel.cityName.value = DateUtils.formatRelativeDateTime(it.useTime)
            viewModel.waitOrderNo.tryEmit(DateUtils.formatTimeOfDay(it.useTime))
            // Booked orders get a combined date and time string; any other time type sets it to
            // null.
            viewModel.pendingPrice.tryEmit(if (it.timeType == OrderTimeType.BOOKED.type) DateUtils.formatRelativeDate(it.useTime) + " " + DateUtils.formatTimeOfDay(it.useTime) else null)
            // Fixed-price orders show navigation and hide cancel, and a missing driver fee is
            // shown as 0.
            if (it.subtype == SubBusinessType.ORDINARY_VEHICL_FIXED_PRICE.type) {
                viewModel.isCancelVisible.value = false
                viewModel.isNavVisible.value = true
                viewModel.noticeText.value = VellaraDriverHelper.application.getString(R.string.order_fixed_price_tips) + "${it.price?.currency}${it.price?.driverTotalFee ?: 0}"
                viewModel.orderInfo.value = "${it.price?.currency}${it.price?.driverTotalFee?: 0}"
            }else {
                viewModel.isNavVisible.value = false
                viewModel.isCancelVisible.value = true
                viewModel.orderInfo.value = "${it.price?.currency}${it.price?.driverTotalFee}"
            }
            // A result of -1 means the pickup time has passed, which selects the overtime message
            // instead of the countdown text.
            val pickupTime = DateUtils.parseTimeRemaining(viewModel.phoneNumber.value ?: "")
            if (pickupTime == "-1") {
                viewModel.statusText.value = VellaraDriverHelper.application.getString(R.string.main_order_tips_over_time)
            } else {
                viewModel.statusText.value = "$pickupTime${VellaraDriverHelper.application.getString(R.string.order_start)}"
            }
            // Within one city only the addresses are shown; across cities each side is prefixed
            // with its city name and a bullet.
            if (it.startAddress?.cityId == it.endAddress?.cityId) {
                viewModel.orderTitle.value = it.startAddress?.address.toString()
                viewModel.customerName.value = it.endAddress?.address.toString()
            } else {
                viewModel.orderTitle.value = "${it.startAddress?.cityName}•${it.startAddress?.address}"
                viewModel.customerName.value="${it.endAddress?.cityName}•${it.endAddress?.address}"
            }
            viewModel.customerPhone.value = it.startAddress?.address.toString()
            viewModel.orderSubtitle.value =it.endAddress?.address.toString()
            viewModel.startLocation = VellaraLatLng(
                latitude = it.startAddress?.latitude?.toDouble() ?: 0.0,
                longitude = it.startAddress?.longitude?.toDouble() ?: 0.0
            )
            viewModel.endLocation = VellaraLatLng(
                latitude = it.endAddress?.latitude?.toDouble() ?: 0.0,
                longitude = it.endAddress?.longitude?.toDouble() ?: 0.0
            )
            viewModel.vehicleInfo.value = it.clearancePortId
            val selectedPort = DriverManager.selectedPort
            // The order's own port is used unless its id is exactly 0 and the driver has a
            // selected port; a null id also counts as non-zero here. For example, id 0 with a
            // selected port uses that port's id, name and departure point.
            if (viewModel.vehicleInfo.value != 0 || selectedPort == null) {
                viewModel.selectedPortId.value = it.clearancePortId
                // A null id gives no note and id 0 gives the arbitrary-port text; otherwise the
                // note is the port name plus the pass-port suffix, or null if the name is missing.
                viewModel.orderNote.value = when {
                    it.clearancePortId == null -> null
                    it.clearancePortId == 0 -> VellaraDriverHelper.application.getString(R.string.order_portname_arbitrary)
                    else -> it.clearancePortName?.let { "$it${VellaraDriverHelper.application.getString(R.string.order_state_pass_port)}" }
                }
                // lastLocation changes only for a real port with both coordinates present;
                // otherwise it keeps its earlier value.
                if (it.clearancePortId != null && (it.clearancePortId != 0) && it.clearancePortLatitude.isNotEmpty() && it.clearancePortLongitude.isNotEmpty()) {
                    viewModel.lastLocation = VellaraLatLng(
                        latitude = it.clearancePortLatitude.toDouble(),
                        longitude = it.clearancePortLongitude.toDouble()
                    )
                }
            } else {
                viewModel.selectedPortId.value = selectedPort.portId
                viewModel.orderNote.value = selectedPort.portName
                viewModel.lastLocation = VellaraLatLng(
                    latitude = selectedPort.departLat.toDouble(),
                    longitude = selectedPort.departLng.toDouble()
                )
            }
            viewModel.vipLevel.value = it.vip
            viewModel.timeText = it.passengerVirtualPhone ?: ""
            viewModel.lastFourDigits.value = it.lastFourDigits ?: ""
            // The status is mapped to an OrderState and then to the view model's UI state, which
            // is stored before updateUiForState is called.
            val state = OrderState.create(it.orderStatus)
            viewModel.uiState.value = viewModel.toUiState(state)
            // Relay data goes to the shared DriverManager; a missing relay order id becomes 0.
            DriverManager.relayPassengerPhone.tryEmit(it.relayOrderModel?.relayPassengerVirtualPhone)
            DriverManager.relayOrderId.tryEmit(it.relayOrderModel?.relayOrderId ?: 0L)
            viewModel.updateUiForState()
            val list = mutableListOf<OrderPriceDetailBean>()
            // The total row comes first and is added only while hasAskedPermission is false; the
            // order's price detail rows follow it.
            if (!viewModel.hasAskedPermission) {
                val title = OrderPriceDetailBean()
                title.message = VellaraDriverHelper.application.getString(R.string.order_bill_total)
                title.currency = it.price?.currency.toString()
                title.driverFee = it.price?.realTotalFee.toString()
                title.formattedValue = "${it.price?.currency} ${it.price?.realTotalFee}"
                list.add(title)
            }
            if (it.price?.priceDetail != null) {
                list += it.price!!.priceDetail!!
            }
            viewModel.cancelReasonList.value = list
            // Each cost object is changed in place, so the mapped list holds the same objects.
            // With addSubtract true, the fee is perItemPrice times the default count, rounded half
            // up to decimalScale: 12.5 × 3 at scale 2 gives 37.50. Otherwise a null or 0 fee
            // becomes an empty string, and oldDriverFee keeps the result.
            val costList = it.costs?.map { cost ->
                cost.apply {
                    count = defaultCount ?: 0
                    driverFee = if (addSubtract == true) {
                        BigDecimal(perItemPrice ?: "0").multiply(BigDecimal(count ?: 0)).setScale(viewModel.decimalScale, RoundingMode.HALF_UP).toString()
                    } else {
                        if (driverFee != null && driverFee != "0") driverFee!! else ""
                    }
                    oldDriverFee = driverFee ?: ""
                }
            }
            // All three lists share the same cost objects: base items whose hideStatus is exactly
            // false, all base items, and every non-base item.
            viewModel.allowChangeFees.value = costList?.filter { cost -> cost.type == CostType.BASE.type && cost.hideStatus == false }
            viewModel.extraFeeList.value = costList?.filter { cost -> cost.type == CostType.BASE.type }
            viewModel.driverFeeList.value = costList?.filter { cost -> cost.type != CostType.BASE.type }
            viewModel.addressText.value = "${it.price?.currency}${it.price?.driverTotalFee}"
            viewModel.remarkText.value = "${it.price?.currency}${it.price?.realTotalFee}"
            // extraFee is set before updatePriceText is called, with a missing value taken as
            // zero.
            viewModel.extraFee = it.afterCommissionCost ?: BigDecimal.ZERO
            viewModel.updatePriceText()
            viewModel.payRecord.value = it.flightNumber
            // Only the five listed subtypes get a label; any other subtype sets it to null.
            viewModel.orderPrice.value = when (it.subtype) {
                SubBusinessType.PICK_UP.type -> VellaraDriverHelper.application.getString(R.string.flinght_label_pick_up)
                SubBusinessType.DROP_OFF.type -> VellaraDriverHelper.application.getString(R.string.flinght_label_drop_off)
                SubBusinessType.STATION.type -> VellaraDriverHelper.application.getString(R.string.flinght_label_station)
                SubBusinessType.SEND_STATION.type -> VellaraDriverHelper.application.getString(R.string.flinght_label_send_station)
                SubBusinessType.POINT_TO_POINT.type -> VellaraDriverHelper.application.getString(R.string.flinght_label_point)
                else -> null
            }
            // Metered, fixed-price (taxi or ordinary vehicle) and realtime-pricing subtypes map to
            // an income type label; the others emit null.
            val driverFlow = when (it.subtype) {
                SubBusinessType.TAXI_METERED.type -> VellaraDriverHelper.application.getString(R.string.order_income_type_meter_billing)
                SubBusinessType.TAXI_ONE_PRICE.type, SubBusinessType.ORDINARY_VEHICL_FIXED_PRICE
                    .type -> VellaraDriverHelper.application.getString(R.string.order_income_type_fixed_price)
                SubBusinessType.TAXI_REALTIME.type -> VellaraDriverHelper.application.getString(R.string.order_income_type_real_time_pricing)
                else -> null
            }
            viewModel.driverFlow.tryEmit(driverFlow)
            viewModel.isPayShown.value = it.paymentResult
            // Fees stay changeable unless the payment result is exactly true, so a null result
            // leaves them changeable.
            viewModel.isChangeable.value = viewModel.isPayShown.value != true
            viewModel.vehicleFlow.tryEmit(it.price?.additionalDispatchFee)
        }
    }
}
