/*
 * Shows a dimmed, non-touch-dismissable dialog with an animated GIF loader, one dialog at a time
 * per instance. showDialog tears down any previous dialog and builds a fresh one. dismiss closes
 * it and drops every view reference so the instance can be shown again.
 */
package com.vellara.driver.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.vellara.driver.R

class LoadingDialog(private val context: Context) {


    var dialog: Dialog? = null
    private var ivGif: ImageView? = null
    private var tvTitle: TextView? = null


    //开启加载动画
    fun showDialog() {
        loadIng()
    }

    //取消加载动画
    fun dismiss() {
        dialog?.dismiss()
        tvTitle = null
        ivGif = null
        dialog = null
    }


    private fun loadIng() {
        // Dismissing first keeps repeated showDialog calls from stacking two dialogs.
        dialog?.dismiss()
        dialog = Dialog(context)
        dialog?.setContentView(R.layout.hcloadingdialog)
        ivGif = dialog?.findViewById(R.id.ivGif)


        dialog?.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
        )
        ivGif?.let {
            GlideUtils.loadImgAsGif(R.mipmap.car_loading, it)
        }
        // A transparent window background leaves only the layout's content visible over the 50%
        // dim.
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        dialog?.window!!.setDimAmount(0.5f)
        // The back key can close the dialog, but the fields stay set until dismiss() or the next
        // showDialog().
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(false)
        tvTitle = dialog?.findViewById(R.id.tv_title)
        // The local copy lets the listener still clear the GIF after dismiss() has already nulled
        // ivGif.
        val gif = ivGif
        dialog?.setOnDismissListener {
            gif?.let {
                // A destroyed activity's loads are already released, and Glide refuses it.
                if ((context as? Activity)?.isDestroyed != true) GlideUtils.clear(it)
            }
        }
        dialog?.show()
    }

    fun isShowing(): Boolean {
        // Returns false when the dialog was never shown or after dismiss() has cleared it.
        return dialog?.isShowing ?: false
    }
}
