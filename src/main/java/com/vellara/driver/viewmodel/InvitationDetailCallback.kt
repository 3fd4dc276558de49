package com.vellara.driver.viewmodel

import android.os.Process
import app.log.LogUtil
import app.network.ApiCallback
import app.camera.MessageEvent
import app.ui.ToastDispatcher
import com.vellara.driver.bean.InvitationActivityDetailBean
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable

class InvitationDetailCallback(val viewmodel: MainViewModel) : ApiCallback(viewmodel) {
    override fun onSuccess(t: Any) {
        // The cast throws if t is not an InvitationActivityDetailBean.
        val invitationActivityResponseBean = t as InvitationActivityDetailBean
        LogUtil.log("getInvitationActivityDetail success $invitationActivityResponseBean")
        if (invitationActivityResponseBean.code == 200) {
            // On code 200 the detail data goes to errorFlow. The tryEmit result is ignored.
            viewmodel.errorFlow.tryEmit(invitationActivityResponseBean.data)
        } else {
            // A null or empty server message shows nothing. This path never emits flagFlow.
            val message = invitationActivityResponseBean.message
            if (message != null && message.isNotEmpty()) {
                val mainThreadID = Process.myTid()
                val mainHandleID = VellaraDriverHelper.mainHandleID
                if (mainThreadID == mainHandleID) {
                    val messageEvent = MessageEvent(3)
                    messageEvent.message = message
                    messageEvent.arg = 0
                    ToastDispatcher.dispatch(messageEvent)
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
                val messageEvent = MessageEvent(3)
                messageEvent.message = msg
                messageEvent.arg = 0
                ToastDispatcher.dispatch(messageEvent)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(msg, 0))
            }
        }
        // Emitted on every failure, whether or not a toast was shown.
        viewmodel.flagFlow.tryEmit(true)
    }
}
