/*
 * Shows the relay call check only while the order is going to the end address and the received
 * value exceeds zero.
 */
package com.vellara.driver.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class RelayCallCkCollector(private val viewModel: ProcessOrderViewModel) :
    FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        viewModel.isShowRelayCallCk.tryEmit(
            viewModel.orderUiState.value == ProcessOrderViewModel.OrderUiState.GOTO_END_ADDRESS && value > 0
        )
    }

}
