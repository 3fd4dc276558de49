/*
 * A centered dialog with two choices. Continue only closes it. Call dials the service number held
 * in DriverManager.servicePhone and then closes it.
 */
package com.vellara.driver.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.vellara.driver.base.BaseDialog
import com.vellara.driver.databinding.DialogCancelOrderCallBinding
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper2

class CancelOrderCallDialog(context: Context) : BaseDialog(context) {
    private lateinit var binding : DialogCancelOrderCallBinding

    init {
        gravity = Gravity.CENTER
    }

    override fun createView(): View {
        binding = DialogCancelOrderCallBinding.inflate(LayoutInflater.from(context))

        binding.btnContinue.setOnClickListener {
            dismissDialog()
        }

        // The phone value is read when the button is clicked, not when the dialog is built.
        binding.btnCall.setOnClickListener {
            CommonHelper2.callPhone(context,
                DriverManager.servicePhone.value)
            dismissDialog()
        }

        return binding.root
    }

}
