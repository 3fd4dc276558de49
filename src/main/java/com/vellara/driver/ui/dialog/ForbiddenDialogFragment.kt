/*
 * Wraps a ToastDialog in a DialogFragment to show a message. Only content is saved and restored
 * across recreation; the click listener and the dismiss callback are not. The dismiss callback
 * runs from onDismiss and is cleared when the view is destroyed or the fragment detaches.
 */
package com.vellara.driver.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

class ForbiddenDialogFragment(
    var content: String = "",
    var listener: View.OnClickListener? = null
) : DialogFragment() {
    var dismissListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A restored fragment is built with the default constructor, so listener is null there and
        // only the saved content comes back.
        savedInstanceState?.getString("content")?.let { content = it }
        val toast = ToastDialog(requireContext(), content)
        toast.setPositiveButtonListener(listener)
        // The listener is set before createDialog, and dialog is read only after createDialog has run.
        toast.createDialog()
        return toast.dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("content", content)
    }

    fun setOnDismissListener(dismissListener: () -> Unit) {
        this.dismissListener = dismissListener
    }

    /**
     * 在Dialog最终释放时回调
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    /**
     * 在View销毁时回调
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the callback so whatever it captures is no longer referenced by the fragment once
        // its view is gone.
        this.dismissListener = null
    }

    /**
     * Fragment脱离生命周期时回调（兜底）
     */
    override fun onDetach() {
        super.onDetach()
        dismissListener = null
    }
}
