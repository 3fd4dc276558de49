/*
 * Handles the grab-result poll started by LockCountDownTimer. Both outcomes clear hasNavigated, so
 * the next odd tick may query again.
 */
package com.vellara.driver.viewmodel

import android.os.Process
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import app.log.LogUtil
import com.vellara.driver.util.ToastUtil
import app.network.BaseObserver

//=========== OrderViewModel ==========
class OrderHallDetailCallback(private val orderViewModel: OrderViewModel) : BaseObserver<DriverOrderBean>(orderViewModel) {
    override fun onFailed(errMsg: String) {
        // 失败后允许再次查询抢单结果
        orderViewModel.hasNavigated = false
    }

    /**
     * Code 200 clears busy, publishes and stores the order, cancels orderState, sets Success and
     * fires errorEvents. Code 11001 clears busy, cancels orderState, sets Finish and shows a
     * failure toast. Any other code changes only hasNavigated.
     */
    override fun onSuccess(bean: DriverOrderBean) {
        orderViewModel.hasNavigated = false
        LogUtil.log("getOrderHallDetail success $bean")
        // 汇总抢单结果统一判断
        when (bean.code) {
            200 -> {// 抢单成功
                orderViewModel.busy.tryEmit(false)
                // 发出订单详情
                orderViewModel.orderUpdates.tryEmit(bean.data)
                orderViewModel.orderState?.cancel()
                orderViewModel.pageState.value = PageState.Success
                orderViewModel.order = bean.data
                orderViewModel.errorEvents.tryEmit(true)
            }
            11001 -> {
                orderViewModel.busy.tryEmit(false)
                orderViewModel.orderState?.cancel()
                orderViewModel.pageState.value = PageState.Finish
                // 判斷現在是主線程還是子線程
                if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                    ToastUtil.show("抢单失败")
                } else {
                    VellaraDriverHelper.mainHandle.post(ShowMessageRunnable("抢单失败", 0))
                }
            }
        }
    }
}
