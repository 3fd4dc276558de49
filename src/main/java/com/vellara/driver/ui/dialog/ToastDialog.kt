/*
 * Shows a one-button message dialog. createView fills the title, body and button from the fields,
 * using string resources when the title or button text is empty. The button dismisses the dialog
 * and then forwards the click to whatever listener setPositiveButtonListener stored.
 */
package com.vellara.driver.ui.dialog

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.vellara.driver.R
import com.vellara.driver.base.BaseDialog
import com.vellara.driver.databinding.DialogToastBinding

class ToastDialog(context: Context, var content: String, var positiveMsg: String = "", var titleTxt: String = "") :
    BaseDialog(context) {
    /**
     * Null by default, in which case a click only dismisses the dialog.
     */
    private var listener: View.OnClickListener? = null
    private lateinit var binding: DialogToastBinding

    companion object {
        val TAG = ToastDialog::class.java.simpleName
    }

    override fun createView(): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DialogToastBinding.inflate(layoutInflater)

        binding.apply {
            title.text = titleTxt.ifEmpty { context.getString(R.string.tips) }
            // Qualified because inside apply the binding's own content view shadows the
            // constructor property of the same name.
            content.text  = this@ToastDialog.content
            positiveButton.text = positiveMsg.ifEmpty { context.getString(R.string.back) }
            positiveButton.setOnClickListener {
                Log.d(TAG, "positiveButton click $it")
                // dismissDialog runs before the listener, so the listener is invoked after
                // dismissal has already been requested.
                dismissDialog()
                listener?.onClick(it)
            }
        }

        return binding.root
    }

    fun setPositiveButtonListener(listener: View.OnClickListener?) {
        this.listener = listener
    }
}
