/*
 * Prompts for a version update, showing the version name prefixed with "v", the release notes and
 * two buttons. Each button passes "negative" or "positive" to onListener. Texts and button
 * visibility are read from fields only inside createView, so the setters and alias properties
 * change what is shown only if they are called before createView runs.
 */
package com.vellara.driver.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.vellara.driver.base.BaseDialog
import com.vellara.driver.databinding.DialogVersionUpdateBinding

class VersionUpdateDialog(
    context: Context,
    var versionName: String,
    var remark: String,
    var onListener: ((String) -> Unit)?
) :
    BaseDialog(context) {

    private lateinit var binding: DialogVersionUpdateBinding
    private var negativeButtonVisible: Int = View.VISIBLE
    private var positiveButtonVisible: Int = View.VISIBLE


    /** For callers that set each field after building it (VersionCheckObserver). */
    constructor(context: Context) : this(context, "", "", null)

    /**
     * These four properties are aliases over the constructor properties and negativeButtonVisible,
     * so writing either name changes the same value.
     */
    var version: String
        get() = versionName
        set(value) { versionName = value }
    var content: String
        get() = remark
        set(value) { remark = value }
    var callback: ((String) -> Unit)?
        get() = onListener
        set(value) { onListener = value }
    var leftButtonVisibility: Int
        get() = negativeButtonVisible
        set(value) { negativeButtonVisible = value }

    /**
     * Sets the inherited gravity and canceledOnTouchOutside at construction, before any view is
     * created.
     */
    init {
        gravity = Gravity.CENTER
        canceledOnTouchOutside = false
    }

    override fun createView(): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = DialogVersionUpdateBinding.inflate(layoutInflater)

        binding.apply {
            tvVersionName.text = "v$versionName"
            content.text = remark

            //取消按钮
            negativeButton.setOnClickListener {
                // Neither button dismisses the dialog here; the receiver of the label decides what
                // follows.
                onListener?.invoke("negative")
            }

            //确定按钮
            positiveButton.setOnClickListener {
                onListener?.invoke("positive")
            }

            negativeButton.visibility = negativeButtonVisible
            positiveButton.visibility = positiveButtonVisible
        }
        return binding.root
    }

    fun setNegativeButtonVisible(visible: Boolean): VersionUpdateDialog {
        // A hidden button is set to GONE, so it also gives up its layout space; returning this
        // lets calls be chained.
        negativeButtonVisible = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setPositiveButtonVisible(visible: Boolean): VersionUpdateDialog {
        positiveButtonVisible = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setDisableBack(disableBack: Boolean) {
        // Only stores the flag in the inherited backKeyBlocked field.
        this.backKeyBlocked = disableBack
    }

}
