/*
 * Receives the server's reply to a driver status change on behalf of CancelOrderViewModel and sets
 * that view model's page state to Success or Error. On code 200 it stores the requested status in
 * DriverManager.isLocked, plays the matching listening prompt, and finishes the other activities
 * and then this one. Code 7011 hands the reply message to the view model's routeStatus. Other
 * codes and transport failures show their message as a toast on the main thread.
 */
package com.vellara.driver.viewmodel

import android.os.Process

import app.network.BaseObserver

import com.vellara.driver.bean.ResponseBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.AppActivityManager
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable

import com.vellara.driver.util.ToastUtil
import app.audio.VoicePrompts
import app.log.LogUtil

import androidx.fragment.app.FragmentActivity

internal class ChangeStatusCallback(
    val lifecycleHandle: CancelOrderViewModel,
    val status: Boolean,
    val activity: FragmentActivity
) : BaseObserver<ResponseBean>(lifecycleHandle) {

    override fun onFailed(failure: String) {
        // A transport failure sets the page to Error; an empty failure text shows no toast.
        lifecycleHandle.pageState.value = PageState.Error
        if (failure.isNotEmpty()) {
            // Show directly when already on the main thread, otherwise post to it
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(failure)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(failure, 0))
            }
        }
    }

    override fun onSuccess(result: ResponseBean) {
        // Success here only means a reply arrived; a non-200 code switches it to Error below.
        lifecycleHandle.pageState.value = PageState.Success
        LogUtil.log("changeStatus：$result")
        if (result.code == 200) {
            // status is the value the caller asked for, so isLocked changes only after the server
            // accepts it with 200.
            DriverManager.isLocked.value = status
            if (status)
                VoicePrompts.playListeningPrompt(true)
            else VoicePrompts.playListeningPrompt(false)
            AppActivityManager.instance.finishOtherActivities()
            activity.finish()
        } else {
            lifecycleHandle.pageState.value = PageState.Error
            // For 7011 the message goes to routeStatus for the page to observe, and no toast is
            // shown.
            if (result.code == 7011) {
                lifecycleHandle.routeStatus.value = result.message
            } else {
                val message = result.message
                if (!message.isNullOrEmpty()) {
                    // Show directly when already on the main thread, otherwise post to it
                    if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                        ToastUtil.show(message)
                    } else {
                        VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
                    }
                }
            }
        }
    }
}
