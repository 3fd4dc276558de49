/*
 * When its animation ends, sets a sliding button's activated state: mode 0 activates it and any
 * other mode deactivates it, and the change is announced through notifyActivatedChanged.
 */
package app.slidingbutton

import android.animation.Animator
import id.ss564.lib.slidingbutton.SlidingButton

class SlidingButtonAnimatorListener(@JvmField val button: SlidingButton, @JvmField val mode: Int) : Animator.AnimatorListener {

    /**
     * A cancelled Animator still calls onAnimationEnd.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        if (mode == 0) {
            button.setActivated(true)
            SlidingButton.notifyActivatedChanged(button, true)
        } else {
            button.setActivated(false)
            SlidingButton.notifyActivatedChanged(button, false)
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
