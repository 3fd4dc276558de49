/*
 * Emits false with the grab result's message, or an empty string when null, on eventFlow.
 */
package com.vellara.driver.viewmodel

import com.vellara.driver.bean.GrabOrderBean

class GrabFailureEmitter(
    private val viewModel: OrderHallViewModel,
    private val result: GrabOrderBean
) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(false to (result.message ?: ""))
    }
}
