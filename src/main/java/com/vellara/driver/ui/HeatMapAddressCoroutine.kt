/*
 * Updates the heat map's info box for a new camera centre. It publishes the point,
 * reverse-geocodes it into an address, looks up the heat map cell under it and publishes that
 * cell's order count.
 */
package com.vellara.driver.ui

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.vellara.driver.util.CommonHelper
import app.log.LogUtil

suspend fun heatMapAddressCoroutine(lng: LatLng, activity: HeatMapActivity) {
    // The camera stop is the navigation target of the info box.
    activity.viewModel.centerLatLng.tryEmit(com.vellara.driver.bean.VellaraLatLng(lng.latitude, lng.longitude))
    val location =
        CommonHelper.geocoder.getAddress(LatLonPoint(lng.latitude, lng.longitude), activity)
    val addressFlow = activity.viewModel.startTime
    // A null geocode result publishes an empty string into startTime.
    val formattedAddress = location?.formatAddress ?: ""
    addressFlow.tryEmit(formattedAddress)
    val heatMapItem = activity.heatMapLayer?.getHeatMapItem(lng)
    LogUtil.setTag(activity.TAG).log(
        3,
        "updateCenter===>indexes: ${heatMapItem?.indexes} count：${heatMapItem?.indexes?.size} intensity：${heatMapItem?.intensity} center：${heatMapItem?.center}"
    )
    // With no heat map layer or no cell at this point, the count shown is 0.
    activity.viewModel.orderCountText.tryEmit(
        (heatMapItem?.indexes?.size ?: 0).toString()
    )
}
