/*
 * Handles the driver statistics response for MainViewModel. On code 200 it writes three values as
 * strings into the view model's holders: the completed order count, the flow amount and the
 * dispatched count, capped at 99. Any other code, or a transport failure, shows a fixed prefix
 * followed by the server text and emits true on flagFlow.
 */
package com.vellara.driver.viewmodel

import android.os.Process
import app.log.LogUtil
import app.network.BaseObserver
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.bean.DriverDataStatisticsBean
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import java.math.BigDecimal

class DriverStatisticsCallback(val viewmodel: MainViewModel) : BaseObserver<Any>(viewmodel) {
    override fun onSuccess(t: Any) {
        val driverDataStatisticsBean = t as DriverDataStatisticsBean
        LogUtil.log("getDriverDataStatistics success $driverDataStatisticsBean")
        if (driverDataStatisticsBean.code == 200) {
            // Missing data or fields fall back to "0" for both the count and the amount, so these
            // holders always get a number string.
            viewmodel.driverName.value = driverDataStatisticsBean.data?.completeOrderNumber?.toString()?:"0"
            viewmodel.phone.value =
                (driverDataStatisticsBean.data?.driverFlowAmount ?: BigDecimal("0")).toString()
            val orderCount = driverDataStatisticsBean.data?.dispatchedNumber ?: 0
            // Caps the shown count: 150 dispatched gives "99", 42 gives "42", and a missing count
            // gives "0".
            if (orderCount > 99) {
                viewmodel.unreadCount.value = "99"
            } else {
                viewmodel.unreadCount.value = orderCount.toString()
            }
        } else {
            val message = "获取今日营收失败：${driverDataStatisticsBean.message}"

            if (message.isNotEmpty()) {
                val mainThreadID = Process.myTid()

                val mainHandleID = VellaraDriverHelper.mainHandleID
                if (mainThreadID == mainHandleID) {
                    ToastUtil.show(message)
                } else {
                    VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
                }

            }
            viewmodel.flagFlow.tryEmit(true)
        }
    }

    override fun onFailed(msg: String) {
        LogUtil.log("getDriverDataStatistics onFailed $msg")
        val message = "获取今日营收失败：${msg}"

        if (message.isNotEmpty()) {
            val mainThreadID = Process.myTid()
            val mainHandleID = VellaraDriverHelper.mainHandleID
            if (mainThreadID == mainHandleID) {
                ToastUtil.show(message)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
            }
        }
        viewmodel.flagFlow.tryEmit(true)
    }
}
