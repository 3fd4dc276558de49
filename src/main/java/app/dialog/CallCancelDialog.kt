package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.CallDialogBindingBase
import com.vellara.driver.base.BaseDialog

class CallCancelDialog(context: Context) : BaseDialog(context) {
    lateinit var binding: CallDialogBindingBase
    override fun createView(): View {
        binding = CallDialogBindingBase.inflate(LayoutInflater.from(context))
        // Both buttons only cancel the dialog; no other action is attached to either click here.
        binding.continueButton.setOnClickListener {
            dialog.cancel()
        }
        binding.callButton.setOnClickListener {
            dialog.cancel()
        }
        return binding.root
    }

    /** Shows the dialog; its continue button then closes it and goes on with the cancel through onCancel. */
    fun showCallCancelDialog(onCancel: () -> Unit) {
        show2()
        binding.continueButton.setOnClickListener {
            dialog.cancel()
            onCancel()
        }
    }
}
