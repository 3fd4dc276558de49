/*
 * Handles the reply to a request that sets the driver's service time for MainViewModel. With code
 * 200 it marks the page Success and calls refreshDriverInfo(false). Any other code, or a failed
 * request, marks the page Error and shows any non-empty message as a toast, posted to mainHandle
 * when off the main thread. It then resets keyword and orderNo to DriverManager's stored start and
 * end times.
 */
package com.vellara.driver.viewmodel

import android.os.Process
import app.network.BaseObserver
import com.vellara.driver.bean.ResponseBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import app.log.LogUtil
import com.vellara.driver.util.ToastUtil

class SetDriverServiceTimeCallback(val viewModel: MainViewModel) :
    BaseObserver<ResponseBean>(viewModel) {
    override fun onSuccess(result: ResponseBean) {
        LogUtil.log("setDriverServiceTime success $result")
        val code = result.code
        if (code == 200) {
            viewModel.pageState.value = PageState.Success
            viewModel.refreshDriverInfo(false)
        } else {
            viewModel.pageState.value = PageState.Error
            result.message?.let { message ->
                if (message.isNotEmpty()) {
                    val currentThreadID = Process.myTid()
                    val mainThreadID = VellaraDriverHelper.mainHandleID

                    if (currentThreadID == mainThreadID) {
                        ToastUtil.show(message)
                    } else {
                        VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
                    }
                }
            }
            // keyword and orderNo hold the start and end times here; copying DriverManager's
            // stored values back drops the rejected choice.
            viewModel.keyword.value = DriverManager.serviceStartTime.value
            viewModel.orderNo.value = DriverManager.serviceEndTime.value
        }
    }

    override fun onFailed(message: String) {
        viewModel.pageState.value = PageState.Error
        if (message.isNotEmpty()) {
            val currentThreadID = Process.myTid()
            val mainThreadID = VellaraDriverHelper.mainHandleID

            // Only the thread matching mainHandleID shows the toast directly; others post a
            // ShowMessageRunnable.
            if (currentThreadID == mainThreadID) {
                ToastUtil.show(message)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
            }
        }
        // The reset happens even when the message is empty, so the shown times always return to
        // the stored ones after a failure.
        viewModel.keyword.value = DriverManager.serviceStartTime.value
        viewModel.orderNo.value = DriverManager.serviceEndTime.value
    }
}
