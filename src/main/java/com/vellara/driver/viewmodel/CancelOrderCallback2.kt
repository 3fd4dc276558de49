/*
 * Handles the server reply to an order cancellation request. On a 200 code it marks the page
 * successful, resets the shared elapsed-time and order-count flows to zero, and shows a success
 * toast. It then flags the route as loaded when the risk-control status matches the exceedance
 * policy, stops any recording countdown and the recording service, and closes the other activities
 * and this one. Any other code, or a failed request in onFailed, sets the page to the error state
 * and toasts the server or error text, either directly on the main thread or by posting to the
 * main handler.
 */
package com.vellara.driver.viewmodel

import android.content.Intent
import android.os.Process
import androidx.fragment.app.FragmentActivity
import app.R
import com.vellara.driver.util.ToastUtil
import app.log.LogUtil
import app.network.BaseObserver
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.enums.CancelPolicyType
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.service.AudioRecordManager
import com.vellara.driver.service.AudioRecordService
import com.vellara.driver.util.AppActivityManager
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.LogHelper
import com.vellara.driver.util.ShowMessageRunnable

class CancelOrderCallback2(val viewModel: OrderViewModel2, val activity: FragmentActivity) : BaseObserver<DriverOrderBean>(viewModel) {
    override fun onSuccess(result: DriverOrderBean) {
        LogUtil.log("cancelOrder success $result")
        LogHelper.logInfo(
            "orderProcess",
            "u0",
            "driverOrderId：${viewModel.orderPushEvents}==>cancelOrder：${result}"
        )
        if (result.code == 200) {
            viewModel.pageState.value = PageState.Success
            // tryEmit never suspends, so both resets happen right away and the shared counters
            // start again from zero.
            DriverManager.elapsedTime.tryEmit(0L)
            DriverManager.orderCount.tryEmit(0)
            val message = VellaraDriverHelper.application.getString(R.string.success)
            if (!message.isNullOrEmpty()) {
                // Show directly on the main thread, otherwise post to the main handler
                if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                    ToastUtil.show(message)
                } else {
                    VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
                }
            }
            // riskControlStatus is compared as text, so the enum's type is turned into a string
            // first; null data or a null status skips the flag.
            if(result.data?.riskControlStatus==CancelPolicyType.EXCEEDANCE.type.toString()){
                DriverManager.isRouteLoaded.value = true
            }
            // The timer is read into a local first, so cancel runs on the instance that was set
            // before the field is cleared.
            val countDownTimer = AudioRecordManager.countDownTimer
            AudioRecordManager.instance.apply {
                // Any exception from cancelling the timer or stopping the service is only printed,
                // so the activities below are still finished.
                try {

                    countDownTimer?.cancel()
                    AudioRecordManager.countDownTimer = null
                    val intent = Intent(VellaraDriverHelper.application, AudioRecordService::class.java)
                    VellaraDriverHelper.application.stopService(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Other activities are finished before this one, and the return keeps the error branch
            // from overwriting the success state.
            AppActivityManager.instance.finishOtherActivities()
            this@CancelOrderCallback2.activity.finish()
            return
        }

        viewModel.pageState.value = PageState.Error
        val message = result.message
        if (!message.isNullOrEmpty()) {
            // Show directly on the main thread, otherwise post to the main handler
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(message)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
            }
        }
    }

    override fun onFailed(error: String) {
        viewModel.pageState.value = PageState.Error
        LogHelper.logInfo(
            "orderProcess",
            "u0",
            "driverOrderId：${viewModel.orderPushEvents}==>cancelOrder--onFailed：${error}"
        )
        if (error.isNotEmpty()) {
            // Show directly on the main thread, otherwise post to the main handler
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(error)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(error, 0))
            }
        }
    }
}
