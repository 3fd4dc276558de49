/*
 * Reacts to an order cancellation by closing other activities, announcing it by speech, showing a
 * fresh dialog on the fragment, resetting the current order state and reloading driver settings
 * and statistics.
 */
package com.vellara.driver.ui

import android.content.DialogInterface
import com.vellara.driver.R
import com.vellara.driver.model.DriverManager
import com.vellara.driver.ui.dialog.ToastDialog
import com.vellara.driver.util.AppManager
import com.vellara.driver.util.tts.TtsUtils

import kotlinx.coroutines.flow.FlowCollector

/**
 * 订单被取消对话框自定义类：
 *
 */
internal class CanceledStatusCollector(private val fragment: MainFragment) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // Only these two cancellation values are acted on; any other string or null is ignored.
        if (value == "CANCEL_BY_CS" || value == "CANCEL_BY_USER") {
            AppManager.instance.finishOthersActivity()
            val activity = this.fragment.requireActivity()
            val fragment = this.fragment
            TtsUtils.speakTheOrderHasBeenCanceled()
            // Any earlier dialog is dismissed before being replaced, so only one stays on screen.
            fragment.canceledOtherDialog?.dismissDialog()
            fragment.canceledOtherDialog =
                ToastDialog(
                    activity,
                    activity.getString(R.string.main_order_canceled_other),
                    activity.getString(R.string.ok_know),
                )
            fragment.cancelOrderDialog?.onDismissListener = DialogInterface.OnDismissListener {
            }
            fragment.canceledOtherDialog?.show2()

            // 重置当前订单状态
            DriverManager.currentOrderId.tryEmit(0L)
            DriverManager.currentOrderState.tryEmit("")
            DriverManager.currentOrderDestinationChangeCount.tryEmit(0)

            fragment.viewModel.loadDriverSettings()
            fragment.viewModel.loadStatistics()
            // Clears the watched status to null once the cancellation has been handled.
            DriverManager.targetDeviceOrderStatus.tryEmit(null)
        }
    }
}
