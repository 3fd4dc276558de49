/*
 * A centered privacy consent dialog that cannot be closed by tapping outside it. Its two buttons
 * report "negative" or "positive" to onListener, and three links open agreement pages through
 * H5Helper. The dialog never dismisses itself, so the caller closes it in response to the reported
 * choice.
 */
package com.vellara.driver.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.vellara.driver.base.BaseDialog
import com.vellara.driver.databinding.DialogPrivacyPolicyBinding
import com.vellara.driver.util.H5Helper

/**
 * 隐私政策选择弹窗
 */
class PrivacyPolicyDialog(
    context: Context,
    var onListener: ((policyType: String) -> Unit)?
) : BaseDialog(context) {
    
    private lateinit var binding: DialogPrivacyPolicyBinding

    init {
        gravity = Gravity.CENTER
        // Tapping outside does not cancel, so the user has to answer with one of the buttons.
        canceledOnTouchOutside = false
    }

    override fun createView(): View {
        binding = DialogPrivacyPolicyBinding.inflate(LayoutInflater.from(context))

        binding.negativeButton.setOnClickListener {
            // The dialog stays open; onListener decides what follows, and with a null listener the
            // tap does nothing.
            onListener?.invoke("negative")
        }

        binding.positiveButton.setOnClickListener {
            onListener?.invoke("positive")
        }

        // 用户协议点击事件
        binding.userAgreement.setOnClickListener {
            H5Helper.openUserAgreement()
        }

        // 隐私协议点击事件
        binding.privacyAgreement.setOnClickListener {
            H5Helper.openPrivacy()
        }

        // 录音协议点击事件
        binding.privacyAudio.setOnClickListener {
            H5Helper.openRecording()
        }

        return binding.root
    }
}
