package com.vellara.driver.util

import android.view.View
import kotlin.jvm.internal.Ref
import popup.CancellableTask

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
     * Both branches act the same: execute then cancel the task in dialogRef, if any, then pass
     * resultRef's element to onConfirm. The element is read at click time.
     */
    override fun onClick(view: View?) {
        if (type == 0) {
            (this.dialogRef.element as CancellableTask?)?.execute()
            (this.dialogRef.element as CancellableTask?)?.cancel()
            onConfirm.invoke(resultRef.element)
        } else {
            (this.dialogRef.element as CancellableTask?)?.execute()
            (this.dialogRef.element as CancellableTask?)?.cancel()
            onConfirm.invoke(resultRef.element)
        }
    }
}
