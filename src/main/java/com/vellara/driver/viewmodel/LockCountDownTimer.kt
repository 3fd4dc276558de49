/*
 * Counts down the grab window in one-second ticks and publishes the seconds left to lastCode. On
 * odd seconds it polls the grab result. The hasNavigated flag is set here and cleared by
 * OrderHallDetailCallback, so only one query is in flight at a time. When time runs out while
 * still busy, a timeout message is shown on the main thread. The page then returns to Success
 * either way.
 */
package com.vellara.driver.viewmodel

import android.os.CountDownTimer
import android.os.Process
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.BusinessRepository
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import app.log.LogUtil
import com.vellara.driver.util.ToastUtil

//=========== OrderViewModel ==========
//倒计时器，每两秒查询一次接口，用于更新抢单的结果
class LockCountDownTimer(private val orderViewModel: OrderViewModel, millisInFuture: Long) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(p1: Long) {
        val secondsLeft = (p1 / 1000).toInt()
        orderViewModel.lastCode.tryEmit(secondsLeft)
        LogUtil.log("lockCountDownTimer：secondsLeft-->$secondsLeft" + "  isQueryStatusOfGrabbing-->" + "")
        // With ticks of 9, 8, 7, 6 seconds left, only 9 and 7 can start a query. A tick is skipped
        // if the previous reply has not arrived.
        if (secondsLeft % 2 == 1 && !orderViewModel.hasNavigated) {
            val orderId = orderViewModel.orderId.value.toLong().toString()
            orderViewModel.hasNavigated = true
            BusinessRepository.instance.fetchGrabResult(orderId,
                OrderHallDetailCallback(orderViewModel))
        }
    }

    /**
     * The toast is shown directly on the main thread and posted to mainHandle from any other
     * thread.
     */
    override fun onFinish() {
        if (orderViewModel.busy.value) {
            VellaraDriverHelper.application.getString(app.R.string.net_error_timeout)
                .takeIf { it.isNotEmpty() }?.let { message ->
                    if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                        ToastUtil.show(message)
                    } else {
                        VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
                    }
                }
        }
        orderViewModel.pageState.value = PageState.Success
        orderViewModel.busy.tryEmit(false)
    }
}
