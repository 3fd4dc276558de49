package com.vellara.driver.viewmodel

import com.vellara.driver.bean.LocationBean
import com.vellara.driver.bean.VellaraLatLng
import com.vellara.driver.model.DriverManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Feeds one global flow into the order page: type 0 the driver's location, 1 the order status the
 * heartbeat reports, 2 the unread message count (counterFlow), 3 a refresh tick. A new status of the
 * page's order or a tick reloads the order detail.
 */
class GlobalEventCollector(private val viewModel: OrderViewModel2, private val type: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> (value as LocationBean?)?.let {
                viewModel.currentLocation.value = VellaraLatLng(it.latitude.toDouble(), it.longitude.toDouble())
            }
            // Only a state of this page's order that the page has not loaded (its loads publish their own).
            1 -> if (DriverManager.elapsedTime.value == viewModel.order?.driverOrderId && value != viewModel.order?.orderStatus) {
                viewModel.refreshOrderDetail()
            }
            2 -> viewModel.counterFlow.value = value as Int
            else -> viewModel.refreshOrderDetail()
        }
    }
}
