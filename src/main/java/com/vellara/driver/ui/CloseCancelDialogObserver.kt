/*
 * Closes the shared cancel dialog when the view model's close flag turns true, then resets the
 * flag to false.
 */
package com.vellara.driver.ui

private class CloseCancelDialogObserver(private val fragment: MainFragment) {
    suspend fun observe() {
        fragment.viewModel.closeCancelDialog.collect {
            if (it) {
                fragment.cancelOrderDialog?.dismissDialog()
                fragment.viewModel.closeCancelDialog.value = false
            }
        }
    }
}
