package com.vellara.driver.util

import android.view.View
import kotlin.jvm.internal.Ref
import popup.CancellableDialog
import popup.CancellableTask

class DialogCloseListener : View.OnClickListener {
    @JvmField
    val type: Int
    @JvmField
    val dialogRef: Ref.ObjectRef<*>
    constructor(type: Int, dialogRef: Ref.ObjectRef<*>) {
        this.type = type
        this.dialogRef = dialogRef
    }
    /**
     * Types 0 and 1 cancel a CancellableTask. Type 2 executes and then cancels a
     * CancellableDialog, and other types only cancel it. A null element is ignored.
     */
    override fun onClick(view: View?) {
        if (type == 0) {
            val delegate = dialogRef.element as CancellableTask?
            delegate?.cancel()
        } else if (type == 1) {
            val variant = dialogRef.element as CancellableTask?
            variant?.cancel()
        } else if (type == 2) {
            val first = dialogRef.element as CancellableDialog?
            first?.execute()
            val second = dialogRef.element as CancellableDialog?
            second?.cancel()
        } else {
            val delegate = dialogRef.element as CancellableDialog?
            delegate?.cancel()
        }
    }
}
