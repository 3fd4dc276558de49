/*
 * Shows one overlay window whose root is a WindowLayout, set up through chained setters that edit
 * mWindowParams. While the window is showing, each change is pushed to the WindowManager through a
 * coalesced update posted on a main-looper handler. show attaches the root view and starts any
 * draggable, hideWindow only hides it, and cancel detaches it and clears its content. shakeWindow
 * swings the x offset with a looping ValueAnimator, vibrates, and may speak; a delayed runnable
 * stops it. A content view must be set before show, because show refuses an empty root.
 */
package com.vellara.driver.floatingWindow

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.CycleInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.vellara.driver.util.tts.TtsUtils

/**
 * Implements Runnable so the manager itself can be posted; run cancels the window, so posting this
 * schedules a dismissal.
 */
class FloatingWindowManager private constructor(application: Application) : Runnable {
    /**
     * Becomes true only after addView succeeds; update, postUpdate and shakeWindow do nothing
     * while it is false.
     */
    var isShowing = false
    val TAG = "FloatingWindowManager"

    //Context
    private val mContext: Application
    /**
     * Stays null until setDraggable; cancel clears it, so dragging must be set again after a
     * cancel.
     */
    private var mDraggable: BaseDraggable? = null

    //窗口
    var mWindowParams: WindowManager.LayoutParams
    private val mWindowManager: WindowManager
    var mDecorView: WindowLayout

    //动画
    private var mShakeAnimation: ValueAnimator? = null

    /**
     * Everything posted here runs on the main thread, which the view and WindowManager calls need.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        // Builds a new instance on every call; nothing is cached.
        fun create(application: Application): FloatingWindowManager{
            return FloatingWindowManager(application)
        }
    }

    init {
        mContext = application

        mWindowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mWindowParams = WindowManager.LayoutParams()
        mWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        mWindowParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        mWindowParams.format = PixelFormat.TRANSLUCENT
        mWindowParams.windowAnimations = android.R.style.Animation_Toast
        mWindowParams.packageName = mContext.packageName

        // TYPE_APPLICATION_OVERLAY is required from API 26 on; older releases use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            mWindowParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }

        //常见 flags 值：
        //FLAG_NOT_FOCUSABLE：此窗口永远不会获得按键输入焦点，它也永远不会从输入法中接收按键事件
        //FLAG_NOT_TOUCHABLE：窗口不会接收任何触摸事件
        //FLAG_NOT_TOUCH_MODAL：不阻塞此窗口后面的事件，即道道理啊触摸本窗口外的其他任何位置都会直接被窗口背后的下一级窗口被执行
        //FLAG_WATCH_OUTSIDE_TOUCH：系统将会将 MotionEvent.ACTION_OUTSIDE 传递给当前窗口
        //FLAG_KEEP_SCREEN_ON：保持屏幕亮起状态
        mWindowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                // With NOT_FOCUSABLE and NOT_TOUCH_MODAL together, touches outside the window go
                // to the windows behind it.
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or
                WindowManager.LayoutParams.FLAG_FULLSCREEN or
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS

        mDecorView = WindowLayout(mContext)
    }

    //偏移
    fun setXOffset(px: Int): FloatingWindowManager {
        // The offset is measured from the edge chosen by gravity. Before show it only changes the
        // params, which addView then applies. The refresh is posted after the update, so it runs
        // after the pending layout change.
        mWindowParams.x = px
        postUpdate()
        post {
            if (mDraggable != null) {
                mDraggable!!.refreshLocationCoordinate()
            }
        }
        return this
    }

    fun setYOffset(px: Int): FloatingWindowManager {
        mWindowParams.y = px
        postUpdate()
        post {
            if (mDraggable != null) {
                mDraggable!!.refreshLocationCoordinate()
            }
        }
        return this
    }

    //设置视图 即R.layout.layout （必须）
    fun setContentView(view: View): FloatingWindowManager {
        // Only one child is kept; earlier content is replaced.
        if (mDecorView.childCount > 0) {
            mDecorView.removeAllViews()
        }
        mDecorView.addView(view)
        val layoutParams = view.layoutParams
        //清除View自带的Margin
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            val marginLayoutParams = layoutParams
            marginLayoutParams.topMargin = 0
            marginLayoutParams.bottomMargin = 0
            marginLayoutParams.leftMargin = 0
            marginLayoutParams.rightMargin = 0
        }
        // An explicit setGravity wins. Otherwise the child's layout_gravity is used, where -1
        // means unset, and the fallback is bottom-end.
        if (mWindowParams.gravity == Gravity.NO_GRAVITY) {
            if (layoutParams is FrameLayout.LayoutParams) {
                val gravity = layoutParams.gravity
                //如果子View有设置Gravity属性，要把它传递到布局Parent
                if (gravity != -1) {
                    mWindowParams.gravity = gravity
                }
            } else if (layoutParams is LinearLayout.LayoutParams) {
                val gravity = layoutParams.gravity
                if (gravity != -1) {
                    mWindowParams.gravity = gravity
                }
            }

            //如果视图还是没有Gravity，默认放到右下角
            if (mWindowParams.gravity == Gravity.NO_GRAVITY) {
                mWindowParams.gravity = Gravity.BOTTOM or Gravity.END
            }
        }
        // For example, a view whose layout width is 300 px in a WRAP_CONTENT window makes the
        // window 300 px wide. If a window size was set earlier, the view is forced to that size.
        if (mWindowParams.width == WindowManager.LayoutParams.WRAP_CONTENT &&
            mWindowParams.height == WindowManager.LayoutParams.WRAP_CONTENT
        ) {
            //如果LayoutParams的宽高是WRAP_CONTENT，那么把布局的宽高传递给它自己
            mWindowParams.width = layoutParams.width
            mWindowParams.height = layoutParams.height
        } else {
            //让布局的宽高和LayoutParams一致
            layoutParams.width = mWindowParams.width
            layoutParams.height = mWindowParams.height
        }
        postUpdate()
        return this
    }

    fun <T : View> findViewById(id: Int): T? {
        // A NO_ID lookup returns null without searching.
        if (id == View.NO_ID) {
            return null
        }
        return mDecorView.findViewById<T>(id)
    }

    fun setOnViewClickListener(id: Int, callback: (View) -> Unit): FloatingWindowManager {
        try {
            val view: View? = findViewById<View>(id)
            // If the id is not found, nothing is registered and no error is raised.
            view?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    callback(view)
                }
            })
        } catch (e: Exception) {
            Log.d(TAG, "setOnViewClickListener exception $e")
            e.printStackTrace()
        }

        return this
    }

    fun setBackGround(id: Int, callback: (view: View?) -> Unit): FloatingWindowManager {
        try {
            val view = findViewById<View>(id)
            // The callback receives null when the view is not found.
            callback(view)
        } catch (e: Exception) {
            Log.d(TAG, "setOnViewClickListener exception $e")

            e.printStackTrace()
        }


        return this
    }

    //设置重心 即Gravity （必须）
    fun setGravity(gravity: Int): FloatingWindowManager {
        mWindowParams.gravity = gravity
        postUpdate()
        post {
            if (mDraggable != null) {
                mDraggable!!.refreshLocationCoordinate()
            }
        }
        return this
    }

    //设置视图 即R.layout.xml（必须）
    fun setContentView(layoutId: Int): FloatingWindowManager {
        // The layout is inflated against the root without attaching, so it gets FrameLayout params
        // and keeps attributes such as layout_gravity.
        val view = LayoutInflater.from(mContext).inflate(layoutId, mDecorView, false)
        setContentView(view)
        return this
    }

    //延时，负数按 0 处理
    fun postDelayed(delayMillis: Long, runnable: Runnable): Boolean {
        // A negative delay runs at the current time; for example, -500 becomes 0.
        return postAtTime(
            runnable,
            SystemClock.uptimeMillis() + ((if (delayMillis < 0) null else delayMillis) ?: 0L)
        )
    }

    private fun postAtTime(runnable: Runnable, uptimeMillis: Long): Boolean {
        // The manager is passed as the token, which tags every post this class makes.
        return handler.postAtTime(runnable, this, uptimeMillis)
    }

    fun removeCallbacks(runnable: Runnable) {
        // This removes every pending post of that runnable, whatever its token.
        handler.removeCallbacks(runnable)
    }

    //显示
    fun show() {
        if (isShowing) {
            return
        }
        try {
            if (mDecorView.childCount == 0) {
                // This is caught below and only printed, so the window just stays hidden.
                throw IllegalArgumentException("contentView cannot be empty")
            }
            mDecorView.visibility = View.VISIBLE
            if (mDecorView.parent != null) {
                // After hideWindow the view is still attached, so it is removed first to avoid
                // adding it twice.
                mWindowManager.removeViewImmediate(mDecorView)
            }
            mWindowManager.addView(mDecorView, mWindowParams)
            isShowing = true
            if (mDraggable != null) {
                // The draggable starts only once the view is attached.
                mDraggable!!.start(this, mContext)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //隐藏
    fun hideWindow() {
        // This only hides the view and leaves it attached to the window manager. A later cancel
        // still detaches it, because it checks whether the view has a parent.
        mDecorView.visibility = View.GONE
        // While hidden, updates and shaking are skipped; show attaches the view again.
        isShowing = false

        cancelShakeWindow()

    }


    fun cancel() {
        // Returns early when the window was never attached or has already been removed.
        if (!isShowing && mDecorView.parent == null) {
            return
        }
        try {
            cancelShakeWindow()
            // Drops a pending self-dismissal scheduled by posting this manager.
            removeCallbacks(this)
            mDraggable = null
            // The content is removed, so it must be set again before the next show.
            mDecorView.removeAllViews()
            mWindowManager.removeViewImmediate(mDecorView)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The flag is reset even if the removal throws.
            isShowing = false
        }
    }

    override fun run() {
        cancel()
    }

    //更新
    fun update() {
        // updateViewLayout needs an attached view, so it is skipped while hidden.
        if (!isShowing) {
            return
        }
        try {
            mWindowManager.updateViewLayout(mDecorView, mWindowParams)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

    }

    //设置拖动
    fun setDraggable(draggable: BaseDraggable): FloatingWindowManager {
        mDraggable = draggable

        // NOT_TOUCHABLE is cleared so drag touches can reach the window.
        removeWindowFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        // When the window is not yet showing, show starts the draggable later.
        if (isShowing) {
            update()
            draggable.start(this, mContext)
        }
        return this
    }

    fun post(runnable: Runnable?): Boolean {
        // A null runnable fails here with an exception.
        return postDelayed(0, runnable!!)
    }

    // 更新窗口信息
    private val mUpdateRunnable = Runnable { this.update() }

    fun postUpdate() {
        if (!isShowing) {
            return
        }
        // Several setters called in a row result in one updateViewLayout.
        removeCallbacks(mUpdateRunnable)
        post(mUpdateRunnable)
    }

    fun addWindowFlags(flags: Int): FloatingWindowManager {
        mWindowParams.flags = mWindowParams.flags or flags
        postUpdate()
        return this
    }

    fun removeWindowFlags(flags: Int): FloatingWindowManager {
        // For example, flags 0b1010 with 0b0010 removed gives 0b1000.
        mWindowParams.flags = mWindowParams.flags and flags.inv()
        postUpdate()
        return this
    }

    fun setWindowFlags(flags: Int): FloatingWindowManager {
        mWindowParams.flags = flags
        postUpdate()
        return this
    }

    fun hasWindowFlags(flags: Int): Boolean {
        // Returns true if any of the given bits is set, not only if all are.
        return mWindowParams.flags and flags != 0
    }

    private var isShaking = false

    private val mStopShakeRunnable = Runnable { cancelShakeWindow() }
    fun shakeWindow(durationMillisecond: Long = 20000L, offset: Float = 20f, isSpeak: Boolean = true){
        if (!isShowing){
            return
        }
        if (isShaking){
            return
        }
        // CycleInterpolator(5) turns each 2 s pass from 0 to 1 into five sine swings in the range
        // -1 to 1. With offset 20 the x position moves between -20 and 20 px. The animation
        // repeats until cancelShakeWindow runs.
        mShakeAnimation = ValueAnimator.ofFloat(0f, 1f).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = CycleInterpolator(5f)
            duration = 2000L
            addUpdateListener {
                // Each frame goes through setXOffset, which posts a window update and a draggable
                // refresh.
                setXOffset((offset * (it.animatedValue.toString().toFloat())).toInt())
            }

        }.apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    // Dragging is disabled while shaking so it does not fight the animation.
                    mDraggable?.isDraggable = false
                }

                override fun onAnimationEnd(p0: Animator) {
                    // The window returns to x 0 however the animation stops.
                    setXOffset(0)
                    mDraggable?.isDraggable = true
                }

                override fun onAnimationCancel(p0: Animator) {
                    setXOffset(0)
                    mDraggable?.isDraggable = true
                }

                override fun onAnimationRepeat(p0: Animator) {

                }
            })
            start()
        }
        VibrateUtil.vibratePhone(context = mContext)

        if (isSpeak){
            TtsUtils.speakRealTimeOrderReceived()
        }

        isShaking = true

        // Shaking stops after durationMillisecond, which defaults to 20 s.
        postDelayed(durationMillisecond, mStopShakeRunnable)
    }

    /**
     * Can be called when nothing is shaking; it still removes the pending stop and cancels any
     * vibration.
     */
    fun cancelShakeWindow(){
        removeCallbacks(mStopShakeRunnable)
        mShakeAnimation?.let {
            // Cancelling the animator triggers its cancel and end callbacks, which reset the
            // offset and turn dragging back on.
            it.cancel()
            mShakeAnimation = null
        }

        VibrateUtil.cancelVibrate(mContext)
        isShaking = false
    }
}
