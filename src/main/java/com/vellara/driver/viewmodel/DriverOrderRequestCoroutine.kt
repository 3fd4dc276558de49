/*
 * Builds a request map from the current driver, the held order and the last known location, then
 * launches it on IO with a callback that wraps both lambdas.
 */
package com.vellara.driver.viewmodel

import com.vellara.driver.model.BusinessRepository
import com.vellara.driver.model.DriverManager

internal suspend fun ReceiveOrderViewModel.requestDriverOrder(
    onSuccess: (Any?) -> Unit,
    onFailure: (Any?) -> Unit
) {
    // Each value is turned into a string, so a missing driver, order or location is sent as the
    // text null rather than left out.
    val params = mutableMapOf<String, Any>(
        "driverId" to (DriverManager.driverInfo.value?.driver?.driverId).toString(),
        "userOrderId" to order?.userOrderId.toString(),
        "latitude" to currentLocation.value?.latitude.toString(),
        "longitude" to currentLocation.value?.longitude.toString(),
        "orderStatus" to order?.orderStatus.toString()
    )
    app.util3.CommonUtils.launchOnIo(com.vellara.driver.model.ApiCallSupplier(BusinessRepository.instance,
        params,
        CancelOrderCallback(onSuccess, onFailure), 8)
    )
}
