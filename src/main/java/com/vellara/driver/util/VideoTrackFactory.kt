/*
 * Supplies the custom layout binder for an options picker: it wires the finish button to confirm,
 * wires the cancel icon to dismiss and shows the title. The constructor keeps the dialog holder,
 * callback and result holder in loosely typed fields. bindLayout casts them back when the picker
 * binds its layout, handing the same holders to ConfirmClickListener and DialogCloseListener.
 */
package com.vellara.driver.util

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import kotlin.jvm.internal.Ref
import app.picker.listener.PickerAdapter
import app.drawable.ViewIds

/**
 * Binds the custom options-picker layout (title, confirm and cancel views) for types 0 and 1.
 */
class VideoTrackFactory : PickerAdapter {
    @JvmField
    val type: Int
    @JvmField
    val dialogRef: Any?
    @JvmField
    val titleText: String?
    @JvmField
    val trackIndices: Any?
    @JvmField
    val maxSize: Any?

    constructor(titleText: String?, dialogRef: Ref.ObjectRef<*>, onConfirm: (Any?) -> Unit, resultRef: Ref.ObjectRef<*>, type: Int) {
        this.type = type
        this.titleText = titleText
        this.dialogRef = dialogRef
        // The callback is stored in maxSize and the result holder in trackIndices, and bindLayout
        // casts them back.
        this.maxSize = onConfirm
        this.trackIndices = resultRef
    }

    override fun bindLayout(view: View) {
        // Any type other than 0 takes the else path and passes 1 to both listeners; since those
        // listeners act the same for every type, the two branches behave alike.
        if (type == 0) {
            val auth = dialogRef as Ref.ObjectRef<*>
            // Each !! throws NullPointerException if the bound layout lacks that view id.
            view.findViewById<Button>(ViewIds.tv_finish)!!.setOnClickListener(
                ConfirmClickListener(auth, maxSize as (Any?) -> Unit, trackIndices as Ref.ObjectRef<*>, 0))
            val text = view.findViewById<TextView>(ViewIds.tv_custom_title)!!
            text.text = titleText
            view.findViewById<ImageView>(ViewIds.iv_cancel)!!.setOnClickListener(
                DialogCloseListener(0, auth))
        } else  {
            val auth = dialogRef as Ref.ObjectRef<*>
            view.findViewById<Button>(ViewIds.tv_finish)!!.setOnClickListener(
                ConfirmClickListener(auth, maxSize as (Any?) -> Unit, trackIndices as Ref.ObjectRef<*>, 1))
            val text = view.findViewById<TextView>(ViewIds.tv_custom_title)!!
            text.text = titleText
            view.findViewById<ImageView>(ViewIds.iv_cancel)!!.setOnClickListener(
                DialogCloseListener(1, auth))
        }
    }
}
