/*
 * Click listener for a picker's cancel control that dismisses whatever picker the shared Ref
 * holder contains.
 */
package com.vellara.driver.util

import android.view.View
import kotlin.jvm.internal.Ref
import com.bigkoo.pickerview.view.BasePickerView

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
     * Every type dismisses the picker in dialogRef. A null element is ignored.
     */
    override fun onClick(view: View?) {
        // The element is read at click time, so a picker stored into dialogRef after this listener
        // was built is the one dismissed; an element of another type throws ClassCastException.
        if (type == 0) {
            val delegate = dialogRef.element as BasePickerView?
            delegate?.dismiss()
        } else if (type == 1) {
            val variant = dialogRef.element as BasePickerView?
            variant?.dismiss()
        } else if (type == 2) {
            val second = dialogRef.element as BasePickerView?
            second?.dismiss()
        } else {
            val delegate = dialogRef.element as BasePickerView?
            delegate?.dismiss()
        }
    }
}
