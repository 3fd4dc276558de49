/*
 * Adds drag handling to a floating window by acting as the touch listener of the window's decor
 * view, with subclasses doing the actual gesture work. start must run first: it wires the manager,
 * context and decor view, then posts a task that caches the screen size, the status bar and
 * navigation bar heights, and the view's on-screen position. Moves go through
 * updateWindowCoordinate and its X and Y variants. These rewrite the manager's shared window
 * params, push them through the manager's update, then refresh the cached screen position.
 */
package com.vellara.driver.floatingWindow

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.vellara.driver.util.ScreenUtil
import kotlin.math.abs

/**
 *   Desc:  拖拽的一些的通用数据和接口
 */
abstract class BaseDraggable : View.OnTouchListener {
    /**
     * 上下文类
     */
    private lateinit var mContext: Context
    /**
     * 悬浮窗管理器
     */
    private lateinit var mFloatingWindowManager: FloatingWindowManager

    /**
     * DecorView， 整个界面的布局
     */
    private lateinit var mDecorView: View

    /**
     * 临时矩形扫描的区域
     */
    private val mTempRect = Rect()

    /**
     * 默认可以拖拽
     */
    var isDraggable = true

    /**
     * 允许移动进入屏幕刘海位置
     */
    val mAllowMoveToScreenNotch = true

    /**
     * 当前Window的宽高
     */
    private var mCurrentWindowWidth = 0
    private var mCurrentWindowHeight = 0

    /**
     * 当前View在屏幕的坐标
     */
    private var mCurrentViewOnScreenX = 0
    private var mCurrentViewOnScreenY = 0
    var mNavigationBarHeight = 0

    /**
     * Used until refreshWindowInfo replaces it with the ScreenUtil value after the posted layout
     * task runs.
     */
    var mStatusBarHeight = 144
    val TAG  = "BaseDraggable"

    /**
     * 开始解析
     */
    fun start(floatingWindowManager: FloatingWindowManager, context: Context) {
        mContext = context
        mFloatingWindowManager = floatingWindowManager
        //当前View的操作
        mDecorView = floatingWindowManager.mDecorView
        // Touches on the whole floating window reach this object's onTouch, which subclasses
        // implement.
        mDecorView.setOnTouchListener(this)
        // View 完全绘制完后， 生命周期回调
        mDecorView.post {
            // 获取Window的信息
            refreshWindowInfo()
            // 获取View在屏幕的坐标信息
            refreshLocationCoordinate()
        }

    }

    /**
     * 刷新当前的宽高
     */
    open fun refreshWindowInfo() {
        mDecorView.getWindowVisibleDisplayFrame(mTempRect)
        // Window width and height are the full screen size from ScreenUtil, so they do not depend
        // on the decor view's layout.
        mCurrentWindowWidth = ScreenUtil.getScreenWidth(mContext.applicationContext)
        mCurrentWindowHeight = ScreenUtil.getScreenHeight(mContext.applicationContext)
        mStatusBarHeight = ScreenUtil.getStatusBarHeight(mContext.applicationContext)
        mNavigationBarHeight = ScreenUtil.getNavigationBarHeight(mContext.applicationContext)
        Log.i(TAG, "刷新当前 Window 信息" +
                "mCurrentWindowWidth:$mCurrentWindowWidth "+
                "mCurrentWindowHeight:$mCurrentWindowHeight "
        )
    }

    /**
     * 刷新View位置坐标
     */
    open fun refreshLocationCoordinate(){
        // Returns silently if start has not run yet, so the cached coordinates stay at 0.
        if (!this::mDecorView.isInitialized) {
            return
        }
        val location = IntArray(2)
        // Fills the array with the top-left corner of the decor view in screen pixels: index 0 is
        // x and index 1 is y.
        mDecorView.getLocationOnScreen(location)
        mCurrentViewOnScreenX = location[0]
        mCurrentViewOnScreenY = location[1]
        Log.i(TAG, "刷新当前View在屏幕的坐标信息: " +
                "$mCurrentViewOnScreenX mCurrentViewOnScreenY:$mCurrentViewOnScreenY")
    }

    /**
     * 获取当前Window的宽度
     */
    open fun getWindowWidth(): Int {
        return mCurrentWindowWidth
    }

    /**
     * 获取当前Window的高度
     */
    open fun getWindowHeight(): Int {
        return mCurrentWindowHeight
    }

    /**
     * 获取当前View的宽度
     */
    open fun getViewWidth(): Int {
        // Reads the decor view's laid-out size, which is 0 before the first layout pass.
        return mFloatingWindowManager.mDecorView.width
    }

    /**
     * 获取当前View的高度
     */
    open fun getViewHeight(): Int {
        return mFloatingWindowManager.mDecorView.height
    }

    /**
     * 获取最小滑动距离
     */
    protected open fun getMinTouchDistance(): Float{
        // One dp in pixels, from the system display metrics. At density 3.0 this gives 3 px.
        return  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics)
    }
    /**
     * 手指是否移动了
     */
    protected open fun isFingerMove(
        downX: Float,
        upX: Float,
        downY: Float,
        upY: Float
    ): Boolean {
        val dragSlop: Float = getMinTouchDistance()
        // Either axis reaching the slop counts as a move. With a slop of 3, a move from (100,200)
        // to (102,201) returns false and is treated as a tap.
        return abs(downX - upX) >= dragSlop || abs(downY - upY) >= dragSlop
    }

    /**
     * 更新View位置
     */
    open fun updateLocation(x: Int, y : Int){
        updateWindowCoordinate(x,y)
    }

    /**
     * 更新悬浮窗的窗口坐标
     */
    open fun updateWindowCoordinate(x: Int, y : Int){
        val windowParams: WindowManager.LayoutParams = mFloatingWindowManager.mWindowParams
        // Skips the window update when the window is already anchored top-start and x and y
        // already match. A different gravity forces the update even when the numbers are equal.
        if (windowParams.gravity == Gravity.TOP or Gravity.START &&
            windowParams.x == x &&
            windowParams.y == y) {
            // 没有偏移就不设置
            return
        }
        windowParams.x = x
        windowParams.y = y
        // Top-start gravity makes x and y offsets from the screen's top-left corner, which is how
        // every caller here passes them.
        windowParams.gravity = Gravity.TOP or Gravity.START
        mFloatingWindowManager.update()
        // Runs after update so the cached screen position matches the window that was just moved.
        refreshLocationCoordinate()
    }
    /**
     * 更新悬浮窗的X窗口坐标
     */
    open fun updateWindowCoordinateX(x: Int){
        Log.i(TAG, "updateWindowCoordinateX: $x")
        val windowParams: WindowManager.LayoutParams = mFloatingWindowManager.mWindowParams
        if (windowParams.gravity == Gravity.TOP or Gravity.START &&
            windowParams.x == x ) {
            // 没有偏移就不设置
            return
        }
        // The current y is left as it is. After the gravity switch it is measured from the top
        // edge.
        windowParams.x = x
        windowParams.gravity = Gravity.TOP or Gravity.START
        mFloatingWindowManager.update()
        refreshLocationCoordinate()
    }
    /**
     * 更新悬浮窗的Y窗口坐标
     */
    open fun updateWindowCoordinateY(y: Int){
        Log.i(TAG, "updateWindowCoordinateY: $y")
        val windowParams: WindowManager.LayoutParams = mFloatingWindowManager.mWindowParams
        if (windowParams.gravity == Gravity.TOP or Gravity.START &&
            windowParams.y == y) {
            // 没有偏移就不设置
            return
        }
        // The current x is left as it is and, like y, is measured from the top-left after the
        // switch.
        windowParams.y = y
        windowParams.gravity = Gravity.TOP or Gravity.START
        mFloatingWindowManager.update()
        refreshLocationCoordinate()
    }
}
