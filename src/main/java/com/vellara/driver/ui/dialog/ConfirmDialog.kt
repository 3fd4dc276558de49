/*
 * Builds a two-button confirmation dialog in two stages. Builder collects text, listeners and
 * flags into one Param object, and create() hands that same object to a new ConfirmDialog while
 * copying the outside-touch and back-key flags onto BaseDialog properties. When BaseDialog later
 * calls createView, the layout is inflated and every label and listener is read from param. So
 * param must be assigned before the view is created, which create() guarantees.
 */
package com.vellara.driver.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View

import com.vellara.driver.R
import com.vellara.driver.base.BaseDialog
import com.vellara.driver.databinding.DialogConfirmBinding

class ConfirmDialog(context: Context) : BaseDialog(context) {

    /**
     * This reads the lateinit param, so a ConfirmDialog made directly rather than through
     * Builder.create() throws UninitializedPropertyAccessException here. A null title falls back
     * to R.string.tips, while a null message or button text leaves that view empty.
     */
    override fun createView(): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DialogConfirmBinding.inflate(inflater)
        binding.content.text = param.mMessage
        binding.title.text = param.title ?: context.getString(R.string.tips)
        binding.positiveButton.text = param.mPositiveButtonText
        binding.positiveButton.setOnClickListener {
            // The dialog is dismissed before the caller's listener runs, and both buttons pass 0
            // as the which argument. A single listener shared by both buttons therefore cannot
            // tell them apart by that value.
            dismissDialog()
            param.mPositiveButtonListener?.onClick(dialog, 0)
        }
        binding.negativeButton.text = param.mNegativeButtonText
        binding.negativeButton.setOnClickListener {
            dismissDialog()
            param.mNegativeButtonListener?.onClick(dialog, 0)
        }
        // 是否需要切换按钮的背景
        if (param.exchangeButtonBg) {
            binding.positiveButton.apply {
                background = param.mContext.getDrawable(R.drawable.bg_ffffff_round_corners_24)
                setTextColor(param.mContext.getColor(R.color.color_4471FF))
            }
            binding.negativeButton.apply {
                background = param.mContext.getDrawable(R.drawable.bg_next_click)
                setTextColor(param.mContext.getColor(R.color.white))
            }
        }
        return binding.root
    }

    /**
     * Assigned only inside createView.
     */
    private lateinit var binding: DialogConfirmBinding
    /**
     * Set by Builder.create(). Because the Builder's Param is passed by reference, builder calls
     * made after create() still change what createView reads.
     */
    lateinit var param: Param

    /**
     * Each setter writes into the shared Param and returns this for chaining. Calling the same
     * setter again overwrites the earlier value.
     */
    class Builder(context: Context) {

        val param: Param = Param()

        init {
            param.mContext = context
        }

        /**
         * The resource text is resolved immediately with getText, so styled string resources keep
         * their spans.
         */
        fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener): Builder {
            param.mPositiveButtonText = param.mContext.getText(textId)
            param.mPositiveButtonListener = listener
            return this
        }

        fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener): Builder {
            param.mPositiveButtonText = text
            param.mPositiveButtonListener = listener
            return this
        }

        fun exchangeButtonBg(change: Boolean): Builder {
            param.exchangeButtonBg = change
            return this
        }

        fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener): Builder {
            param.mNegativeButtonText = param.mContext.getText(textId)
            param.mNegativeButtonListener = listener
            return this
        }

        fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener): Builder {
            param.mNegativeButtonText = text
            param.mNegativeButtonListener = listener
            return this
        }

        fun setMessage(message: CharSequence): Builder {
            param.mMessage = message
            return this
        }

        fun setMessage(messageId: Int): Builder {
            param.mMessage = param.mContext.getText(messageId)
            return this
        }

        fun setDisableBackKey(disable: Boolean): Builder {
            param.disableBackKey = disable
            return this
        }

        fun setCancelOnTouchOutSide(cancel: Boolean): Builder {
            param.cancelOnTouchOutSide = cancel
            return this
        }

        fun setTitle(title: String) : Builder {
            param.title = title
            return this;
        }

        /**
         * The two flags are copied once here. Changing them on the builder afterwards has no
         * effect on this dialog, unlike the fields createView reads later.
         */
        fun create(): ConfirmDialog {
            val dialog = ConfirmDialog(param.mContext)
            dialog.param = param
            dialog.canceledOnTouchOutside = param.cancelOnTouchOutSide
            dialog.backKeyBlocked = param.disableBackKey
            return dialog
        }
    }

    class Param {
        lateinit var mContext: Context
        /**
         * Defaults: the dialog cancels on an outside touch, the back key is not blocked and the
         * button styling is not swapped.
         */
        var cancelOnTouchOutSide = true
        var title: String? = null
        var mMessage: CharSequence? = null
        var mPositiveButtonText: CharSequence? = null
        var mPositiveButtonListener: DialogInterface.OnClickListener? = null
        var mNegativeButtonText: CharSequence? = null
        var mNegativeButtonListener: DialogInterface.OnClickListener? = null
        var exchangeButtonBg: Boolean = false // 是否需要切换按钮的背景
        var disableBackKey = false
    }

    companion object {
        val TAG: String = ConfirmDialog::class.java.simpleName
    }
}
