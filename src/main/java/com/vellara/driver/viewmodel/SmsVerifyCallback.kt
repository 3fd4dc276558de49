/*
 * Turns the SMS verification reply into the next login move. On code 200 the page becomes Success,
 * the token is stored, and the first driver info is kept as the current one. With no driver infos,
 * registration opens. With exactly one, the driver logs in with its vehicle team through
 * LoginViewModel.selectVehicleTeam. With several, a CompanySelectDialog opens for the driver to
 * choose. Any other code, or a failed call, marks the page Error and shows the message as a toast.
 */
package com.vellara.driver.viewmodel

import android.content.Context
import com.vellara.driver.bean.LoginBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import app.dialog.CompanySelectDialog
import app.log.LogUtil
import app.network.BaseObserver
import app.drawable.StringRes
import com.vellara.driver.util.ToastUtil

class SmsVerifyCallback(val viewModel: LoginViewModel, val context: Context) :
    BaseObserver<LoginBean>(viewModel) {

    override fun onSuccess(result: LoginBean) {
        LogUtil.log("smsVerify success")
        if (result.code == 200) {
            viewModel.pageState.setValue(PageState.Success)
            DriverManager.token.value = result.data?.token
            if ((result.data?.driverInfos?.size ?: 0) == 0) {
                // 已注册，没有车队
                CommonHelper.openRegister()
            } else {
                DriverManager.driverInfo.value = result.data?.driverInfos?.get(0)
                if ((result.data?.driverInfos?.size ?: 0) > 1) {
                    // 多公司选择
                    val teams = result.data?.driverInfos?.takeIf { it.isNotEmpty() }?.associateBy {
                        it.vehicleTeam?.vehicleTeamName ?: ""
                    } ?: run {
                        LogUtil.setTag("H").log("driverInfos is empty")
                        CommonHelper.showToast(StringRes.json_exception)
                        return
                    }
                    val vehicle = teams.keys.toList()
                    if (vehicle.isEmpty()) {
                        LogUtil.setTag("H").log("vehicle is empty")
                        CommonHelper.showToast(StringRes.json_exception)
                        return
                    }

                    CompanySelectDialog(context).apply {
                        selectedCompany = ""
                        companies = vehicle
                        // The qualified receivers are needed because a bare viewModel inside apply
                        // would mean the dialog's own property. That property receives a
                        // CompanyViewModel holding the team map.
                        this@SmsVerifyCallback.viewModel.dialog = this
                        this.viewModel = CompanyViewModel(this@SmsVerifyCallback.viewModel, teams)
                        show2()
                    }
                } else {
                    // 单公司,直接登录
                    val key = result.data?.driverInfos?.get(0)?.vehicleTeam?.vehicleTeamId
                    // A null or empty team ID makes selectVehicleTeam open registration instead of
                    // logging in.
                    LoginViewModel.selectVehicleTeam(viewModel, key)
                }
            }
        } else {
            viewModel.pageState.setValue(PageState.Error)
            val message = result.message
            if (!message.isNullOrEmpty()) {
                if (android.os.Process.myTid() == VellaraDriverHelper.mainHandleID) {
                    ToastUtil.show(message)
                } else {
                    VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
                }
            }
        }
    }

    override fun onFailed(error: String) {
        LogUtil.log("smsVerify fail $error")
        viewModel.pageState.setValue(PageState.Error)
        if (error.isNotEmpty()) {
            if (android.os.Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(error)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(error, 0))
            }
        }
    }
}
