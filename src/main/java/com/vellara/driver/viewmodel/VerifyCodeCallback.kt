/*
 * Handles the reply to a login verification-code request. Codes 200 and 1006 count as success:
 * they store the requested area code and phone number in DriverManager and move the repository's
 * login step to LOGIN_STEP_TWO. Other codes and transport failures set pageState to Error and show
 * the message on the main thread.
 */
package com.vellara.driver.viewmodel

import android.os.Process
import app.network.BaseObserver
import com.vellara.driver.bean.ResponseBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import com.vellara.driver.util.ToastUtil
import app.log.LogUtil
import java.util.LinkedHashMap

class VerifyCodeCallback(
    private val viewModel: CountryCodeViewModel,
    private val requestParams: LinkedHashMap<String, Any>,
) : BaseObserver<Any?>(viewModel) {
    override fun onFailed(error: String) {
        viewModel.pageState.value = PageState.Error
        LogUtil.log("getVerify fail $error")
        if (error.isNotEmpty()) {
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(error)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(error, 0))
            }
        }
    }

    override fun onSuccess(result: Any?) {
        val data = result as ResponseBean
        LogUtil.log("getVerify success")
        if (data.code == 200 || data.code == 1006) {
            viewModel.pageState.value = PageState.Success
            // requestParams must hold String values under areaCode and phone; a missing key or a
            // non-String value makes these casts throw.
            DriverManager.areaCode.value = requestParams["areaCode"] as String
            DriverManager.phoneNumber.value = requestParams["phone"] as String
            // If repository or step is null, the step change is skipped while the stored area code
            // and phone number stay set.
            viewModel.repository?.step?.value = LoginStep.LOGIN_STEP_TWO
        } else {
            viewModel.pageState.value = PageState.Error
            LogUtil.dump(data)
            data.message?.let {
                if (it.isNotEmpty()) {
                    if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                        ToastUtil.show(it)
                    } else {
                        VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(it, 0))
                    }
                }
            }
        }
    }
}
