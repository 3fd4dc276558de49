/*
 * Requests a driving route for the navigation fragment, using state held by the fragment and its
 * processOrderViewModel. A waypoint is added only when the current position and the navigation
 * point lie in different cities. The car info carries the plate, a type derived from the energy
 * type, and a restriction flag. With a start point the route runs from it; otherwise the shorter
 * overload routes from the current position. Each request is logged with the latest driver order
 * id.
 */
package com.vellara.driver.ui

import com.amap.api.navi.model.AMapCarInfo
import com.amap.api.navi.model.NaviLatLng
import com.vellara.driver.util.AliHelper
import com.vellara.driver.util.CommonHelper

// 计算更新后的路径
internal suspend fun NaviViewFragment.calculateUpdatedPath(
    end: List<NaviLatLng>,
) {
    // 不在同一城市时，加入途经点
    val wayPointList =
        if (!CommonHelper.geocoder
                .isSameCity(processOrderViewModel.currPosition.value, naviPositionByPoint, context!!)
        ) {
            // Null when passedPositionByPoint is null, so no waypoint is sent.
            passedPositionByPoint?.let { listOf(NaviLatLng(it.latitude, it.longitude)) }
        } else {
            null
        }
    // carInfo
    val carInfo =
        AMapCarInfo().also {
            it.carNumber = processOrderViewModel.currDriverOrderBean?.vehicleNumber
            // Energy type is doubled, so energy type 1 gives "2"; a missing order or energy type
            // gives "0".
            it.carType = ((processOrderViewModel.currDriverOrderBean?.energyType ?: 0) * 2).toString()
            it.isRestriction = true
        }
    // 去程坐标,如果为null，从当前位置到终点
    val startNaviPoint =
        if (starPositionPoint != null) {
            listOf(NaviLatLng(starPositionPoint?.latitude ?: 0.0, starPositionPoint?.longitude ?: 0.0))
        } else {
            null
        }
    if (startNaviPoint == null) {
        calculateDriveRouteWithCarInfo(end, wayPointList, carInfo)
        AliHelper.logv(
            "orderProcess",
            TAG,
            "driverOrderId：${processOrderViewModel.driverOrderId.replayCache.lastOrNull()} " +
                "calculateDriveRouteWithCarInfo==> end:$end wayPointList:$wayPointList carInfo:" +
                "carType=${carInfo.carType}carNumber=${carInfo.carNumber}isRestriction=${carInfo.isRestriction}",
        )
    } else {
        calculateDriveRouteWithCarInfo(startNaviPoint, end, wayPointList, carInfo)
        AliHelper.logv(
            "orderProcess",
            TAG,
            "driverOrderId：${processOrderViewModel.driverOrderId.replayCache.lastOrNull()} " +
                "calculateDriveRouteWithCarInfo==>star:$startNaviPoint end:$end wayPointList:$wayPointList carInfo:" +
                "carType=${carInfo.carType}carNumber=${carInfo.carNumber}isRestriction=${carInfo.isRestriction}",
        )
    }
}
