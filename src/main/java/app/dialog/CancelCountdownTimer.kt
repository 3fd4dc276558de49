/*
 * Runs the order cancel dialog's 10-second countdown, relabelling its cancel button every second.
 * On finish it sends "finish" to the dialog's listener and dismisses the dialog.
 */
package app.dialog

import android.content.Context
import android.os.CountDownTimer
import app.drawable.StringRes
import app.ui.binding.ButtonPairBinding
import com.vellara.driver.ui.HomeEventHandler

class CancelCountdownTimer(
    val dialog: OrderDialog,
    val context: Context
) : CountDownTimer(10000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 9,400 ms left shows as 9.
        val content = context.getString(StringRes.order_cancel_dialog_rest, (millisUntilFinished / 1000).toString())
        val binding = dialog.binding as ButtonPairBinding?
            ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
        binding.btnCancel.text = content
    }

    override fun onFinish() {
        (dialog.listener as HomeEventHandler?)?.invoke("finish")
        dialog.dismissDialog()
    }
}
