/*
 * Hosts the floating window's content and gives one stored touch listener the first look at every
 * touch event, before the normal dispatch to children.
 */
package app.compat

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

@SuppressLint("ViewConstructor")
class FloatingDecorView :FrameLayout{
    private lateinit var touchListener: View.OnTouchListener

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The listener is lateinit, so events that arrive before one is set go straight to normal
        // dispatch; when the listener returns true, the children never see that event.
        if (this::touchListener.isInitialized) {
            if (touchListener.onTouch(this, ev)) {
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun setOnTouchListener(l: View.OnTouchListener) {
        this.touchListener = l
    }

}
