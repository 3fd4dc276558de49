package app.core

import app.ui.binding.SlidingButtonBaseBinding
import app.compat.DraggableView
import app.dialog.AppDialog
import app.drawable.StringRes
import com.google.android.material.motion.MaterialBackOrchestrator
import com.vellara.driver.ui.HeatMapActivity
import com.vellara.driver.ui.OrderDetailActivity
import com.vellara.driver.ui.LoginStepTwoFragment
import com.vellara.driver.ui.OrderPhoneCheckFragment
import com.vellara.driver.ui.google.GrabOrderDetailGoogleActivity
import com.vellara.driver.ui.google.OrderPreviewGoogleMapFragment
import androidx.core.app.ActivityCompat
import io.reactivex.rxjava3.disposables.Disposable
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.Log
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * Runs one of several posted actions chosen by kind. Each kind casts target to a fixed type, so a
 * kind paired with the wrong target throws ClassCastException when run. Any other kind does
 * nothing.
 */
class DispatchTask(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        // The when has no else branch, so kinds 2, 4 to 6, 8 to 16 and every value above 24 or
        // below 0 fall through without any effect.
        when(kind){
            0 -> {
                val activity = target as Activity
                // The return leaves run entirely, so an activity that is already finishing is
                // never recreated.
                if(activity.isFinishing)
                    return
                // ActivityCompat.recreate relaunches through the framework on API 28 and later
                // and applies the older relaunch workaround before that.
                ActivityCompat.recreate(activity)
            }
            1 -> {
                val draggable = target as DraggableView
                // Fills draggable.screenBounds in place with the decor window's visible display
                // frame; decorView and each context are asserted with !!, so a draggable without
                // them throws NullPointerException before any field is updated.
                draggable.decorView!!.getWindowVisibleDisplayFrame(draggable.screenBounds)
                // 刷新 Window 信息
                val context1 = draggable.context!!
                val wm = context1.applicationContext.getSystemService(
                    Context.WINDOW_SERVICE) as WindowManager
                // From API 30 the width is the width of the current window metrics bounds; older
                // releases read the real size of the default display instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // 获取物理屏幕相关信息
                    val currentWindowMetrics = wm.currentWindowMetrics
                    val screenWidth = currentWindowMetrics.bounds.width()
                    draggable.screenWidth = screenWidth
                } else {
                    val point = Point()
                    wm.defaultDisplay.getRealSize(point)
                    draggable.screenWidth = point.x
                }
                val context = draggable.context!!
                // Height is read by a second WindowManager lookup with the same API split, so
                // screenWidth and screenHeight always come from the same source on a given device.
                val wm2 = context.applicationContext.getSystemService(
                    Context.WINDOW_SERVICE) as WindowManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // 获取物理屏幕相关信息
                    val currentWindowMetrics2 = wm2.currentWindowMetrics
                    val screenHeight = currentWindowMetrics2.bounds.height()
                    draggable.screenHeight = screenHeight
                } else {
                    val point2 = Point()
                    wm2.defaultDisplay.getRealSize(point2)
                    draggable.screenHeight = point2.y
                }
                val context2 = draggable.context!!.applicationContext
                // The status and navigation bar heights are framework dimens looked up by name;
                // getIdentifier returns 0 for a missing name, and the limit then falls back to 0.
                val topLimitId = context2.applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android")
                draggable.topLimit = if (topLimitId > 0) context2.applicationContext.resources.getDimensionPixelSize(
                    topLimitId) else 0
                val context3 = draggable.context!!
                val bottomLimitId = context3.applicationContext.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                draggable.bottomLimit = if (bottomLimitId > 0) context3.applicationContext.resources.getDimensionPixelSize(
                    bottomLimitId) else 0
                Log.i("BaseDraggable", "刷新当前 Window 信息" + "mCurrentWindowWidth:" + draggable.screenWidth + " mCurrentWindowHeight:" + draggable.screenHeight + " ")
                // Runs last so the view is positioned against the screen size, bounds and limits
                // refreshed above.
                draggable.updateViewLocation()
            }
            3 -> {
                // Each line casts the binding to SlidingButtonBaseBinding, so a dialog with
                // another binding type throws ClassCastException; the color -1 is 0xFFFFFFFF,
                // opaque white, and alpha 1.0f shows the text fully.
                val dialog = target as AppDialog
                (dialog.binding as SlidingButtonBaseBinding).slidingButton.setText(StringRes.login_stepOne_verify_pass)
                (dialog.binding as SlidingButtonBaseBinding).slidingButton.setTextAlpha(1.0f)
                (dialog.binding as SlidingButtonBaseBinding).slidingButton.setTextColor(-1)
            }
            // Marks the options menu as changed so the activity rebuilds it.
            7 -> {
                (target as Activity).invalidateOptionsMenu()
            }
            // A target of any other type throws ClassCastException here, like every branch that
            // casts.
            17 -> {
                (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            }
            18 -> {
                (target as HeatMapActivity).let { activity ->
                    activity.aMap?.uiSettings?.apply {
                        // The footer is the location card plus 40dp rounded, e.g. density 2.75 gives
                        // 40*2.75+0.5 = 110.5, so 110 px. Nothing happens when aMap is null.
                        val footerHeight = activity.binding.orderBtnLocation.height + (40f * activity.resources.displayMetrics.density + 0.5f).toInt()
                        // Heights are read when the task runs, so they reflect the current layout;
                        // e.g. infoBox 400, location card 120 and density 2.75 give 400+120+110 =
                        // 630 px of logo margin.
                        val contentHeight = activity.binding.infoBox.height
                        setLogoBottomMargin(contentHeight+footerHeight)
                    }
                }
            }
            19 -> {
                val fragment = target as LoginStepTwoFragment
                fragment.binding.smsCodeTwoInput.requestFocus()
                fragment.context?.let { context ->
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    // getSystemService can return null, and then the cast and keyboard call are
                    // skipped; a null fragment context also skips the keyboard.
                    if (inputMethodManager != null) {
                        val imm = inputMethodManager as InputMethodManager
                        imm.showSoftInput(fragment.binding.smsCodeTwoInput, 0)
                    }
                }
                // The countdown starts whether or not the keyboard was shown.
                fragment.loginViewModel.startCountdown()
            }
            20 -> {
                run{
                    val activity = target as OrderDetailActivity
                    val uiSettings = activity.aMap.uiSettings
                    // The margin is the content height plus 10dp rounded, e.g. density 3 gives
                    // 30+0.5 = 30.5, so 30 px, and a 500 px content layout yields 530 px.
                    uiSettings.setLogoBottomMargin(activity.binding.contentLayout.height +
                        (10f * activity.resources.displayMetrics.density + 0.5f).toInt())
                }
            }
            21 -> {
                val fragment = target as OrderPhoneCheckFragment
                fragment.binding.etWay.requestFocus()
                fragment.context?.let { context ->
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    if (inputMethodManager != null) {
                        val imm = inputMethodManager as InputMethodManager
                        imm.showSoftInput(fragment.binding.etWay, 0)
                    }
                }
            }
            22 -> {
                run{
                    val activity = target as GrabOrderDetailGoogleActivity
                    // The bottom padding is the content height only when it exceeds 200 px, else
                    // 1000 px, e.g. 150 gives 1000 and 450 gives 450; the top padding is the
                    // status bar height or 0 when that dimen is missing, and nothing happens while
                    // googleMap is null.
                    val bottom = activity.mBinding.detailInfo.contentLayout.height
                    activity.googleMap?.let {
                        val context = activity.mBinding.root.context
                        it.setPadding(0, context.applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android").let { statusBarHeightId ->
                            if (statusBarHeightId>0) context.applicationContext.resources.getDimensionPixelSize(
                                statusBarHeightId
                            ) else 0
                        }, 0, if(bottom>200) bottom else 1000)
                    }
                }
            }
            23 -> {
                run {
                    val orderPreviewGoogleMapFragment = target as OrderPreviewGoogleMapFragment
                    // The same padding rule as kind 22, using this fragment's included content
                    // layout height.
                    val bottom = orderPreviewGoogleMapFragment.binding.includedLayout.contentLayout.height
                    orderPreviewGoogleMapFragment.googleMap?.let {
                        val context = orderPreviewGoogleMapFragment.binding.root.context
                        it.setPadding(0, context.applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android").let { statusBarHeightId ->
                                if(statusBarHeightId>0)context.applicationContext.resources.getDimensionPixelSize(statusBarHeightId)else 0
                        }, 0, if(bottom>200) bottom else 1000)
                    }
                }
            }
            // Disposes the RxJava Disposable held in target, ending the work it represents.
            24 -> {

                (target as Disposable).dispose()

            }
        }
    }
}
