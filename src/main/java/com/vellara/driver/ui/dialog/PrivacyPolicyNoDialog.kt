/*
 * A privacy consent dialog with the agreement links inline in one text. The text is built from
 * string resources, and each agreement title is found by indexOf and given a CustomClickableSpan.
 * LinkMovementMethod sends taps to those spans, which open the matching page through H5Helper. The
 * buttons report "negative" or "positive" to onListener, and the dialog leaves dismissal to the
 * caller.
 */
package com.vellara.driver.ui.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.vellara.driver.R
import com.vellara.driver.base.BaseDialog
import com.vellara.driver.databinding.DialogPrivacyPolicyNoBinding
import com.vellara.driver.util.H5Helper

/**
 * 隐私政策选择弹窗
 */
class PrivacyPolicyNoDialog(
    context: Context,
    var onListener: ((policyType: String) -> Unit)?
) : BaseDialog(context) {
    private lateinit var binding: DialogPrivacyPolicyNoBinding

    init {
        gravity = Gravity.CENTER
        canceledOnTouchOutside = false
    }

    override fun createView(): View {
        binding = DialogPrivacyPolicyNoBinding.inflate(LayoutInflater.from(context))

        // Order: opening text, user agreement, "、", privacy agreement, "and" text, recording
        // agreement, closing text. The span offsets below depend on each title appearing here.
        val content = context.getString(R.string.privacy_second_content_start) +
                context.getString(R.string.user_agreement) + "、" +
                context.getString(R.string.privacy_agreement) + context.getString(R.string.and) +
                context.getString(R.string.privacy_recording) +
                context.getString(R.string.privacy_second_content) 

        val spannableString = SpannableStringBuilder(content)

        // indexOf returns the first match. If the opening text contains a title, the span lands
        // there instead. Example: a 10-char opening and a 4-char user agreement give span 10 to
        // 14, with the privacy agreement starting at 15 after "、".
        val userAgreementStart =
            content.indexOf(context.getString(R.string.user_agreement), 0)
        val privacyAgreementStart =
            content.indexOf(context.getString(R.string.privacy_agreement), 0)
        val privacyRecordingStart =
            content.indexOf(context.getString(R.string.privacy_recording), 0)

        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of a span stays outside it.
        spannableString.setSpan(
            CustomClickableSpan(context, "user_agreement"),
            userAgreementStart,
            userAgreementStart + context.getString(R.string.user_agreement).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            CustomClickableSpan(context, "privacy_agreement"),
            privacyAgreementStart,
            privacyAgreementStart + context.getString(R.string.privacy_agreement).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            CustomClickableSpan(context, "privacy_recording"),
            privacyRecordingStart,
            privacyRecordingStart + context.getString(R.string.privacy_recording).length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.content.text = spannableString
        binding.content.movementMethod = LinkMovementMethod.getInstance() // 使 TextView 可点击

        // Like the positive button, this only reports the choice and leaves the dialog open.
        binding.negativeButton.setOnClickListener {
            onListener?.invoke("negative")
        }

        binding.positiveButton.setOnClickListener {
            onListener?.invoke("positive")
        }

        return binding.root
    }

    // 自定义 ClickableSpan
    class CustomClickableSpan(
        private val context: Context,
        private val tag: String
    ) :
        ClickableSpan() {
        override fun onClick(view: View) {
            // These tags must match the strings passed to setSpan; any other tag makes the tap do
            // nothing.
            when (tag) {
                "user_agreement" -> H5Helper.openUserAgreement()
                "privacy_agreement" -> H5Helper.openPrivacy()
                "privacy_recording" -> H5Helper.openRecording()
            }
        }

        override fun updateDrawState(textPaint: TextPaint) {
            // This replaces the default link color with the app's resource color, applied on every
            // span redraw.
            textPaint.color = context.getColor(R.color.color_3067FD)
            textPaint.isUnderlineText = false // 取消下划线
        }
    }
}
