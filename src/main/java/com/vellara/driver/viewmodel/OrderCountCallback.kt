/*
 * Receives the heat-map order-count reply for HeatMapViewModel. On code 200 it writes the count as
 * text into orderCountText. On any other code it logs the request params and toasts the server
 * message, and transport failures toast their text. Each toast is shown directly on the main
 * thread or posted to it.
 */
package com.vellara.driver.viewmodel

import android.os.Process

import com.vellara.driver.bean.HeatMapOrderCount
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable

import com.vellara.driver.util.ToastUtil
import app.log.LogUtil

import app.network.BaseObserver

internal class OrderCountCallback(
    val lifecycleHandle: HeatMapViewModel,
    val params: LinkedHashMap<String, Any>
) : BaseObserver<HeatMapOrderCount>(lifecycleHandle) {


    override fun onFailed(failure: String) {
        if (failure.isNotEmpty()) {
            // Show directly when already on the main thread, otherwise post to it
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(failure)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(failure, 0))
            }
        }
    }

    override fun onSuccess(result: HeatMapOrderCount) {
        LogUtil.log("getOrderHallDetail success $result")
        if (result.code == 200) {
            // Keeps a leading space, and a missing data or count becomes 0: a count of 12 gives "
            // 12" and null gives " 0".
            lifecycleHandle.orderCountText.tryEmit(" ${result.data?.orderCount ?: 0L}")
        } else {
            // Dumps the same params the request was built from, so the rejected request appears in
            // the log.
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
