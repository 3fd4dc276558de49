/*
 * Handles the invitation activity detail response for MainViewModel. On code 200 the detail data
 * is emitted on errorFlow, and on any other code the server message, if present, is shown. A
 * transport failure shows its message when non-empty and always emits true on flagFlow. The
 * message goes straight to ToastUtil when the thread id equals VellaraDriverHelper.mainHandleID;
 * otherwise it is posted to mainHandle.
 */
package com.vellara.driver.viewmodel

import android.os.Process
import app.log.LogUtil
import app.network.BaseObserver
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.bean.InvitationActivityDetailBean
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable

class InvitationDetailCallback(val viewmodel: MainViewModel) : BaseObserver<Any>(viewmodel) {
    override fun onSuccess(t: Any) {
        val invitationActivityResponseBean = t as InvitationActivityDetailBean
        LogUtil.log("getInvitationActivityDetail success $invitationActivityResponseBean")
        if (invitationActivityResponseBean.code == 200) {
            viewmodel.errorFlow.tryEmit(invitationActivityResponseBean.data)
        } else {
            val message = invitationActivityResponseBean.message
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

    override fun onFailed(msg: String) {
        if (msg.isNotEmpty()) {
            val myThreadID = Process.myTid()

            val mainHandleID = VellaraDriverHelper.mainHandleID

            if (myThreadID == mainHandleID) {
                ToastUtil.show(msg)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(msg, 0))
            }
        }
        // Emitted whether or not a message was shown, whereas the success path never touches
        // flagFlow.
        viewmodel.flagFlow.tryEmit(true)
    }
}
