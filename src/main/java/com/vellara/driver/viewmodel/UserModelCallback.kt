/*
 * Handles the identity mode response for MainViewModel, publishing the mode data and the
 * reservation service times through DriverManager. The isNeedResponse flag decides whether the
 * call also drives the screen: only then is pageState updated, ModeSettingActivity opened on
 * success, and code 7013 passed to state.toast.
 */
package com.vellara.driver.viewmodel

import android.content.Intent
import com.vellara.driver.util.ToastUtil
import app.log.LogUtil
import app.network.BaseObserver
import com.vellara.driver.bean.UserModelBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.ui.ModeSettingActivity
import com.vellara.driver.util.AppActivityManager
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import android.os.Process

//身份模式接口回调
class UserModelCallback(
    private val state: MainViewModel,
    private val isNeedResponse: Boolean
) : BaseObserver<UserModelBean>(state) {

    override fun onFailed(msg: String) {
        if (isNeedResponse) {
            state.pageState.value = PageState.Error
        }
        if (msg.isNotEmpty()) {
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                //show toast
                ToastUtil.show(msg)
            } else {
                VellaraDriverHelper.mainHandle.post(
                    ShowMessageRunnable(msg, 0)
                )
            }
        }
        // flagFlow is emitted on every transport failure, whatever the value of isNeedResponse.
        state.flagFlow.tryEmit(true)
    }

    override fun onSuccess(data: UserModelBean) {
        LogUtil.log("getUserModel success $data")
        if (data.code == 200) {
            if (isNeedResponse) {
                state.pageState.value = PageState.Success
            }
            DriverManager.userModel.tryEmit(data.data)

            // Missing start or end times are emitted as empty strings rather than null.
            DriverManager.serviceStartTime.tryEmit(data.data?.reservationOrderStartTime ?: "")
            DriverManager.serviceEndTime.tryEmit(data.data?.reservationOrderEndTime ?: "")
            if (isNeedResponse) {
                AppActivityManager.lazyInstance
                // The activity is started from the tracker's current top activity; if there is
                // none, nothing is opened.
                val activity = CommonHelper.getActivityTracker().topActivity
                activity?.startActivity(
                    Intent(activity, ModeSettingActivity::class.java)
                )
            }
        } else {
            if (isNeedResponse) {
                state.pageState.value = PageState.Error
            }

            // Code 7013 skips the toast path: with isNeedResponse the code and the message, with
            // null turned into an empty string, go to state.toast; otherwise the response is
            // dropped.
            if (data.code == 7013) {
                if (isNeedResponse) {
                    state.toast.value = data.code to data.message.orEmpty()
                }
            } else {
                // Any other non-200 code with an empty or null message returns silently after the
                // page state change.
                if (data.message.isNullOrEmpty()) {
                    return
                }
                if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                    //show toast
                    ToastUtil.show(data.message)
                } else {
                    VellaraDriverHelper.mainHandle.post(
                        ShowMessageRunnable(data.message, 0)
                    )
                }
            }
        }
    }
}
