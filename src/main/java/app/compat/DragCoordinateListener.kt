/*
 * Drives one window axis from a running float animator. Axis 0 writes the animated value into the
 * window's x and any other axis writes it into y. Each change is pushed to the window manager and
 * then the view's cached screen location is refreshed. DraggableView creates one listener per axis
 * for its snap animation.
 */
package app.compat

import android.animation.ValueAnimator
import android.util.Log

class DragCoordinateListener(val draggable: DraggableView, val axis: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (axis) {
            0 -> {
                val animatorValue = animator.animatedValue as Float
                // Truncates toward zero, so 120.9 becomes 120; the animator must be built with
                // ofFloat or the cast fails.
                val newWindowX = animatorValue.toInt()
                Log.i("BaseDraggable", "updateWindowCoordinateX: $newWindowX")
                val manager = draggable.floatingWindowManager
                val layoutParams = manager.layoutParams
                // Skips the window update when the gravity is already set and the truncated value
                // has not changed, as happens for frames that differ by less than a pixel.
                if (layoutParams.gravity != 0x800033 || layoutParams.x != newWindowX) {
                    layoutParams.x = newWindowX
                    layoutParams.gravity = 0x800033
                    manager.updateLayout()
                    draggable.updateViewLocation()
                }
            }
            else->{
                val animatorValue = animator.animatedValue as Float
                val newWindowY = animatorValue.toInt()
                Log.i("BaseDraggable", "updateWindowCoordinateY: $newWindowY")
                val manager = draggable.floatingWindowManager
                val layoutParams = manager.layoutParams
                if (layoutParams.gravity != 0x800033 || layoutParams.y != newWindowY) {
                    layoutParams.y = newWindowY
                    layoutParams.gravity = 0x800033
                    manager.updateLayout()
                    draggable.updateViewLocation()
                }
            }
        }
    }
}
