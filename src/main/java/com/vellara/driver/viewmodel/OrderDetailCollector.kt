/*
 * Turns each order Data pushed into OrderViewModel.orderUpdates into display values on that view
 * model. It stores the order and its id, then fills the address texts, coordinates, distance,
 * order type, use time, price, income type and pickup distance. LiveData fields are written
 * through value, while StateFlow fields use tryEmit. A null value changes nothing.
 */
package com.vellara.driver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.bean.VellaraLatLng
import com.vellara.driver.enums.SubBusinessType
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.DateUtils
import com.vellara.driver.util.VellaraDriverHelper
import kotlinx.coroutines.flow.FlowCollector
import app.drawable.StringRes
import kotlin.math.floor

class OrderDetailCollector(val viewModel: OrderViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A non-null value that is not DriverOrderBean.Data throws; null leaves every field
        // unchanged.
        val data = value as DriverOrderBean.Data?
        if (data != null) {
            viewModel.order = data
            viewModel.orderId.tryEmit(data.userOrderId)

            val sameCity: Boolean = data.startAddress?.cityId == data.endAddress?.cityId
            // LiveData.value may only be set on the main thread, so this collector has to run
            // there.
            val startText: MutableLiveData<String> = viewModel.startAddressText
            val endText: MutableLiveData<String> = viewModel.endAddressText
            // Two null cityIds count as the same city. Across cities the text reads
            // cityName•address, and any null part prints as null.
            if (sameCity) {
                startText.value = "${data.startAddress?.address}"
                endText.value = "${data.endAddress?.address}"
            } else {
                startText.value = "${data.startAddress?.cityName}•${data.startAddress?.address}"
                endText.value = "${data.endAddress?.cityName}•${data.endAddress?.address}"
            }
            // A missing coordinate becomes 0.0.
            viewModel.startLatLng = VellaraLatLng(
                latitude = data.startAddress?.latitude?.toDouble() ?: 0.0,
                longitude = data.startAddress?.longitude?.toDouble() ?: 0.0
            )
            viewModel.endLatLng = VellaraLatLng(
                latitude = data.endAddress?.latitude?.toDouble() ?: 0.0,
                longitude = data.endAddress?.longitude?.toDouble() ?: 0.0
            )

            // For example, 2500 m gives floor(2.5) = 2, shown as 2km. A distance of 400 m, or a
            // null one, gives 0, shown as 1km.
            val km = floor((data.estimatedDistance?.toDouble()?.div(1000) ?: 0.0)).toInt()
            viewModel.distanceText.value = "${if (km <= 0) 1 else km}km"

            data.subtype

            viewModel.orderTypeText.value = CommonHelper2.getOrderTimeTypeText(
                data.timeType, data.vehicleTypeDesc ?: ""
            )

            viewModel.useTime.tryEmit(data.useTime)

            viewModel.useTimeText.tryEmit(
                "${DateUtils.formatRelativeDate(data.useTime)}" +
                        " ${DateUtils.formatTimeOfDay(data.useTime)}"
            )

            viewModel.priceText.value = "${data.price?.currency}${data.price?.driverTotalFee}"

            // Subtypes not listed here emit null, and both fixed-price subtypes share one text.
            viewModel.incomeTypeText.tryEmit(
                when(data.subtype) {
                    SubBusinessType.TAXI_METERED.type -> VellaraDriverHelper.application.getString(StringRes.order_income_type_meter_billing)
                    SubBusinessType.ORDINARY_VEHICL_FIXED_PRICE.type, SubBusinessType.TAXI_ONE_PRICE.type -> VellaraDriverHelper.application.getString(StringRes.order_income_type_fixed_price)
                    SubBusinessType.TAXI_REALTIME.type -> VellaraDriverHelper.application.getString(StringRes.order_income_type_real_time_pricing)
                    else -> null
                }
            )

            // For example, 1500 gives 1 km, while exactly 1000 stays 1000 m; a null distance emits
            // null.
            viewModel.pickupDistanceText.tryEmit(
                if (data.pickupDistance != null) {
                    val value = data.pickupDistance!!
                    if (value > 1000) {
                        "${floor(value / 1000f).toInt()} km"
                    } else {

                        "$value m"
                    }
                } else {
                    null
                }
            )

        }
    }

}
