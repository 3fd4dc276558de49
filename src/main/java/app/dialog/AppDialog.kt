/*
 * Builds one of several dialog layouts inside the shared BaseDialog lifecycle, chosen by the type
 * passed in. The two untyped fields change meaning with the type. Before createView runs, types 0
 * and 2 need a DialogParams in binding2, type 1 reads its listener from binding, and the other
 * types report through callback. Afterwards, types 0 and 2 keep their view binding in binding, and
 * the others keep it in binding2. Each button handler dismisses the dialog first and only then
 * notifies its listener.
 */
package app.dialog

import com.vellara.driver.ui.dialog.CountryCodeDialog
import android.content.Context
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import app.drawable.ColorIds
import app.drawable.DrawableIds
import app.drawable.StringRes
import app.ui.binding.AgreementDialogBaseBinding
import app.ui.binding.ConfirmDialogBaseBinding
import app.ui.binding.CountryCodeBaseBinding
import app.ui.binding.DialogActionBindingBase
import app.ui.binding.SlidingButtonBaseBinding
import com.vellara.driver.base.BaseDialog

/**
 * type selects the layout in createView: 0 builds the action dialog, 1 the country code picker, 2
 * the sliding button, 3 the agreement dialog, and any other value the confirm dialog with linked
 * policy text.
 */
class AppDialog(context: Context, val type: Int) : BaseDialog(context) {
    // Holds the dialog params for types 0 and 2, the binding for types 1, 3 and 4
    var binding2: Any? = null
    /**
     * Types 0 and 2 store their inflated view binding here. Type 1 instead expects a
     * CountryCodeDialog.OnCountryCodeClickListener to be placed here before showing; a value of
     * any other type makes its clicks report nothing. Types 3 and 4 leave it untouched.
     */
    var binding: Any? = null
    // Types 3 and 4 report the tapped button to it, as "positive" or "negative".
    var callback: ((String) -> Unit)? = null
    /**
     * Casts binding2 to DialogParams and throws UninitializedPropertyAccessException when binding2
     * is null. The cast fails if binding2 holds a view binding, as it does once types 1, 3 or 4
     * have created their view.
     */
    fun getParams(): DialogParams{
        return binding2 as DialogParams?
            ?: throw UninitializedPropertyAccessException("lateinit property param has not been initialized")
    }
    override fun createView(): View {
        when (type) {
            0 -> {
                binding = DialogActionBindingBase.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                (binding as DialogActionBindingBase).run {
                    titleText.text = getParams().title
                    // The message line shows the params tag, or the tips string when tag is null.
                    // The params message text labels the right button instead.
                    messageText.text = getParams().tag ?: context.getString(StringRes.tips)
                    rightButton.text = getParams().message
                    rightButton.setOnClickListener {
                        this@AppDialog.dismissDialog()
                        // The right button passes which = 1 to positiveListener, while the sliding
                        // button of type 2 passes 0 to the same listener.
                        getParams().positiveListener?.onClick(this@AppDialog.dialog, 1)
                    }
                    leftButton.text = getParams().negativeText
                    leftButton.setOnClickListener {
                        this@AppDialog.dismissDialog()
                        getParams().negativeListener?.onClick(this@AppDialog.dialog, 0)
                    }
                    // When canceledOnTouchOutside is true, the right button gets
                    // bg_ffffff_round_corners_24 with color_4471FF text and the left gets
                    // bg_next_click with white text. These resources come from the params context,
                    // so mContext must be assigned in that case or getContext throws.
                    if (getParams().canceledOnTouchOutside){
                        rightButton.background = getParams().getContext().getDrawable(DrawableIds.bg_ffffff_round_corners_24)
                        rightButton.setTextColor(getParams().getContext().getColor(ColorIds.color_4471FF))
                        leftButton.background = getParams().getContext().getDrawable(DrawableIds.bg_next_click)
                        leftButton.setTextColor(getParams().getContext().getColor(ColorIds.white))
                    }
                }
                return (binding as DialogActionBindingBase).root
            }
            1 -> {
                // Each option dismisses and reports the choice to the listener held in binding.
                binding2 = CountryCodeBaseBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                (binding2 as CountryCodeBaseBinding).also {
                    it.countryCodeCh.setOnClickListener {
                        dismissDialog()
                        (binding as? CountryCodeDialog.OnCountryCodeClickListener)?.onCountryCodeClick(CountryCodeDialog.CountryCode.COUNTRY_CODE_CH)
                    }
                    it.countryCodeHk.setOnClickListener {
                        dismissDialog()
                        (binding as? CountryCodeDialog.OnCountryCodeClickListener)?.onCountryCodeClick(CountryCodeDialog.CountryCode.COUNTRY_CODE_HK)
                    }
                }
                return (binding2 as CountryCodeBaseBinding).root
            }
            2 -> {
                binding = SlidingButtonBaseBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).also {
                    // The boolean is the button's new state: only true dismisses and calls
                    // positiveListener with which = 0, and a false state does nothing.
                    it.slidingButton.setOnStateChangeListener {
                        if (it){
                            dismissDialog()
                            getParams().positiveListener?.onClick(this@AppDialog.dialog, 0)
                        }
                    }
                }
                return  (binding as SlidingButtonBaseBinding).root
            }
            3 -> {
                binding2 = AgreementDialogBaseBinding.inflate(LayoutInflater.from(context)).also {
                    it.negativeButton.setOnClickListener {
                        dismissDialog()
                        callback?.invoke("negative")
                    }
                    it.positiveButton.setOnClickListener {
                        dismissDialog()
                        callback?.invoke("positive")
                    }
                    // Each of these three views builds a PolicyLinkSpan for a key and calls its
                    // onClick with the tapped view, so the whole view acts as the link. Mind the
                    // pairing: privacyView passes user_agreement, contentSecondView passes
                    // privacy_recording and contentView passes privacy_agreement.
                    it.privacyView.setOnClickListener { view ->
                        PolicyLinkSpan(view.context, "user_agreement").onClick(view)
                    }
                    it.contentSecondView.setOnClickListener { view ->
                        PolicyLinkSpan(view.context, "privacy_recording").onClick(view)
                    }
                    it.contentView.setOnClickListener { view ->
                        PolicyLinkSpan(view.context, "privacy_agreement").onClick(view)
                    }
                }
                return (binding2 as AgreementDialogBaseBinding).root
            }
            else -> {
                binding2 = ConfirmDialogBaseBinding.inflate(LayoutInflater.from(context)).also {
                    val prefix = context.getString(StringRes.privacy_second_content_start)
                    val link1 = context.getString(StringRes.user_agreement)
                    val mid1 = "、"
                    val link2 = context.getString(StringRes.privacy_agreement)
                    val mid2 = context.getString(StringRes.and)
                    val link3 = context.getString(StringRes.privacy_recording)
                    val suffix = context.getString(StringRes.privacy_second_content)
                    val privacyContent = prefix + link1 + mid1 + link2 + mid2 + link3 + suffix
                    val spannableString = SpannableStringBuilder(privacyContent)
                    val clickableSpan1 = PolicyLinkSpan(context, "user_agreement")
                    // indexOf returns the first match, so each span covers the earliest occurrence
                    // of its link text. For example, with a 5-character prefix and a 4-character
                    // user agreement string, start1 is 5 and the span covers indices 5 to 9, end
                    // exclusive. If the same text also appears earlier, for instance inside the
                    // prefix, the span lands there instead.
                    val start1 = privacyContent.indexOf(link1)
                    spannableString.setSpan(
                        clickableSpan1,
                        start1,
                        start1 + context.getString(StringRes.user_agreement).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val clickableSpan2 = PolicyLinkSpan(context, "privacy_agreement")
                    val start2 = privacyContent.indexOf(link2)
                    spannableString.setSpan(
                        clickableSpan2,
                        start2,
                        start2 + context.getString(StringRes.privacy_agreement).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val clickableSpan3 = PolicyLinkSpan(context, "privacy_recording")
                    val start3 = privacyContent.indexOf(link3)
                    spannableString.setSpan(
                        clickableSpan3,
                        start3,
                        start3 + context.getString(StringRes.privacy_recording).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    it.content.text = spannableString
                    // Without LinkMovementMethod the TextView does not route taps to the spans, so
                    // the three links would not respond.
                    it.content.movementMethod = LinkMovementMethod.getInstance()
                    it.positiveButton.setOnClickListener {
                        dismissDialog()
                        callback?.invoke("positive")
                    }
                    it.negativeButton.setOnClickListener {
                        dismissDialog()
                        callback?.invoke("negative")
                    }
                }
                return (binding2 as ConfirmDialogBaseBinding).root
            }
        }
    }
}
