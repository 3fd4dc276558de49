package com.vellara.driver.viewmodel

import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.util.AliHelper
import com.vellara.driver.util.ToastUtil
import com.orhanobut.logger.Logger

/**
 * Order detail for the trip screens: code 200 publishes the detail to orderDetail; anything else
 * shows the server message. Page state changes only when the caller asked for loading.
 */
class OrderDetailObserver(
    private val viewModel: ProcessOrderViewModel,
    private val isShowLoading: Boolean,
    private val driverOrderId: Long,
    private val params: LinkedHashMap<String, String>
) : ResponseCallback<DriverOrderBean>(viewModel) {

    override fun onSuccess(result: DriverOrderBean) {
        AliHelper.logv("orderProcess", ProcessOrderViewModel.TAG, "driverOrderId：$driverOrderId==>getOrderDetail：$result")
        if (isShowLoading) viewModel.pageState.value = PageState.Success
        if (result.code == 200 && result.data != null) {
            viewModel.orderDetail.tryEmit(result.data!!)
        } else {
            Logger.d("getOrderDetail fail $params")
            ToastUtil.show(result.message)
        }
    }

    override fun onFailed(msg: String) {
        if (isShowLoading) viewModel.pageState.value = PageState.Error
        AliHelper.logv("orderProcess", ProcessOrderViewModel.TAG, "driverOrderId：$driverOrderId==>getOrderDetail--onFailed：$msg")
        ToastUtil.show(msg)
    }
}
