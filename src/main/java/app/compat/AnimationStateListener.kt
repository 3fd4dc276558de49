/*
 * Runs one of two sets of animator lifecycle steps, chosen by mode. With mode 0 the target is a
 * FloatingWindowManager: dragging is paused while the animation runs, and on end or cancel its x
 * is reset and refreshed. With any other mode the target is a DraggableView, and its animating
 * flag tracks whether a snap animation is running. Each callback casts target, so a target that
 * does not match mode throws ClassCastException.
 */
package app.compat

import android.animation.Animator

class AnimationStateListener constructor(val target: Any,val mode:Int) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        when(mode){
            0->{
                val manager = target as FloatingWindowManager
                manager.draggable?.canDrag = false
            }
            else->{
                val base = target as DraggableView
                base.animating = true
            }
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when(mode){
            0->{
                val manager = target as FloatingWindowManager
                // End and cancel take the same steps. x goes back to 0, the pending update task is
                // replaced, and dragging is re-enabled only after both are queued.
                manager.layoutParams.x = 0
                manager.rescheduleUpdate()
                manager.postDelayed(0,DispatchRunnable(manager, 3))
                manager.draggable?.canDrag = true
            }
            else->{
                val base = target as DraggableView
                base.animating = false
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when(mode){
            0->{
                val manager = target as FloatingWindowManager
                manager.layoutParams.x = 0
                manager.rescheduleUpdate()
                manager.postDelayed(0,DispatchRunnable(manager, 3))
                manager.draggable?.canDrag = true
            }
            else->{
                val base = target as DraggableView
                base.animating = false
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
        when(mode){
            0->{
            }
            else->{
                val base = target as DraggableView
                base.animating = true
            }
        }
    }
}
