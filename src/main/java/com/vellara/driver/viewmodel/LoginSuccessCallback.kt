/*
 * Handles the login reply for LoginViewModel. A 200 code marks the page Success first, then stores
 * the token, the first driver info and the service phone in DriverManager. It then either routes
 * the driver to registration or sets loginState. Any other code, and any transport failure, marks
 * the page Error and shows a non-empty message as a toast, directly on the main thread or posted
 * through the main handler otherwise.
 */
package com.vellara.driver.viewmodel

import android.app.Application
import android.os.Process
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.vellara.driver.util.ToastUtil
import app.log.LogUtil
import app.network.BaseObserver
import com.vellara.driver.R
import com.vellara.driver.bean.LoginBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import kotlinx.coroutines.Dispatchers

class LoginSuccessCallback(val viewModel: LoginViewModel) : BaseObserver<Any?>(viewModel) {
    override fun onSuccess(t: Any?) {
        // The unchecked cast throws ClassCastException if the reply is not a LoginBean.
        val data = t as LoginBean
        LogUtil.log("login success")
        if (data.code == 200) {
            viewModel.pageState.value = PageState.Success
            data.data?.token?.let {
                DriverManager.token.value = it
            }
            // With no driver info, nothing is stored or routed; the token is already set, so the
            // error goes to MainActivity, which shows it and logs the driver out (a toast without it).
            val item = data.data?.driverInfos?.getOrNull(0)
            if (item == null) {
                val error = LoginResult.Error(Exception(viewModel.getApplication<Application>().getString(R.string.json_exception)))
                viewModel.stepState?.loginResultFlow?.trySend(error) ?: CommonHelper.showToast(R.string.json_exception)
                return
            }
            // A missing, zero or negative scale is stored as 2, so 0 becomes 2 and 3 stays 3; the
            // change is made on the same object that is then stored as driverInfo.
            val decimalScale = data.data?.driverInfos?.getOrNull(0)?.vehicleTeam?.decimalScale ?: 0
            data.data!!.driverInfos[0].vehicleTeam?.decimalScale = if (decimalScale > 0) decimalScale else 2
            DriverManager.driverInfo.value = data.data!!.driverInfos[0]
            DriverManager.servicePhone.value = data.data?.driverInfos?.get(0)?.vehicleTeam?.serviceOnline ?: ""
            // 校验司机审核状态，未通过则进入注册
            val driverInfo = DriverManager.driverInfo.value
            val vehicleTeam = driverInfo?.vehicleTeam
            // Registration opens unless approvalType is 2 or approvalCode is 1; for example, type
            // 1 with code 0 opens it, while type 1 with code 1 continues.
            if (driverInfo == null || vehicleTeam == null || vehicleTeam.approvalType != 2) {
                if (!(driverInfo != null && vehicleTeam != null && vehicleTeam.approvalCode == 1)) {
                    CommonHelper.openRegister()
                    // Returning here leaves loginState untouched even though the token and driver
                    // info are already stored.
                    CoroutineHelper.launchSafely(viewModel.viewModelScope, Dispatchers.Main) { LoginStepCoroutine(viewModel).run() }
                    return
                }
            }
            // loginState is set only when a step view model is attached.
            if (viewModel.stepState != null) {
                Log.d("LoginViewModel", "loginSuccess")
                DriverManager.loginState.value = true
            }
        } else {
            viewModel.pageState.value = PageState.Error
            val message = data.message
            if (message != null && message.isNotEmpty()) {
                if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                    ToastUtil.show(message)
                } else {
                    VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
                }
            }
        }
    }

    /**
     * An empty failure message still sets Error and is logged, but shows no toast.
     */
    override fun onFailed(message: String) {
        viewModel.pageState.value = PageState.Error
        LogUtil.log("login fail " + message)
        if (message.isNotEmpty()) {
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(message)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
            }
        }
    }
}
