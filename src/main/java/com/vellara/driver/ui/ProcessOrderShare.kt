package com.vellara.driver.ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.vellara.driver.enums.OrderState
import com.vellara.driver.util.launchCatch
import com.vellara.driver.viewmodel.ProcessOrderViewModel

/**
 * The trip screen's two view models run one order: the activity's OrderViewModel2, whose state picks
 * each state's fragment, and ProcessOrderViewModel, which the navigation, phone-check, payout and
 * trip-complete pages read. Each order detail the activity's model takes builds the other's page and
 * state; the other's own moves (the local step from waiting to the phone check) become the activity's,
 * and the details it reloads after a push reach the activity's model.
 */
fun ProcessOrderActivity.shareOrder() {
    val process = ViewModelProvider(this)[ProcessOrderViewModel::class.java]
    viewModel.uiState.observe(this) { state ->
        val order = viewModel.order
        if (order != null && order !== process.currDriverOrderBean) {
            process.currDriverOrderBean = order
            process.passengerVirtualPhone = order.passengerVirtualPhone ?: ""
            process.lastFourDigits.value = order.lastFourDigits ?: ""
            process.timeType.value = order.timeType
            process.vip.value = order.vip
            process.useTimeOriginal.value = order.useTime
            process.setAddressInfo(order)
            process.initFlightNumber(order)
            process.setClearanceOrderPort(order)
            process.setFixPrice(order)
            process.initOrderPrice(order.price?.priceDetail ?: emptyList(), order)
            process.initWaitCountdown(OrderState.create(order.orderStatus), order)
            process.driverOrderId.tryEmit(order.driverOrderId)
        }
        if (state != null && state != process.orderUiState.value) {
            process.orderUiState.value = state
            process.setUpUIByOrderUiState()
        }
    }
    process.orderUiState.observe(this) { if (it != null && it != viewModel.uiState.value) viewModel.uiState.value = it }
    lifecycleScope.launchCatch {
        process.orderDetail.collect { if (it !== viewModel.order) viewModel.cancelEvents.emit(it) }
    }
}
