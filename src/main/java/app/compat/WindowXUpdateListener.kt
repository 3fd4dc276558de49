/*
 * Scales each animated value into the window's x, so 300 with scale 0.5 becomes 150. It then
 * requeues the manager's update task and posts a DispatchRunnable on every frame.
 */
package app.compat

import android.animation.ValueAnimator

class WindowXUpdateListener(val scale: Float,val manager: FloatingWindowManager) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        val toFloat = it.animatedValue.toString().toFloat()
        val animatorValue = (toFloat * scale).toInt()
        manager.layoutParams.x = animatorValue
        manager.rescheduleUpdate()
        manager.postDelayed(0,DispatchRunnable(manager, 3))
    }
}
