/*
 * Turns the result of an order cancellation request into calls to two caller-supplied callbacks,
 * and shows any error text to the driver. A failed request hands its text to the failure callback.
 * A response that arrives is cast to the cancellation bean, and its code decides which callback
 * runs. Messages go straight to ToastUtil when the current thread id equals the stored main
 * handler thread id; otherwise a ShowMessageRunnable is posted to the main handler.
 */
package com.vellara.driver.viewmodel

import android.os.Process
import app.network.BaseObserver
import com.vellara.driver.bean.DriverCancelOrderBean
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import app.log.LogUtil
import com.vellara.driver.util.ToastUtil

internal class CancelOrderCallback(val successCallback: (String?) -> Unit, val failureCallback: (String?) -> Unit) : BaseObserver<Any>(null) {
    /**
     * The failure callback runs before the message is shown, and an empty result still reaches the
     * callback, only without a message.
     */
    override fun onFailed(result: String) {
        failureCallback(result)
        if (result.isNotEmpty()) {
            // On the main thread show the message directly, otherwise post it to the main handler
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(result)
            } else {
                val showMessageRunnable = ShowMessageRunnable(result, 0)
                VellaraDriverHelper.mainHandle.post(showMessageRunnable)
            }
        }
    }

    override fun onSuccess(data: Any) {
        // The cast throws ClassCastException if the observer delivers any other type.
        val cancelOrderBean = data as DriverCancelOrderBean
        LogUtil.log("abandonOrder success $cancelOrderBean")
        // Only code 200 counts as success; the callback gets riskControlStatus, or null when the
        // response has no data.
        if (cancelOrderBean.code == 200) {
             successCallback(cancelOrderBean.data?.riskControlStatus)
        } else {
            val message = cancelOrderBean.message
            if (!message.isNullOrEmpty()) {
                // On the main thread show the message directly, otherwise post it to the main handler
                if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                    ToastUtil.show(message)
                } else {
                    val showMessageRunnable = ShowMessageRunnable(message, 0)
                    VellaraDriverHelper.mainHandle.post(showMessageRunnable)
                }
            }
            // The failure callback receives the message even when it is null or empty.
            failureCallback(cancelOrderBean.message)
        }
    }
}
