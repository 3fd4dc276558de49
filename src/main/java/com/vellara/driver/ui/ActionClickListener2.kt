/*
 * Dispatches clicks on order-page views by the actionType fixed at construction, running every
 * call inside the fragment's scope so viewModel, context and getString resolve against it. Types
 * 0, 1 and 2 are ignored when ClickThrottle reports a fast click; any other type opens the fee
 * detail without throttling, passing the first replayed orderPushEvents value as text, or an empty
 * string when nothing was replayed.
 */
package com.vellara.driver.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.vellara.driver.model.DriverManager
import com.vellara.driver.service.AudioRecordManager
import com.vellara.driver.service.AudioRecordService
import com.vellara.driver.util.AppActivityManager
import com.vellara.driver.util.ClickThrottle
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.VellaraDriverHelper
import app.drawable.StringRes

/**
 * 操作点击监听器
 * 处理订单页面的各种操作
 * @param fragment 订单片段实例
 * @param actionType 操作类型
 */
class ActionClickListener2(
    private val fragment: MainOrderFragment,
    private val actionType: Int
) : View.OnClickListener {

    /**
     * 处理点击事件
     * @param view 被点击的视图
     */
    override fun onClick(view: View) {
        with(fragment) {
            when (actionType) {
                // Type 0 first hides the soft keyboard for the clicked view's window, then
                // branches on DriverManager.isOnline.
                0 -> if (!ClickThrottle.isFastClick()) {
                    // 关闭软键盘
                    context?.let {
                        (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                            ?.hideSoftInputFromWindow(view.windowToken, 0)
                    }

                    if (DriverManager.isOnline) {
                        // A value of zero or below only shows the dialog; a positive value, say
                        // 42, is both emitted to orderPushEvents and passed to
                        // fetchOrderDetail(42, true).
                        if (DriverManager.elapsedTime.value <= 0L) {
                            showMessageDialog(getString(StringRes.main_relay_order_canceled_other), true)
                        } else {
                            // 停止录音服务
                            AudioRecordManager.instance
                            // Any exception from stopping the timer or the service is printed and
                            // swallowed, so the event and the fetch below still run.
                            try {
                                AudioRecordManager.countDownTimer?.cancel()
                                // Clearing the shared field after cancel leaves no timer reference
                                // behind for other callers.
                                AudioRecordManager.countDownTimer = null
                                val intent = Intent(VellaraDriverHelper.application, AudioRecordService::class.java)
                                VellaraDriverHelper.application.stopService(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // 发送订单事件
                            viewModel.orderPushEvents.tryEmit(DriverManager.elapsedTime.value)
                            // 获取订单详情
                            viewModel.fetchOrderDetail(DriverManager.elapsedTime.value, true)

                            // 在全局作用域中启动协程
                            CoroutineHelper.launchSafely(CoroutineHelper.getGlobalScope(), block = OrderCancelCoroutine())
                        }
                    } else {
                        // 完成当前活动
                        activity?.finish()
                        AppActivityManager.lazyInstance
                        // When offline, this activity is finished and the tracker is asked to
                        // finish the remaining ones.
                        CommonHelper.getActivityTracker().finishOtherActivities()
                    }
                }
                // 更改订单状态
                1 -> if (!ClickThrottle.isFastClick()) run {
                    val fragmentActivity = requireActivity()
                    // Type 1 calls changeOrderStatus with false and the host activity;
                    // requireActivity throws if the fragment is detached.
                    viewModel.changeOrderStatus(false, fragmentActivity, null)
                }
                // 启动协程
                2 -> if (!ClickThrottle.isFastClick()) run {
                    // Type 2 runs the check job in the fragment's lifecycleScope, so it is
                    // cancelled when that lifecycle is destroyed.
                    CoroutineHelper.launchSafely(lifecycleScope, block = ActivityServiceCheckJob(fragment = fragment))
                }
                // 默认操作
                else -> viewModel.orderPushEvents.replayCache.firstOrNull()
                    ?.toString()
                    .let { orderId -> CommonHelper.openFeeDetail(orderId ?: "") }
            }
        }
    }
}
