/*
 * Shows a centered tips dialog with a message, where the cancel button's label and visibility
 * depend on the cancel policy type. Tapping cancel dismisses the dialog and then runs
 * policyListener; continue only dismisses.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.drawable.StringRes
import app.ui.binding.TipsDialogBindingBase
import com.vellara.driver.base.BaseDialog
import com.vellara.driver.enums.CancelPolicyType

class CancelPolicyDialog(context: Context, val policyType: Int, msg: String) : BaseDialog(context) {
    lateinit var binding: TipsDialogBindingBase
    
    var policyListener: (() -> Unit)? = null

    val message: String = msg

    init {
        gravity = Gravity.CENTER
    }

    override fun createView(): View {
        binding = TipsDialogBindingBase.inflate(LayoutInflater.from(context))
        // Four policy types label cancel with the call customer text. NOT_TIME_TO_CANCE hides
        // cancel, relabels continue and yields an empty label. Any other type gets the confirm
        // text.
        val cancelButtonText = when (policyType) {
            CancelPolicyType.THE_ORDER_CANNOT_BE_CANCELLED_1.type,
            CancelPolicyType.TIMEOUT.type, CancelPolicyType.BEGIN.type, CancelPolicyType.BEGIN2.type -> {
                context.getString(StringRes.call_customer)
            }
            CancelPolicyType.NOT_TIME_TO_CANCE.type -> {
                // The click listener set below stays attached, but a gone view cannot be tapped,
                // so policyListener is unreachable for this type.
                binding.cancelButton.visibility = View.GONE
                binding.continueButton.text = context.getString(StringRes.ok_know)
                ""
            }
            else -> {
                context.getString(StringRes.order_cancel_comfirm)
            }
        }
        binding.cancelButton.text = cancelButtonText
        binding.cancelButton.setOnClickListener{
            dismissDialog()
            policyListener?.invoke()
        }
        binding.continueButton.setOnClickListener{
            dismissDialog()
        }
        binding.tipsText.text = message
        return binding.root
    }
}
