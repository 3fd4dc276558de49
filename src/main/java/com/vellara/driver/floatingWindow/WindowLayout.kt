/*
 * Serves as the overlay's root container: children added without params get WRAP_CONTENT, and one
 * touch listener sees every event before the children do.
 */
package com.vellara.driver.floatingWindow

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

class WindowLayout : FrameLayout {
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context!!, attrs, defStyleAttr)

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    private var mOnTouchListener: View.OnTouchListener? = null
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (mOnTouchListener != null) {
            // If the listener returns true, the event is consumed and children never receive it.
            if (mOnTouchListener!!.onTouch(this, ev)) {
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Only the latest listener is kept, and it runs from dispatchTouchEvent rather than through
     * View's own touch handling.
     */
    override fun setOnTouchListener(l: View.OnTouchListener) {
        mOnTouchListener = l
    }
}
