/*
 * Handles the reply to a request that changes the model configuration, and sets the page state of
 * ModelSettingViewModel from it. A 200 code sets the state to Finish and shows a save-success
 * toast. Any other code, or a failed request, sets it to Error and shows the given message if it
 * is not empty. Replies with a non-200 code also dump the log parameters passed in at
 * construction.
 */
package com.vellara.driver.viewmodel

import android.os.Process
import app.network.BaseObserver
import com.vellara.driver.bean.ResponseBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import app.log.LogUtil
import com.vellara.driver.util.ToastUtil
import app.drawable.StringRes

class ChangeModelConfigCallback(
    private val viewModel: ModelSettingViewModel,
    private val logParams: LinkedHashMap<String, Any>
) : BaseObserver<ResponseBean>(viewModel) {
    override fun onSuccess(result: ResponseBean) {
        LogUtil.log("changeModelConfig success $result")
        // A reply that reaches onSuccess still counts as an error unless its code is exactly 200.
        if (result.code == 200) {
            viewModel.pageState.value = PageState.Finish
            CommonHelper.showToast(StringRes.save_success)
        } else {
            viewModel.pageState.value = PageState.Error
            // The request parameters are dumped only on this path, not in onFailed.
            LogUtil.dump(logParams)
            val message = result.message
            // A null or empty server message leaves only the Error state, with no toast.
            if (!message.isNullOrEmpty()) {
                // Show directly on the main thread, otherwise post to the main handler
                if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                    ToastUtil.show(message)
                } else {
                    VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
                }
            }
        }
    }

    override fun onFailed(errorMessage: String) {
        LogUtil.log("changeModelConfig onFailed $errorMessage")
        viewModel.pageState.value = PageState.Error
        // An empty error message sets Error but shows nothing.
        if (errorMessage.isNotEmpty()) {
            // Show directly on the main thread, otherwise post to the main handler
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(errorMessage)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(errorMessage, 0))
            }
        }
    }
}
