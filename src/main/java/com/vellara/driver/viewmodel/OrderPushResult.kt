package com.vellara.driver.viewmodel

import com.orhanobut.logger.Logger
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.enums.OrderState
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.BusinessModel
import com.vellara.driver.model.DriverManager
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.util.ToastUtil
import kotlinx.coroutines.flow.first

/**
 * Pushes orderStatus for the order at the driver's location (waits for the first location; none
 * sends empty strings). Returns once the request is sent; the reply speaks ttsMsg on code 200,
 * updates the order detail and clears the pushing flag.
 */
internal suspend fun orderPushResult(driverOrderId: Long, orderStatus: OrderState, viewModel: ProcessOrderViewModel, ttsMsg: String?): String {
    val location = DriverManager.latestLocation.first()
    val params = linkedMapOf<String, Any>(
        "orderId" to driverOrderId,
        "orderStatus" to orderStatus.name,
        "longitude" to (location?.longitude ?: ""),
        "latitude" to (location?.latitude ?: "")
    )
    viewModel.pageState.value = PageState.Loading
    DriverManager.orderStatusPushing = true
    BusinessModel.instance.orderPush(params, object : ResponseCallback<DriverOrderBean>(viewModel) {
        override fun onSuccess(result: DriverOrderBean) {
            Logger.d("orderPush success $result")
            if (result.code == 200) {
                viewModel.pageState.postValue(PageState.Success)
                viewModel.orderPushstartSpeaking(ttsMsg)
            } else {
                viewModel.pageState.postValue(PageState.Error)
                ToastUtil.show(result.message)
            }
            val data = result.data
            if (data != null) viewModel.orderDetail.tryEmit(data) else viewModel.refreshOrderDetail()
            DriverManager.orderStatusPushing = false
        }

        override fun onFailed(msg: String) {
            Logger.d("orderPush fail $msg")
            viewModel.pageState.postValue(PageState.Error)
            viewModel.refreshOrderDetail()
            ToastUtil.show(msg)
            DriverManager.orderStatusPushing = false
        }
    })
    return "Done"
}
