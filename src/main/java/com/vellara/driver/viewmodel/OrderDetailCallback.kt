package com.vellara.driver.viewmodel

import android.os.Process

import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable

import com.vellara.driver.util.ToastUtil
import app.log.LogUtil
import com.vellara.driver.util.LogHelper

import app.network.BaseObserver

/**
 * isShowMsg only decides whether pageState changes. cancelEvents gets an emission on every
 * outcome.
 */
internal class OrderDetailCallback(
    val lifecycleHandle: CancelOrderViewModel,
    val isShowMsg: Boolean,
    val orderID: Long,
    val params: LinkedHashMap<String, String>
) :
    BaseObserver<DriverOrderBean>(lifecycleHandle) {

    /**
     * On failure the latest cached event is emitted again, or null when nothing is cached yet.
     */
    override fun onFailed(failure: String) {
        if (isShowMsg) {
            lifecycleHandle.pageState.value = PageState.Error
        }

        LogHelper.logInfo(
            "orderProcess",
            "u0",
            "driverOrderId：${orderID}==>getOrderHallDetail--onFailed：${failure}"
        )
        // Re-emit the cached value so collectors are notified
        lifecycleHandle.cancelEvents.tryEmit(lifecycleHandle.cancelEvents.replayCache.lastOrNull())
        if (failure.isNotEmpty()) {
            // Show directly when already on the main thread, otherwise post to it
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(failure)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(failure, 0))
            }
        }
    }

    override fun onSuccess(result: DriverOrderBean) {
        LogUtil.log("getOrderHallDetail success $result")
        // Success is set before the code is checked, so a non-200 answer still leaves the page in
        // Success.
        if (isShowMsg) {
            lifecycleHandle.pageState.value = PageState.Success
        }

        LogHelper.logInfo(
            "orderProcess",
            "u0",
            "driverOrderId：${orderID}==>getOrderHallDetail：${result}"
        )
        if (result.code == 200) {
            // result.data may be null, and collectors receive it as is. An answer for an order the
            // page has since left (a reload crossing a change of order) is dropped.
            if (orderID == lifecycleHandle.orderPushEvents.value) lifecycleHandle.cancelEvents.tryEmit(result.data)
        } else {
            // Re-emit the cached value so collectors are notified
            lifecycleHandle.cancelEvents.tryEmit(lifecycleHandle.cancelEvents.replayCache.lastOrNull())
            LogUtil.dump(params)
            val message = result.message
            if (!message.isNullOrEmpty()) {
                // Show directly when already on the main thread, otherwise post to it
                if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                    ToastUtil.show(message)
                } else {
                    VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
                }
            }
        }
    }
}
