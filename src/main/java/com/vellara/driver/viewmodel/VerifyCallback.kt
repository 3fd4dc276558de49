/*
 * Observes the verification-code request for the login view model, turning the reply into a page
 * state and showing server or transport error messages as toasts.
 */
package com.vellara.driver.viewmodel

import android.os.Process
import com.vellara.driver.util.ToastUtil
import app.log.LogUtil
import app.network.BaseObserver
import com.vellara.driver.bean.ResponseBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable

class VerifyCallback(val viewModel: LoginViewModel) : BaseObserver<Any?>(viewModel) {
    /**
     * Code 200 sets Success and other codes set Error. For non-200 codes, a non-empty server
     * message is also shown.
     */
    override fun onSuccess(t: Any?) {
        // The unchecked cast throws ClassCastException if the reply is not a ResponseBean.
        val data = t as ResponseBean
        LogUtil.log("getVerify success")
        if (data.code == 200) {
            viewModel.pageState.value = PageState.Success
        } else {
            viewModel.pageState.value = PageState.Error
            val message = data.message
            if (message != null && message.isNotEmpty()) {
                // A toast shows directly only when the current thread id matches mainHandleID;
                // otherwise a ShowMessageRunnable is posted to the main handler.
                if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                    ToastUtil.show(message)
                } else {
                    VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
                }
            }
        }
    }

    /**
     * Called when the request itself fails; an empty message still sets Error and is logged, but
     * shows no toast.
     */
    override fun onFailed(message: String) {
        viewModel.pageState.value = PageState.Error
        LogUtil.log("getVerify fail " + message)
        if (message.isNotEmpty()) {
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(message)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
            }
        }
    }
}
