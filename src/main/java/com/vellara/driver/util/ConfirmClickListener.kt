package com.vellara.driver.util

import android.view.View
import kotlin.jvm.internal.Ref
import com.bigkoo.pickerview.view.BasePickerView

class ConfirmClickListener : View.OnClickListener {
    @JvmField
    val type: Int
    @JvmField
    val dialogRef: Ref.ObjectRef<*>
    @JvmField
    val onConfirm: (Any?) -> Unit
    @JvmField
    val resultRef: Ref.ObjectRef<*>
    constructor(dialog: Ref.ObjectRef<*>, onConfirm: (Any?) -> Unit, resultRef: Ref.ObjectRef<*>, type: Int) {
        this.type = type
        this.dialogRef = dialog
        this.onConfirm = onConfirm
        this.resultRef = resultRef
    }
    /**
     * Both branches act the same: dismiss the picker in dialogRef, if any, then pass
     * resultRef's element to onConfirm. The element is read at click time.
     */
    override fun onClick(view: View?) {
        if (type == 0) {
            (this.dialogRef.element as BasePickerView?)?.dismiss()
            onConfirm.invoke(resultRef.element)
        } else {
            (this.dialogRef.element as BasePickerView?)?.dismiss()
            onConfirm.invoke(resultRef.element)
        }
    }
}
