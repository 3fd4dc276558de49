/*
 * Turns each order hall response into the display values held by OrderHallViewModel. These are
 * time texts, address texts, route endpoints, the clearance port label and point, VIP level,
 * flight number and a sub-business label. The collector is attached to the view model's orderFlow,
 * so each new response overwrites the fields set from the one before. A response whose data is
 * null changes nothing.
 */
package com.vellara.driver.viewmodel

import com.amap.api.services.core.LatLonPoint
import com.vellara.driver.bean.OrderHallBean
import com.vellara.driver.enums.SubBusinessType
import com.vellara.driver.util.DateUtils
import com.vellara.driver.util.VellaraDriverHelper
import kotlinx.coroutines.flow.FlowCollector
import app.drawable.StringRes

class OrderHallCollector(private val viewModel: OrderHallViewModel) : FlowCollector<OrderHallBean> {
    override suspend fun emit(value: OrderHallBean) {
        // With null data no field is touched, and the previous order's values stay on screen.
        value.data?.let {
            viewModel.orderData = it
            viewModel.useTime.value = DateUtils.formatRelativeDateTimeShort(it.useTime)
            // The remaining-time text gets the localized order_start string appended to it.
            viewModel.startTimeText.value = DateUtils.parseTimeRemaining(it.useTime) + VellaraDriverHelper.application.getString(StringRes.order_start)
            val startAddressDto = it.startAddress
            val endAddressDto = it.endAddress
            // When both city ids match, or both are null, the bare addresses are shown. Otherwise
            // each address is prefixed with its city name and a bullet, as in "cityA•street".
            if (startAddressDto?.cityId == endAddressDto?.cityId) {
                viewModel.startAddressText.value = startAddressDto?.address.toString()
                viewModel.endAddressText.value = endAddressDto?.address.toString()
            } else {
                viewModel.startAddressText.value = "${startAddressDto?.cityName}•${startAddressDto?.address}"
                viewModel.endAddressText.value = "${endAddressDto?.cityName}•${endAddressDto?.address}"
            }
            viewModel.startAddress.value = startAddressDto?.address.toString()
            // A missing latitude or longitude falls back to 0.0, so an absent start address gives
            // the point (0.0, 0.0).
            val start = LatLonPoint(startAddressDto?.latitude?.toDouble() ?: 0.0, startAddressDto?.longitude?.toDouble() ?: 0.0)
            viewModel.endAddress.value = endAddressDto?.address.toString()
            val end = LatLonPoint(endAddressDto?.latitude?.toDouble() ?: 0.0, endAddressDto?.longitude?.toDouble() ?: 0.0)
            val clearancePortId = it.clearancePortId
            val clearancePortName = it.clearancePortName
            // A null port id gives no label, and id 0 gives the arbitrary-port text. Any other id
            // appends the pass-port suffix to the port name, or gives null if the name is absent.
            val portName: String? = if (clearancePortId != null) {
                if (clearancePortId == 0) {
                    VellaraDriverHelper.application.getString(StringRes.order_portname_arbitrary)
                } else {
                    clearancePortName?.let { name ->
                        StringBuilder(name).append(VellaraDriverHelper.application.getString(StringRes.order_state_pass_port)).toString()
                    }
                }
            } else {
                null
            }
            viewModel.clearancePortName.value = portName
            val clearancePortLatitude = it.clearancePortLatitude
            val clearancePortLongitude = it.clearancePortLongitude
            // The point is set only for a real port (id non-null and not 0) with both coordinates
            // present. Otherwise clearancePoint keeps its earlier value.
            if (clearancePortId != null && clearancePortId != 0 && clearancePortLatitude != null && clearancePortLongitude != null) {
                viewModel.clearancePoint = LatLonPoint(clearancePortLatitude.toDouble(), clearancePortLongitude.toDouble())
            }
            // The start and end points are published together as one pair, so observers get both
            // endpoints at once.
            viewModel.routePoints.value = start to end
            it.passengerVirtualPhone
            viewModel.vipLevel.value = it.vip
            viewModel.flightNumber.value = it.flightNumber
            // Subtypes that match none of the listed SubBusinessType values get a null label.
            viewModel.subtypeLabel.value = when (it.subtype) {
                SubBusinessType.PICK_UP.type -> VellaraDriverHelper.application.getString(StringRes.flinght_label_pick_up)
                SubBusinessType.DROP_OFF.type -> VellaraDriverHelper.application.getString(StringRes.flinght_label_drop_off)
                SubBusinessType.STATION.type -> VellaraDriverHelper.application.getString(StringRes.flinght_label_station)
                SubBusinessType.SEND_STATION.type -> VellaraDriverHelper.application.getString(StringRes.flinght_label_send_station)
                SubBusinessType.POINT_TO_POINT.type -> VellaraDriverHelper.application.getString(StringRes.flinght_label_point)
                else -> null
            }
        }
    }
}
