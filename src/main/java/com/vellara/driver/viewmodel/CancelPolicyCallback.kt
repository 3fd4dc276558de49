/*
 * Handles the reply to a cancellation-policy query. A 200 code sets the page to success and emits
 * the policy's code and message as a pair on the view model's orderCancelFlow. Any other code, or
 * a failed request, sets the error state and toasts the message when it is not empty.
 */
package com.vellara.driver.viewmodel

import android.os.Process
import com.vellara.driver.util.ToastUtil
import app.log.LogUtil
import app.network.BaseObserver
import kotlin.Pair as CancelPolicyResult
import com.vellara.driver.bean.CancelPolicyBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable

class CancelPolicyCallback(val viewModel: OrderViewModel2) : BaseObserver<CancelPolicyBean>(viewModel) {
    override fun onSuccess(result: CancelPolicyBean) {
        LogUtil.log("cancelPolicy success $result")
        if (result.code == 200) {
            viewModel.pageState.value = PageState.Success
            // Missing data falls back to code 0 and an empty message, so collectors always get a
            // pair; null data emits (0, "").
            val cancelPolicyResult = CancelPolicyResult(result.data?.code?:0,result.data?.msg.orEmpty())
            viewModel.orderCancelFlow.tryEmit(cancelPolicyResult)
            return
        }

        viewModel.pageState.value = PageState.Error
        val message = result.message
        if (!message.isNullOrEmpty()) {
            // Show directly on the main thread, otherwise post to the main handler
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(message)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
            }
        }
    }

    override fun onFailed(error: String) {
        viewModel.pageState.value = PageState.Error
        // An empty error string leaves the page in the error state without showing any toast.
        if (error.isNotEmpty()) {
            // Show directly on the main thread, otherwise post to the main handler
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(error)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(error, 0))
            }
        }
    }
}
