/*
 * A centered dialog that shows msg and sets its buttons by the policy code. The continue button
 * always dismisses. The other button calls the listener given through setPositiveButtonListener.
 */
package com.vellara.driver.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.vellara.driver.R
import com.vellara.driver.base.BaseDialog
import com.vellara.driver.databinding.DialogCancelOrderPolicyBinding
import com.vellara.driver.enums.CancelPolicyType

class CancelOrderPolicyDialog(context: Context,var code:Int,var msg:String) : BaseDialog(context) {

    private lateinit var binding : DialogCancelOrderPolicyBinding

    private var positiveBtnListener: (() -> Unit)? = null

    init {
        gravity = Gravity.CENTER
    }

    override fun createView(): View {
        binding = DialogCancelOrderPolicyBinding.inflate(LayoutInflater.from(context))

        // TIMEOUT, BEGIN and BEGIN2 label it "call customer". NOT_TIME_TO_CANCE hides it and turns
        // continue into an acknowledge button. Any other code shows the cancel-confirm text.
        binding.btnCancel.text = if(code == CancelPolicyType.TIMEOUT.type
            || code == CancelPolicyType.BEGIN.type
            || code == CancelPolicyType.BEGIN2.type) {
            context.getString(R.string.call_customer)
        } else if(code == CancelPolicyType.NOT_TIME_TO_CANCE.type){
            binding.btnCancel.visibility = View.GONE
            binding.btnContinue.text = context.getString(R.string.ok_know)
            ""
        }else {
            context.getString(R.string.order_cancel_comfirm)
        }

        // Does not dismiss; if no listener was set, a click does nothing.
        binding.btnCancel.setOnClickListener {
            positiveBtnListener?.invoke()
        }

        binding.btnContinue.setOnClickListener {
            dismissDialog()
        }

        binding.tvTips.text = msg

        return binding.root
    }

    /**
     * 设置确定按钮监听
     */
    fun setPositiveButtonListener(listener: () -> Unit) {
        this.positiveBtnListener = listener
    }

}
