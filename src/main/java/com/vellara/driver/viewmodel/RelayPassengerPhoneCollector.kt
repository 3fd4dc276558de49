/*
 * Forwards each received phone string unchanged into the view model's relay passenger phone flow.
 */
package com.vellara.driver.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class RelayPassengerPhoneCollector(private val viewModel: ProcessOrderViewModel) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.relayPassengerPhone.tryEmit(value)
    }

}
