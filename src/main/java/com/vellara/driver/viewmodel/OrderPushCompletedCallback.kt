/*
 * Handles the response to pushing an order's completed status for ProcessOrderViewModel. A code of
 * 200 sets the page state to Success; any other code sets Error and toasts the server message.
 * Returned order data is then emitted to the view model's order flows, or the order detail is
 * fetched again when no data comes back. Both the success and failure paths clear
 * DriverManager.orderStatusPushing last.
 */
package com.vellara.driver.viewmodel

import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.util.AliHelper
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.util.appGlobalScope
import com.vellara.driver.util.launchCatch
import com.orhanobut.logger.Logger

class OrderPushCompletedCallback(private val viewModel: ProcessOrderViewModel, val orderId: Long)
    : ResponseCallback<DriverOrderBean>(viewModel) {

    override fun onSuccess(result: DriverOrderBean) {
        Logger.d("orderPushCompleted success")
        AliHelper.logv("orderProcess", ProcessOrderViewModel.TAG, "driverOrderId：$orderId==>orderPushCompleted：$result")
        if (result.code == 200) {
            viewModel.pageState.postValue(PageState.Success)
        } else {
            viewModel.pageState.postValue(PageState.Error)
            ToastUtil.show(result.message)
        }

        appGlobalScope.launchCatch {
        }

        val data = result.data
        if (data != null) {
            viewModel.orderDetail.tryEmit(data)
            // The relay completion page is shown only for a relay order id above zero; a missing
            // relay model or id counts as 0, which gives false.
            viewModel.isShowRelayCompletePage.tryEmit((data.relayOrderModel?.relayOrderId ?: 0L) > 0)
        } else {
            viewModel.refreshOrderDetail()
        }

        DriverManager.orderStatusPushing = false
    }

    override fun onFailed(msg: String) {
        viewModel.pageState.postValue(PageState.Error)
        Logger.d("orderPushCompleted fail $msg")
        AliHelper.logv("orderProcess", ProcessOrderViewModel.TAG, "driverOrderId：$orderId==>orderPushCompleted--onFailed：$msg")
        // With no usable result, the detail is fetched again so the page reflects the server's
        // current order state.
        viewModel.refreshOrderDetail()
        ToastUtil.show(msg)
        DriverManager.orderStatusPushing = false
    }

}
