package com.vellara.driver.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class DriverWorkStatusCollector(
    private val viewModel: MainViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Each emitted flag overwrites isListening; nothing is filtered or deduplicated
        // here.
        viewModel.isListening.value = value
    }
}
