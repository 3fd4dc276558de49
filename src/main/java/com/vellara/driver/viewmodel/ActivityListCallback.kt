/*
 * Handles the activity-list response for MainViewModel. On code 200 it copies the display list,
 * total amount and statistics text into the view model's holders and sends the interval to
 * countdownFlow. Any other code shows the server message, if there is one, and a transport failure
 * shows its message and emits true on flagFlow. A message is toasted directly when the calling
 * thread id equals VellaraDriverHelper.mainHandleID; otherwise it is posted to mainHandle.
 */
package com.vellara.driver.viewmodel

import android.os.Process
import app.log.LogUtil
import app.network.BaseObserver
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.bean.ActivityResponseBean
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable

class ActivityListCallback(val viewmodel: MainViewModel) : BaseObserver<Any>(viewmodel) {
    override fun onSuccess(t: Any) {
        val activityResponseBean = t as ActivityResponseBean
        LogUtil.log("getActivityList success $activityResponseBean")
        if (activityResponseBean.code == 200) {
            // A null display falls back to an empty list and empty strings, so none of these three
            // holders receives null from this path.
            viewmodel.vehicleInfo.value =
                activityResponseBean.data.display?.displayList ?: listOf()
            viewmodel.pendingOrder.value = activityResponseBean.data.display?.totalAmount ?: ""
            viewmodel.errorMessage.value = activityResponseBean.data.display?.statistics ?: ""
            // A missing interval is sent as 0L, and tryEmit does not suspend, so onSuccess never
            // waits on a collector here.
            viewmodel.countdownFlow.tryEmit(activityResponseBean.data.interval ?: 0L)
        } else {
            val message = activityResponseBean.message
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
        viewmodel.flagFlow.tryEmit(true)
    }
}
