/*
 * Owns one overlay window. It builds the decor view and the layout parameters once, adds the
 * window in show, pushes position changes through updateLayout and tears everything down in hide.
 * Delayed work goes through postDelayed on a main-thread handler with this manager as the token,
 * so hide can drop all of it in one call. Running the manager itself as a Runnable hides the
 * window.
 */
package app.compat

import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.os.VibratorManager
import android.view.WindowManager
import android.view.WindowManager.LayoutParams

class FloatingWindowManager(val application: Application) : Runnable {
    var animator: ValueAnimator? = null
    val decorView: FloatingDecorView
    var draggable: DraggableView? = null
    val layoutParams: LayoutParams
    var isShowing = false
    var isVibrating = false
    val windowManager: WindowManager

    val handler: Handler = Handler(Looper.getMainLooper())
    val updateTask: DispatchRunnable = DispatchRunnable(this, 0)

    init {
        windowManager = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        decorView = FloatingDecorView(application)
        layoutParams = LayoutParams()
        layoutParams.height = LayoutParams.WRAP_CONTENT
        layoutParams.width = LayoutParams.WRAP_CONTENT
        layoutParams.format = PixelFormat.TRANSLUCENT
        layoutParams.windowAnimations = android.R.style.Animation_Toast
        val layoutParams = layoutParams
        layoutParams.packageName = application.packageName
        // The window never takes focus, so keys stay with the app underneath, and touches outside
        // its bounds pass through to whatever lies below.
        layoutParams.flags =
            LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_NOT_TOUCH_MODAL or LayoutParams.FLAG_LAYOUT_IN_SCREEN or LayoutParams.FLAG_LAYOUT_NO_LIMITS or LayoutParams.FLAG_FULLSCREEN or LayoutParams.FLAG_TRANSLUCENT_STATUS
        // From Android O onward TYPE_APPLICATION_OVERLAY is required. Both types need the overlay
        // permission; without it addView in show throws, and show catches the exception.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.layoutParams.type = LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            this.layoutParams.type = LayoutParams.TYPE_SYSTEM_ALERT
        }
    }

    fun cancelVibration() {
        animator?.cancel()
        animator = null
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) (application.getSystemService(
            Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator else application.getSystemService(
            Context.VIBRATOR_SERVICE) as Vibrator
        if (vibrator.hasVibrator()) {
            vibrator.cancel()
        }
        isVibrating = false
    }

    fun show() {
        // A second call does nothing; the draggable starts following touches once shown.
        if (isShowing) {
            return
        }
        try {
            windowManager.addView(decorView, layoutParams)
            // Set only after addView succeeds, so a failed add leaves the manager free to try
            // again.
            isShowing = true
            draggable?.attach(this, application)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hide() {
        if (!isShowing){
            return
        }
        try {
            cancelVibration()
            // Removes every runnable queued through postDelayed, because all of them use this
            // manager as the token.
            handler.removeCallbacksAndMessages(this)
            draggable = null
            decorView.removeAllViews()
            windowManager.removeViewImmediate(decorView)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Cleared even when removal throws, so a later show will try to add the view again.
            isShowing = false
        }
    }

    fun postDelayed(delayMillis: Long, action: Runnable): Boolean {
        var delayMillis = delayMillis
        val now = SystemClock.uptimeMillis()
        // negative delays run immediately
        if (delayMillis < 0) {
            delayMillis = 0
        }
        val uptimeMillis = now + delayMillis
        return handler.postAtTime(action, this, uptimeMillis)
    }

    fun rescheduleUpdate() {
        if (!isShowing){
            return
        }
        val handler = handler
        val updateTask = updateTask
        // Removing the queued copy first keeps at most one update task pending, however many
        // animation frames call this.
        handler.removeCallbacks(updateTask)
        postDelayed(0,updateTask)
    }

    fun updateLayout() {
        if (!isShowing){
            return
        }
        try {
            windowManager.updateViewLayout(decorView, layoutParams)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun run() {
        hide()
    }
}
