/*
 * Drives a SlidingButton by touch. A down event counts only when it lands on the start or end
 * thumb range that matches t0. A move clears the activated state and passes a position to c. An up
 * or cancel animates the sliding image to u0 or v0 over 115 ms. The snap animator is kept in s0
 * and ended before it is replaced, so only one runs at a time.
 */
package app.slidingbutton

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import id.ss564.lib.slidingbutton.SlidingButton

class SlidingTouchListener(val button: SlidingButton) : View.OnTouchListener {
    override fun onTouch(
        view: View,
        event: MotionEvent
    ): Boolean {
        // Actions other than down, up, move and cancel are reported as handled.
        val handled: Boolean = true
        val paddingStart: Int = button.paddingStart
        val margins: IntArray = button.K0
        // Example: paddingStart 16, margins[0] 8 and I0 100 give startX 24 and startThumbEnd 124,
        // so a touch at x 50 is on the start thumb.
        val startX: Float = (paddingStart + margins[0]).toFloat()
        val startThumbEnd: Float = startX + button.I0

        val touchX: Float = event.x
        val onStartThumb: Boolean = (startX <= touchX) && (touchX <= startThumbEnd)

        // The end range mirrors the start side from the right edge: width 600, paddingEnd 16 and
        // margins[2] 8 give endX 576, and the range begins at v0.
        val endX: Float =
            (button.width - button.paddingEnd - margins[2]).toFloat()
        val endThumbStart: Float = button.v0
        val x: Float = event.x
        val onEndThumb: Boolean = (endThumbStart <= x) && (x <= endX)

        // Action codes are 0 down, 1 up, 2 move and 3 cancel. The raw, unmasked action is compared.
        val action: Int = event.action
        if (action != 0) {
            if (action != 1 && action != 3) {
                if (action != 2) {
                    return handled
                }
                val maxX: Float = button.v0 + button.I0
                if (button.isActivated) {
                    button.isActivated = false
                }

                val moveX: Float = event.x
                val minX: Float = button.u0
                // A move left of u0 plus I0 is clamped; with u0 24 and I0 100, a touch at x 90 is
                // below 124, so c gets 24.
                if (moveX < button.I0 + minX) {
                    button.c(minX)
                    return handled
                }

                val currentX: Float = event.x
                // Otherwise c gets the touch x minus I0, for example 300 gives 200; a move beyond
                // maxX falls through to return false.
                if ((startX <= currentX) && (currentX <= maxX)) {
                    button.c(event.x - button.I0)
                    return handled
                }
            } else {
                // On release the image snaps back or to the end, depending on which side of 55% of the width it is;
                // a cancel always snaps it back
                val imageX: Float = button.slidingImage.x
                // Example: width 600 puts the threshold at 330; image x 200 plus I0 100 is 300,
                // which is not above it, so the image returns to u0.
                if (action == 3 || imageX + button.I0 <= button.width * 0.55f) {
                    if (button.isActivated) {
                        button.isActivated = false
                    }

                    // end() moves the running animation to its final value and fires its end
                    // listeners before the new animator starts from the image's current x.
                    if (button.s0.isRunning) {
                        button.s0.end()
                    }

                    button.s0 = ValueAnimator.ofFloat(
                        button.slidingImage.x, button.u0
                    )
                    button.s0.addUpdateListener(SlidingAnimationListener(button, 1))
                    button.s0.addListener(SlidingButtonAnimatorListener(button, 1))
                    button.s0.duration = 115
                    button.s0.interpolator = AccelerateDecelerateInterpolator()
                    button.s0.start()
                    return handled
                } else {
                    val releasedX: Float = button.slidingImage.x
                    if (releasedX + button.I0 >= button.width * 0.55f) {
                        if (button.s0.isRunning) {
                            button.s0.end()
                        }

                        button.s0 = ValueAnimator.ofFloat(
                            button.slidingImage.x, button.v0
                        )
                        // Mode 0 listeners go with the snap toward v0, and mode 1 listeners go
                        // with the snap back to u0.
                        button.s0.addUpdateListener(SlidingAnimationListener(button, 0))
                        button.s0.addListener(SlidingButtonAnimatorListener(button, 0))
                        button.s0.duration = 115
                        button.s0.interpolator = AccelerateDecelerateInterpolator()
                        button.s0.start()
                        return handled
                    }
                }
            }
        } else {
            val consumed: Boolean = true
            // A down is claimed only on the start thumb while t0 is false, or on the end thumb
            // while t0 is true.
            if ((onStartThumb && !button.t0) || (onEndThumb && button.t0)) {
                return consumed;
            }
        }
        // Reached by a down that misses the chosen thumb and by a move past maxX, so both are
        // reported as not handled.
        return false
    }
}
