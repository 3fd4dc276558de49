/*
 * Emits false paired with the given message on the view model's eventFlow.
 */
package com.vellara.driver.viewmodel

class ErrorMessageEmitter(
    private val viewModel: OrderHallViewModel,
    private val message: String
) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(false to message)
    }
}
