/*
 * Handles the reply to a grab-order request for an OrderViewModel. With code 200 it publishes the
 * countdown seconds and the busy flag, then replaces any running lock timer with a new
 * LockCountDownTimer. Any other code, or a failed request, sets the page to Error and shows the
 * message as a toast.
 */
package com.vellara.driver.viewmodel

import android.os.Process
import app.network.BaseObserver
import com.vellara.driver.bean.GrabOrderResponse
import com.vellara.driver.enums.PageState
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import app.log.LogUtil
import com.vellara.driver.util.ToastUtil

class GrabOrderCallback(val viewModel: OrderViewModel) :
    BaseObserver<GrabOrderResponse>(viewModel) {
    override fun onSuccess(result: GrabOrderResponse) {
        LogUtil.log("grabOrder success $result")
        val code = result.code
        val message = result.message
        if (code == 200) {
            // Missing data or a missing countdown gives 0, so the timer below is started with a 0
            // ms duration.
            val countdownSeconds = result.data?.countdownSeconds ?: 0
            viewModel.lastStatus.tryEmit(countdownSeconds)
            viewModel.busy.tryEmit(true)
            // The old timer is cancelled before the new one is stored, so a repeated success does
            // not leave two lock countdowns running.
            viewModel.orderState?.cancel()
            viewModel.orderState = null
            // Seconds are turned into milliseconds, e.g. 30 becomes 30000.
            viewModel.orderState =
                LockCountDownTimer(viewModel, viewModel.lastStatus.value.toLong() * 1000)
                    .apply {
                        start()
                    }
        } else {
            viewModel.pageState.value = PageState.Error
            message?.let { m ->
                if (m.isNotEmpty()) {
                    val currentThreadID = Process.myTid()
                    val mainThreadID = VellaraDriverHelper.mainHandleID

                    // The toast is shown directly only on the thread whose ID matches
                    // mainHandleID; other threads hand it to mainHandle as a ShowMessageRunnable.
                    if (currentThreadID == mainThreadID) {
                        ToastUtil.show(m)
                    } else {
                        VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(m, 0))
                    }
                }
            }
        }
    }

    override fun onFailed(message: String) {
        viewModel.pageState.value = PageState.Error
        // An empty message sets the Error state but shows no toast.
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
}
