package com.vellara.driver.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowManager

/**
 * A button the user can drag within the screen. A release within 10px of the press still counts as
 * a click.
 */
class CustomFloatingActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    androidx.appcompat.widget.AppCompatButton(context, attrs, defStyleAttr) {

    private var lastTouchX: Int = 0
    private var lastTouchY: Int = 0
    private var downX: Int = 0
    private var downY: Int = 0
    private var screenWidth = 720
    private var screenHeight = 1280

    init {
        // Get the screen's dimensions
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Drag limits use the full display size in pixels. These values replace the 720x1280
        // defaults.
        screenWidth = displayMetrics.widthPixels
        screenHeight = displayMetrics.heightPixels
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.rawX.toInt()
                lastTouchY = event.rawY.toInt()
                downX = lastTouchX  // Save original position
                downY = lastTouchY  // Save original position
            }

            MotionEvent.ACTION_MOVE -> {
                // Deltas are measured from the previous move event, not the down point.
                val dx = event.rawX.toInt() - lastTouchX
                val dy = event.rawY.toInt() - lastTouchY

                // Calculate the new position of the button on the screen
                var newLeft = left + dx
                var newTop = top + dy
                var newRight = right + dx
                var newBottom = bottom + dy

                // Check if the button is within the screen bounds
                if (newLeft < 0) {
                    newLeft = 0
                    newRight = width
                }
                if (newRight > screenWidth) {
                    newLeft = screenWidth - width
                    newRight = screenWidth
                }
                if (newTop < 0) {
                    newTop = 0
                    newBottom = height
                }
                if (newBottom > screenHeight) {
                    newTop = screenHeight - height
                    newBottom = screenHeight
                }

                // Update the layout with the new position
                layout(newLeft, newTop, newRight, newBottom)

                // Updated after the layout, so the next move is measured from this event.
                lastTouchX = event.rawX.toInt()
                lastTouchY = event.rawY.toInt()
            }

            MotionEvent.ACTION_UP -> {
                // Check if the movement is smaller than a certain threshold (e.g., 10px)
                if (Math.abs(lastTouchX - downX) < 10 && Math.abs(lastTouchY - downY) < 10) {
                    return super.onTouchEvent(event)  // Trigger click event
                } else {
                    isPressed = false  // Prevent accidental clicks after dragging
                    return true
                }
            }
        }

        // Pass touch events back to Android's default handling for clicks
        return super.onTouchEvent(event)
    }
}
