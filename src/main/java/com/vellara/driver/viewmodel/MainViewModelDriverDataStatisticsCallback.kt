/*
 * Handles the driver's daily statistics. It writes the completed order count and flow amount as
 * strings into view model state and caps the dispatched count for display. A non-200 code or a
 * failed request toasts a revenue-fetch error and emits true on flagFlow.
 */
package com.vellara.driver.viewmodel

import com.vellara.driver.bean.DriverDataStatisticsBean
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.util.ToastUtil
import com.orhanobut.logger.Logger

import java.math.BigDecimal

/**
 * 获取司机数据信息回调
 */
class MainViewModelDriverDataStatisticsCallback(
    private val viewModel: MainViewModel
) : ResponseCallback<DriverDataStatisticsBean>(viewModel) {

    override fun onSuccess(result: DriverDataStatisticsBean) {
        Logger.d("getDriverDataStatistics success $result")
        if (result.code == 200) {
            // A null data block or field shows as 0; for example, a missing flow amount gives the
            // string 0.
            viewModel.driverName.value = (result.data?.completeOrderNumber ?: 0).toString()
            viewModel.phone.value = (result.data?.driverFlowAmount ?: BigDecimal("0")).toString()
            //小于等于99 直接显示  大于99 为99
            if ((result.data?.dispatchedNumber ?: 0) > 99) {
                // For example, 150 dispatched shows as 99, while 99 itself passes through
                // unchanged below.
                viewModel.unreadCount.value = "99"
            } else {
                viewModel.unreadCount.value = (result.data?.dispatchedNumber ?: 0).toString()
            }
        } else {
            ToastUtil.show("获取今日营收失败：${result.message}")
            viewModel.flagFlow.tryEmit(true)
        }
    }

    override fun onFailed(msg: String) {
        Logger.d("getDriverDataStatistics onFailed $msg")
        ToastUtil.show("获取今日营收失败：${msg}")
        viewModel.flagFlow.tryEmit(true)
    }
}
