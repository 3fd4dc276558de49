/*
 * Forwards each emitted string into the view model's keyword state, replacing the previous value.
 */
package com.vellara.driver.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class MainServiceStartTimeCollector(
    private val viewModel: MainViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.keyword.value = value
    }
}
