/*
 * Handles the reply to the push-completed call for one driver order, whose ID appears only in the
 * log lines. A code of 200 marks the page Success, and any other code marks it Error and shows the
 * server message. Whatever the code, the stored relay order ID is checked next. Then the returned
 * order data is emitted to the view model, or the order detail is fetched again when the reply
 * carries none. Both outcomes clear DriverManager.isBoundToPort last.
 */
package com.vellara.driver.viewmodel

import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.LogHelper
import com.vellara.driver.util.ShowMessageRunnable
import app.log.LogUtil
import app.network.BaseObserver
import com.vellara.driver.util.ToastUtil

class OrderPushCallback2(val viewModel: OrderViewModel2, val driverOrderId: Long): BaseObserver<DriverOrderBean>(viewModel) {

    override fun onSuccess(result: DriverOrderBean) {
        LogUtil.log("orderPushCompleted success $result")
        LogHelper.logInfo(
            "orderProcess",
            "u0",
            "driverOrderId：$driverOrderId==>orderPushCompleted：$result"
        )
        if (result.code == 200) {
            viewModel.pageState.postValue(PageState.Success)
        } else {
            viewModel.pageState.postValue(PageState.Error)
            val message = result.message
            if (!message.isNullOrEmpty()) {
                // When the current thread ID matches mainHandleID, the toast shows at once;
                // otherwise the message is posted to mainHandle as a ShowMessageRunnable.
                if (android.os.Process.myTid() == VellaraDriverHelper.mainHandleID) {
                    ToastUtil.show(message)
                } else {
                    VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
                }
            }
        }

        CoroutineHelper.launchSafely(scope = CoroutineHelper.getGlobalScope()) {
            RelayOrderCheckCoroutine(result).run()
        }

        if (result.data != null) {
            viewModel.cancelEvents.tryEmit(result.data)
            // A missing relay model counts as 0, so isDriverArrived gets false; a relay order ID
            // of 57 gives true.
            val relayOrderId = result.data?.relayOrderModel?.relayOrderId ?: 0L
            viewModel.isDriverArrived.tryEmit(relayOrderId > 0)
        } else {
            viewModel.refreshOrderDetail()
        }

        DriverManager.isBoundToPort = false
    }
    override fun onFailed(error: String) {
        viewModel.pageState.postValue(PageState.Error)
        LogUtil.log("orderPushCompleted fail $error")
        LogHelper.logInfo(
            "orderProcess",
            "u0",
            "driverOrderId：$driverOrderId==>orderPushCompleted--onFailed：$error"
        )
        viewModel.refreshOrderDetail()
        if (error.isNotEmpty()) {
            if (android.os.Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(error)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(error, 0))
            }
        }

        DriverManager.isBoundToPort = false
    }
}
