package com.vellara.driver.floatingWindow

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View

/**
 * Drags the floating window with the finger and, on release, lets it spring back to the nearer
 * left or right screen edge. A touch that did not move is left to the click listeners.
 */
class SpringBackDraggable : BaseDraggable() {

    // Finger position inside the view and on screen when it went down.
    private var mViewDownX = 0f
    private var mViewDownY = 0f
    private var mRawDownX = 0f
    private var mRawDownY = 0f
    private var mMoving = false

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mViewDownX = event.x
                mViewDownY = event.y
                mRawDownX = event.rawX
                mRawDownY = event.rawY
                mMoving = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (isDraggable && (mMoving || isFingerMove(mRawDownX, event.rawX, mRawDownY, event.rawY))) {
                    mMoving = true
                    updateLocation((event.rawX - mViewDownX).toInt(), (event.rawY - mViewDownY).toInt() - mStatusBarHeight)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (mMoving) {
                    val startX = (event.rawX - mViewDownX).toInt()
                    // The window's centre decides the edge it returns to.
                    val endX = if (startX + getViewWidth() / 2 < getWindowWidth() / 2) 0 else getWindowWidth() - getViewWidth()
                    ValueAnimator.ofInt(startX, endX).apply {
                        duration = 300
                        addUpdateListener { updateWindowCoordinateX(it.animatedValue as Int) }
                        start()
                    }
                    return true
                }
            }
        }
        return mMoving
    }
}
