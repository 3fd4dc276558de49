/*
 * Sends an order-status change together with the driver's latest location, bounded by a 30 second
 * timeout. orderPushCoroutine wraps locationFetchCoroutine in withTimeoutOrNull. The inner
 * function waits for a location, builds the request map, marks the push as in progress and
 * launches it through CommonUtils.launchOnIo with an OrderPushCallback.
 */
package com.vellara.driver.viewmodel

import android.util.Log
import com.vellara.driver.enums.OrderState
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.ApiCallSupplier
import com.vellara.driver.model.BusinessRepository
import com.vellara.driver.model.DriverManager
import app.util3.CommonUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import java.util.LinkedHashMap

internal suspend fun OrderViewModel2.orderPushCoroutine(orderId: Long, orderStatus: OrderState, ttsMsg: String?) {
    val result = withTimeoutOrNull(30 * 1000L) {
        locationFetchCoroutine(orderId, orderStatus, ttsMsg)
    }

    // Only a timeout gives null, because locationFetchCoroutine always returns "Done". This
    // cleanup then takes the place of the callback's own.
    if (result == null) {
        Log.d("u0", "Time out")
        refreshOrderDetail()
        DriverManager.orderStatusPushing = false
        permissionDenied.postValue(true)
    }
}

private suspend fun OrderViewModel2.locationFetchCoroutine(orderId: Long, orderStatus: OrderState, ttsMsg: String?): String {
    // Suspends until latestLocation emits; a null location sends empty strings for longitude and
    // latitude.
    val location = DriverManager.latestLocation.first()
    Log.d("m", "orderPush start $location")
    // LinkedHashMap keeps insertion order, so the parameters go out as orderId, orderStatus,
    // longitude, latitude.
    val params = LinkedHashMap<String, Any>().apply {
        put("orderId", orderId)
        put("orderStatus", orderStatus.name)
        put("longitude", location?.longitude ?: "")
        put("latitude", location?.latitude ?: "")
    }
    pageState.value = PageState.Loading
    DriverManager.orderStatusPushing = true
    val repository = BusinessRepository.instance
    val callback = OrderPushCallback(this@locationFetchCoroutine, orderId, ttsMsg)
    CommonUtils.launchOnIo(ApiCallSupplier(repository, params, callback, 7))
    return "Done"
}
