/*
 * Builds the grab request from the current order and driver and sets the page to Loading. It then
 * passes the call to launchOnIo, and GrabOrderCallback handles the reply.
 */
package com.vellara.driver.viewmodel

import com.vellara.driver.enums.PageState
import com.vellara.driver.model.BusinessRepository
import com.vellara.driver.model.DriverManager

//=========== OrderViewModel ==========
//抢单的方法
suspend fun OrderViewModel.orderGrabCoroutine() {
    val order = order
    // Missing order ids become empty strings and a missing driver id becomes 0L. The request is
    // still sent.
    val params = mapOf(
        "channelOrderId" to (order?.channelOrderId ?: ""),
        "orderId" to (order?.userOrderId ?: ""),
        "driverId" to (DriverManager.driverInfo.value?.driver?.driverId ?: 0L)
    )
    pageState.value = PageState.Loading
    app.util3.CommonUtils.launchOnIo(com.vellara.driver.model.ApiCallSupplier(BusinessRepository.instance, LinkedHashMap(params), GrabOrderCallback(this), 5))
}
