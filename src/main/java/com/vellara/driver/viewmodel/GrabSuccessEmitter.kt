/*
 * Emits true with the localized grab-success string, read through the view model's Application, on
 * eventFlow.
 */
package com.vellara.driver.viewmodel

import android.app.Application
import app.drawable.StringRes

class GrabSuccessEmitter(
    private val viewModel: OrderHallViewModel
) {
    suspend operator fun invoke() {
        viewModel.eventFlow.emit(true to viewModel.getApplication<Application>().getString(StringRes.grab_order_success))
    }
}
