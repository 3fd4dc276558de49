/*
 * Lazily builds and shows a platform Dialog around a subclass's view, using settings held in
 * fields. createDialog builds it once; show2 builds it if needed and shows it.
 */
package com.vellara.driver.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import app.drawable.StyleRes

abstract class BaseDialog(val context: Context) {
    var canceledOnTouchOutside: Boolean = true
    var backKeyBlocked: Boolean = false
    val themeResId: Int = StyleRes.base_dialog
    var onDismissListener: DialogInterface.OnDismissListener? = null
    var onShowListener: DialogInterface.OnShowListener? = null
    lateinit var dialog: Dialog
    // The dialog once createDialog has built it, otherwise null.
    val mDialog: Dialog? get() = if (::dialog.isInitialized) dialog else null
    var gravity: Int = Gravity.CENTER

    fun createDialog() {
        // Runs only on the first call; changes to canceledOnTouchOutside, backKeyBlocked or
        // gravity made after that do not reach the built dialog.
        if (!::dialog.isInitialized) {
            val view: View = createView()
            dialog = Dialog(context, themeResId)
            dialog.setContentView(view)
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            val window = dialog.window!!
            val params = window.getAttributes()
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full width, height fitted to the content.
            params.width = -1
            params.height = -2
            params.gravity = gravity
            if (backKeyBlocked) {
                dialog.setOnKeyListener(BackKeyListener())
            }
            // The lambdas read the listener fields when the event fires, so listeners set after
            // the dialog is built still take effect.
            dialog.setOnDismissListener { onDismissListener?.onDismiss(it) }
            dialog.setOnShowListener { onShowListener?.onShow(it) }
        }
    }

    abstract fun createView(): View

    fun dismissDialog() {
        // No-op if the dialog was never built.
        if (::dialog.isInitialized) {
            dialog.dismiss()
        }
    }

    fun show2() {
        createDialog()
        dialog.show()
    }
}
