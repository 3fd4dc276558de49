/*
 * Passes each animation frame's value, cast to Float, to the button's c method; the touch listener
 * attaches it to its snap animations with mode 0 or 1.
 */
package app.slidingbutton

import android.animation.ValueAnimator
import id.ss564.lib.slidingbutton.SlidingButton

class SlidingAnimationListener(
    val button: SlidingButton,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                button.c(animator.animatedValue as Float)
            }

            else -> {
                button.c(animator.animatedValue as Float)
            }
        }
    }
}
