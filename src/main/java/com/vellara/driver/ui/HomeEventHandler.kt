/*
 * Holds the reactions of MainFragment to observed values, each as an (Any?) -> Unit that casts its
 * argument to the type it expects. The reactions update view-model fields, fragment views or
 * dialogs, or call into DriverManager and BusinessRepository. A value of the wrong type, or a null
 * where a non-null type is cast, makes the cast throw. Some handlers read and clear shared flags
 * such as isPolling, isRefreshing and isDialogShowing, so their outcome depends on what else set
 * those flags first.
 */
package com.vellara.driver.ui

import com.vellara.driver.R
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.bean.OrderData
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.BusinessRepository
import com.vellara.driver.model.DriverManager
import com.vellara.driver.ui.adapter.OrderListAdapter
import com.vellara.driver.util.DateUtils
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.viewmodel.OrderDetailCallback2
import app.dialog.MessageDialog
import com.hjq.permissions.XXPermissions

/**
 * MainFragment 内各事件分支的回调实现。
 */

/** 起止时间变化时：根据两者先后设置“至”或“至次日”文案 */
internal class HomeEventHandler(private val fragment: MainFragment) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val value = obj as String
        val vm = fragment.viewModel
        val startTimeStr = vm.keyword.value
        val value2 = vm.orderNo.value
        // Nothing changes unless both times are present.
        if (!startTimeStr.isNullOrEmpty() && !value2.isNullOrEmpty()) {
            val startDate = DateUtils.parseTime(startTimeStr ?: "")
            val transferDate = DateUtils.parseTime(value2 ?: "")
            // An end time that is not after the start is taken as the next day. For example, 22:00
            // to 06:00 gives the "to tomorrow" text, and equal times do too.
            if (startDate.time >= transferDate.time) {
                vm.mainButtonText.value = VellaraDriverHelper.application.getString(R.string.main_to_tomorrow)
            } else {
                vm.mainButtonText.value = VellaraDriverHelper.application.getString(R.string.main_to)
            }
        }
    }
}

/** 两个标志都置位后：重置标志并检查应用更新 */
internal class HomeThreeUpdate(private val fragment: MainFragment) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val value = obj as Boolean
        // Acts only once both flags are set. It clears them right after, so the update check runs
        // once per pair of settings.
        if (fragment.viewModel.isRefreshing && fragment.viewModel.isDialogShowing) {
            val infoList = fragment.viewModel.driverInfo.value
            val firstItem = fragment.viewModel.driverInfo.value
            val isRunningOrder: Boolean
            // Running-order status comes from the first driverInfo entry. An empty or null list
            // counts as not running.
            if (!infoList.isNullOrEmpty() && firstItem != null) {
                isRunningOrder = firstItem[0].isInService
            } else {
                isRunningOrder = false
            }
            fragment.viewModel.isRefreshing = false
            fragment.viewModel.isDialogShowing = false
            // The second argument is true when an order is in service or the driver is locked.
            if (fragment.activity is MainActivity) {
                val activity = fragment.activity
                if (activity != null) {
                    (activity as MainActivity).checkAppUpdate(false, isRunningOrder || DriverManager.isLocked.value!!)
                }
            }
        }
    }
}

/** 提示消息：弹出对话框，错误码 7011 时附加按钮文案 */
internal class HomeFour(private val fragment: MainFragment) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val value = obj as Pair<Int, String?>?
        if (value == null) return
        val context = fragment.activity
        if (context != null) {
            val message = value.second
            val confirmBtnText = context.getString(R.string.ok_know)
            // Only code 7011 adds the extra button text. Any other code passes an empty string.
            val abnormalBtnText = if (value.first == 7011) context.getString(R.string.work_error) else ""
            MessageDialog(context, message ?: "", confirmBtnText, abnormalBtnText).show2()
        }

        // 消费掉
        fragment.viewModel.toast.value = null
    }
}

/** 订单列表更新：刷新适配器，并在首次更新时按首单发起请求 */
internal class HomeEventHandlerThree(private val fragment: MainFragment) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val list = obj as List<OrderData>?
        val adapter = fragment.binding.productList.adapter as OrderListAdapter
        // Clearing before adding replaces the contents. A null list leaves the adapter empty.
        adapter.items.clear()
        if (list != null) {
            adapter.items.addAll(list)
        }
        adapter.notifyDataSetChanged()
        // 首单有效且已授予定位权限时，按 driverOrderId 发起请求（只做一次）
        if (!fragment.isPolling && fragment.activity != null) {
            val infoList = fragment.viewModel.driverInfo.value
            if (!infoList.isNullOrEmpty()) {
                val driverOrderId = fragment.viewModel.driverInfo.value!![0].driverOrderId
                if (driverOrderId > 0 && !fragment.isPolling && !DriverManager.isPaused) {
                    try {
                        // All three location permissions must be granted, background location
                        // included.
                        if (XXPermissions.isGranted(
                            fragment.requireActivity(),
                            "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_BACKGROUND_LOCATION"
                        )) {
                            val viewModel = fragment.viewModel
                            val context = fragment.context
                            val map = LinkedHashMap<String, Any?>()
                            map["driverOrderId"] = driverOrderId.toString()
                            // The request gets the values as strings. The callback receives the
                            // original map.
                            BusinessRepository.instance.fetchOrderDetail(map.mapValues { it.value.toString() }, OrderDetailCallback2(map, viewModel, context))
                        }
                    } catch (e: Exception) {
                        // Any exception is printed and swallowed, and the flag below is still set.
                        e.printStackTrace()
                    }
                }
            }
            fragment.isPolling = true
        }
    }
}

/** 加载状态变化：显示/隐藏加载动画 */
internal class HomePageStateChanger(private val fragment: MainFragment) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val state = obj as PageState
        val activity = fragment.activity
        if (activity != null) {
            // Assumes the host activity is a BaseActivity. Only Loading shows the spinner, and
            // every other state hides it.
            val baseActivity = activity as BaseActivity
            if (state == PageState.Loading) baseActivity.showLoading() else baseActivity.dismissLoading()
        }
    }
}

/** 下拉刷新状态同步 */
internal class HomeOnError(private val fragment: MainFragment) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        fragment.binding.refreshLayout.setRefreshing(obj as Boolean)
    }
}

/** 切换状态：type 为 "continue" 时按继续处理 */
internal class HomeEventHandlerOne(private val fragment: MainFragment) : (Any?) -> Unit {
    override fun invoke(obj: Any?): Unit {
        val value = obj as String

        DriverManager.isRouteLoaded.value = false

        // Only the exact string "continue" counts as continuing.
        val isNextStart = "continue" == value
        fragment.viewModel.changeStatus("", isNextStart, false)
    }
}
