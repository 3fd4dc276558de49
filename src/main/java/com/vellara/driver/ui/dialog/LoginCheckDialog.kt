/*
 * A dialog that wraps a sliding button for a login check. Each state change is logged, forwarded
 * to an optional outside listener, and then used to restyle the button: true shows the pass text
 * in white, false restores the gray slide hint. The listener is read at event time, so it can be
 * set before or after createView.
 */
package com.vellara.driver.ui.dialog

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.vellara.driver.R
import com.vellara.driver.base.BaseDialog
import com.vellara.driver.databinding.DialogLoginCheckBinding
import id.ss564.lib.slidingbutton.SlidingButton

class LoginCheckDialog(context: Context) : BaseDialog(context) {
    companion object {
        val TAG: String = LoginCheckDialog::class.java.simpleName
    }

    private var stateListener: SlidingButton.OnStateChangeListener? = null
    private lateinit var binding: DialogLoginCheckBinding

    override fun createView(): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DialogLoginCheckBinding.inflate(inflater)

        binding.slidingButton.setOnStateChangeListener { state ->
            Log.d(TAG, "state change $state")
            // The outside listener is told before any restyling happens.
            stateListener?.onChange(state)
            if (state) {
                // The success styling is posted to the button's queue, so it lands after the
                // current state-change handling completes.
                binding.slidingButton.post {
                    binding.slidingButton.setText(R.string.login_stepOne_verify_pass)
                    binding.slidingButton.setTextAlpha(1.0f)
                    binding.slidingButton.setTextColor(Color.WHITE)
                }
            } else {
                // This branch sets text and color at once and does not call setTextAlpha.
                binding.slidingButton.setText(R.string.login_stepOne_slide_tips)
                binding.slidingButton.setTextColor(context.getColor(R.color.color_7E838A))
            }
        }

        return binding.root
    }

    /**
     * Passing null stops forwarding; logging and restyling still happen.
     */
    fun setOnStateChangeListener(listener: SlidingButton.OnStateChangeListener?) {
        stateListener = listener
    }
}
