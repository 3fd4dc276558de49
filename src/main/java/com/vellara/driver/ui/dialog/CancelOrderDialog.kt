/*
 * A centered dialog that outside taps cannot close, reporting the driver's choice to onListener as
 * "continue" or "finish". Each time the dialog is shown, a 10-second countdown restarts and
 * updates the reset button label every second. When the countdown runs out, the dialog reports
 * "finish" and dismisses itself. Dismissing cancels the timer.
 */
package com.vellara.driver.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.vellara.driver.R
import com.vellara.driver.base.BaseDialog
import com.vellara.driver.databinding.DialogCancelOrderBinding

class CancelOrderDialog(context: Context,var onListener : ((result:String)->Unit)?): BaseDialog(context) {
    private lateinit var binding: DialogCancelOrderBinding


    init {
        gravity = Gravity.CENTER
        canceledOnTouchOutside = false
    }

    /**
     * 10_000 ms in 1000 ms ticks; integer division turns 7400 ms into a label of 7. The ticks use
     * binding, so createView must have run first.
     */
    private val countdownTimer = object : CountDownTimer(10_000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val secondsRemaining = millisUntilFinished / 1000
            binding.btnReset.text = context.getString(R.string.order_cancel_dialog_rest, secondsRemaining.toString())
        }

        override fun onFinish() {
            onListener?.invoke("finish")
            dismissDialog()
        }
    }

    override fun createView(): View {
        binding = DialogCancelOrderBinding.inflate(LayoutInflater.from(context))

        // These buttons only report the choice; neither one closes the dialog.
        binding.btnContinue.setOnClickListener {
            onListener?.invoke("continue")
        }

        binding.btnReset.setOnClickListener {
            onListener?.invoke("finish")
        }

        // Matches the timer's full length, so the label is right before the first tick.
        binding.btnReset.text = context.getString(R.string.order_cancel_dialog_rest, "10")


        onShowListener = DialogInterface.OnShowListener {
            // Cancelling first makes a second show restart the count from 10 instead of running
            // two timers.
            countdownTimer.cancel()
            countdownTimer.start()
        }


        onDismissListener = android.content.DialogInterface.OnDismissListener {
            countdownTimer.cancel()
        }
        return binding.root
    }

}
