/*
 * Loads the order for the process screen from the launching intent. A cached current order is
 * replayed into cancelEvents; otherwise the detail is fetched by id. It then pushes the id,
 * fetches user ports and stores the page source.
 */
package com.vellara.driver.ui

import com.vellara.driver.model.DriverManager
import com.vellara.driver.ui.google.NaviResponseCallback
import app.log.LogUtil
import com.vellara.driver.model.DriverApiModel

suspend fun processOrderInitCoroutine(processOrderActivity: ProcessOrderActivity) {
    // Without a bundle extra nothing below runs, including the user-ports fetch.
    val bundle = processOrderActivity.getIntent().getBundleExtra("bundle") ?: return
    val driverOrderId = bundle.getLong("driverOrderId", 0L)
    LogUtil.setTag("ProcessOrderActivity").log(
        3,
        "initOrderData orderId---$driverOrderId currentOrderDetail:${DriverManager.currentOrder}"
    )
    if (DriverManager.currentOrder == null) {
        if (driverOrderId > 0) {
            processOrderActivity.viewModel.fetchOrderDetail(driverOrderId, false)
        }
    } else {
        val orderDetail = DriverManager.currentOrder
        processOrderActivity.viewModel.cancelEvents.emit(orderDetail)
        // Cleared so the cached order is replayed only once.
        DriverManager.currentOrder = null
    }
    // Emitted even when the id fell back to its default of 0.
    processOrderActivity.viewModel.orderPushEvents.emit(driverOrderId)
    DriverApiModel.instance.fetchUserPorts(
        NaviResponseCallback(
            processOrderActivity.viewModel,
            3
        )
    )
    processOrderActivity.viewModel.pendingText = bundle.getString("pageSource", "")
}
