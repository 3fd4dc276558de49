/*
 * Handles the reply to a status change for MainViewModel, carrying the requested lock state and
 * whether a voice prompt is wanted. On code 200 it marks the page Success, stores isLocked in
 * DriverManager, emits true on statusFlow and may play the listening prompt. Any other code or a
 * transport failure marks the page Error and shows the message. Code 7011 is instead passed to the
 * view model's toast holder as a code and message pair.
 */
package com.vellara.driver.viewmodel

import android.os.Process
import app.audio.VoicePrompts
import app.log.LogUtil
import app.network.BaseObserver
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.bean.ResponseBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.LogHelper
import com.vellara.driver.util.ShowMessageRunnable

/**
 * 改变状态的Callback
 */
class ChangeStatusCallback2(
    val application: MainViewModel,
    val isLocked: Boolean,
    val isQuery: Boolean
) : BaseObserver<Any>(application) {

    override fun onSuccess(t: Any) {
        val responseBean = t as ResponseBean
        LogHelper.logInfo(
            "mainView", "MainViewModel", "changeStatus：" + responseBean
        )
        LogUtil.log("changeStatus：$responseBean")
        if (responseBean.code == 200) {
            // _pageState is a MutableLiveData, so assigning value here requires this callback to
            // run on the main thread.
            application._pageState.value = PageState.Success
            DriverManager.isLocked.value = isLocked
            application.statusFlow.tryEmit(true)
            if (isQuery) {
                // Plays only when isQuery was set, and uses the same isLocked that was just
                // stored.
                VoicePrompts.playListeningPrompt(isLocked)
            }
        } else {
            application._pageState.value = PageState.Error

            if (responseBean.code == 7011) {
                // A null message becomes an empty string, so observers still receive the code when
                // there is no text.
                application.toast.value = Pair(
                    responseBean.code, responseBean.message ?: ""
                )
            } else {

                val message = responseBean.message
                if (message != null && message.isNotEmpty()) {
                    val mainThreadID = Process.myTid()
                    val mainHandleID = VellaraDriverHelper.mainHandleID
                    if (mainThreadID == mainHandleID) {
                        ToastUtil.show(message)
                    } else {
                        VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
                    }
                }
            }
        }
    }

    override fun onFailed(msg: String) {
        application._pageState.value = PageState.Error
        if (msg.isNotEmpty()) {
            val myThreadID = Process.myTid()
            val mainHandleID = VellaraDriverHelper.mainHandleID
            if (myThreadID == mainHandleID) {
                ToastUtil.show(msg)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(msg, 0))
            }
        }
        LogHelper.logInfo(
            "mainView", "MainViewModel", "changeStatus--onFailed：$msg"
        )
    }
}
