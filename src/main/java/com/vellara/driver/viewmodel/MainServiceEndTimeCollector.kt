/*
 * Forwards each emitted string into the view model's orderNo state, replacing the previous value.
 */
package com.vellara.driver.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class MainServiceEndTimeCollector(
    private val viewModel: MainViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.orderNo.value = value
    }
}
