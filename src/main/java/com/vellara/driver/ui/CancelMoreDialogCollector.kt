/*
 * Opens the repeated-cancellation dialog whenever true is emitted and ignores false. The driver's
 * choice clears the manager's show flag, closes the dialog and changes status, going online only
 * for "continue".
 */
package com.vellara.driver.ui

import com.vellara.driver.model.DriverManager
import com.vellara.driver.ui.dialog.CancelOrderDialog
import kotlinx.coroutines.flow.FlowCollector

/**
 * 显示取消N次弹窗
 */
internal class CancelMoreDialogCollector(private val fragment: MainFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // The dialog is kept on the fragment so the close-dialog observer can dismiss it
            // later.
            fragment.cancelOrderDialog = CancelOrderDialog(fragment.context!!) { type ->
                DriverManager.isShowMoreOneCancelDialog.value = false
                // A choice closes the dialog (its countdown stops with it), as the timer's end does.
                fragment.cancelOrderDialog?.dismissDialog()
                val isOnline = type == "continue"
                fragment.viewModel.changeStatus("", isOnline, false)
            }
            fragment.cancelOrderDialog?.show2()
        }
    }
}
