/*
 * Makes a floating window follow the finger and snap to a side when released. attach makes this
 * the decor view's touch listener. While canDrag is true, each move rewrites the window's x and y.
 * An up or cancel after a real drag starts an AnimatorSet that slides the window to the nearer
 * horizontal edge and clamps y. The animating flag, kept by AnimationStateListener, stops a second
 * snap from starting while one runs.
 */
package app.compat

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import app.core.DispatchTask
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class DraggableView : View.OnTouchListener {
    /**
     * Starts false, so moves leave the window in place until it is set true;
     * AnimationStateListener with mode 0 also clears it while an animation runs.
     */
    var canDrag = false
    var animating = false
    var decorView: FloatingDecorView? = null
    lateinit var floatingWindowManager: FloatingWindowManager
    var context: Context? = null
    var downX = 0f
    var downY = 0f
    var isDragging = false
    var screenBounds = Rect()
    var screenHeight = 0
    var screenWidth = 0
    var topLimit = 0
    var bottomLimit = 0
    var viewHeight = 0
    var viewScreenX = 0
    var viewScreenY = 0

    /**
     * Copies the decor view's position on screen into viewScreenX and viewScreenY; it is called
     * after every window move so the two stay in step with the layout.
     */
    fun updateViewLocation() {
        if (decorView == null) return
        val location = IntArray(2)
        decorView?.getLocationOnScreen(location)
        viewScreenX = location[0]
        viewScreenY = location[1]
        Log.i("BaseDraggable", "刷新当前View在屏幕的坐标信息: $viewScreenX mCurrentViewOnScreenY:$viewScreenY")
    }

    @SuppressLint("ClickableViewAccessibility")
    fun attach(floatingWindowManager: FloatingWindowManager, context: Context?) {
        this.context = context
        this.floatingWindowManager = floatingWindowManager
        decorView = this.floatingWindowManager.decorView
        decorView?.setOnTouchListener(this)
        decorView?.post(DispatchTask(this, 1))
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event == null) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val currentRawX = event.rawX
                val currentRawY = event.rawY
                val moveDeltaX = currentRawX - downX
                val moveDeltaY = currentRawY - downY
                if (canDrag) {
                    // The window origin is the raw finger position minus the view-local down
                    // point, so the touched spot stays under the finger: a down at x 40 and a raw
                    // x of 500 put the window at 460.
                    val newWindowX = moveDeltaX.toInt()
                    val newWindowY = moveDeltaY.toInt()
                    val layoutParams = floatingWindowManager.layoutParams
                    if (layoutParams.gravity != 0x800033 || layoutParams.x != newWindowX || layoutParams.y != newWindowY) {
                        layoutParams.x = newWindowX
                        layoutParams.y = newWindowY
                        layoutParams.gravity = 0x800033
                        floatingWindowManager.updateLayout()
                        updateViewLocation()
                    }
                    // One density-independent pixel in device pixels, e.g. 3 at density 3; a move
                    // at least this far from the down point marks the gesture as a drag.
                    val dragThreshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, Resources.getSystem().displayMetrics)
                    if (abs(downX - event.x) >= dragThreshold || abs(downY - event.y) >= dragThreshold) {
                        isDragging = true
                    }
                }
                return false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    val upRawX = event.rawX
                    val upRawY = event.rawY
                    if (!animating) {
                        // snap to the nearer screen edge and keep the view inside the vertical limits
                        val currentX = upRawX - downX
                        // With a screen width of 1080 and a view 200 wide, a release at raw x 700
                        // snaps to 880 and a release at 300 snaps to 0.
                        val targetX = if (upRawX < screenWidth.toFloat() / 2.0f) 0.0f else screenWidth.toFloat() - floatingWindowManager.decorView.width
                        val currentY = upRawY - downY
                        var targetY = currentY
                        if (targetY < topLimit.toFloat() + 100) {
                            targetY = topLimit.toFloat() + 100
                        } else if (targetY > screenHeight.toFloat() - (viewHeight + 300.0f)) {
                            targetY = screenHeight.toFloat() - (viewHeight + 300.0f)
                        }
                        // If the window already sits at the target edge, no animation starts, so
                        // the vertical clamp is not applied either.
                        if (abs(currentX - targetX) >= 1.0E-5f) {
                            // Half a millisecond per pixel of travel, kept between 200 and 800:
                            // 1000 px gives 500 ms, 100 px gives 200 ms and 2000 px gives 800 ms.
                            val duration = min(max((abs(targetX - currentX) / 2.0f).toLong(), 200L), 800L)
                            Log.i("BaseDraggable", "startHorizontalAnimation: $currentX endX:$targetX startY:$currentY endY: $targetY duration:$duration")
                            val valueAnimatorX = ValueAnimator.ofFloat(currentX, targetX)
                            valueAnimatorX.duration = duration
                            valueAnimatorX.addUpdateListener(DragCoordinateListener(this, 0))
                            val valueAnimatorY = ValueAnimator.ofFloat(currentY, targetY)
                            valueAnimatorY.duration = duration
                            valueAnimatorY.addUpdateListener(DragCoordinateListener(this, 1))
                            val animatorSet = AnimatorSet()
                            animatorSet.play(valueAnimatorX).with(valueAnimatorY)
                            animatorSet.addListener(AnimationStateListener(this,1))
                            animatorSet.start()
                        }
                    }
                }
                try {
                    // The value is read before finally resets the flag. An up that ends a drag is
                    // therefore consumed before the children see it, while the next gesture starts
                    // clean.
                    return isDragging
                } finally {
                    isDragging = false
                }
            }
        }
        return false
    }
}
