/*
 * Builds a start waypoint from the fragment's startLatLng, passes it to
 * NaviGoogleFragment.setDestination and logs the request with order and vehicle details. The two
 * branches differ only in the log line: when endLatLng is set, it is converted to an AMap LatLng
 * and included as the star field.
 */
package com.vellara.driver.ui.google

import com.amap.api.maps.model.LatLng
import com.google.android.libraries.navigation.Waypoint
import com.vellara.driver.util.LogHelper

/**
 * function:计算路径
 */
class DriveRouteCalculationJob(private val fragment: NaviGoogleFragment) {

    fun run() {
        // startLatLng must be non-null before run is called, since both of its coordinates are
        // read with !!.
        val startPoint = Waypoint.builder()
            .setLatLng(fragment.startLatLng!!.latitude, fragment.startLatLng!!.longitude)
            .setTitle("") // 设置标题
            .setPreferSameSideOfRoad(true) // 尽量与指定的坐标位置位于同侧
            .build()
        // 获取车牌尾号
        val licensePlate = fragment.viewModel.order?.vehicleNumber ?: ""
        // Takes the last digit character anywhere in the plate, so "AB123C" gives 3; a plate with
        // no digit, or an empty one, gives null.
        val lastDigit = licensePlate.lastOrNull { it.isDigit() }?.toString()?.toInt()
        val p2 = fragment.endLatLng
        if (p2 == null) {
            NaviGoogleFragment.setDestination(fragment, startPoint)
            LogHelper.logInfo(
                "orderProcess",
                "U",
                "driverOrderId：${fragment.viewModel.orderPushEvents.replayCache.firstOrNull()} calculateDriveRouteWithCarInfo==> " +
                        "endPoints:\$${startPoint.position} " +
                        "carInfo:carType=${fragment.viewModel.order?.energyType}" +
                        "carNumber=${fragment.viewModel.order?.vehicleNumber}"
            )
       } else {
           // Converted only so the end coordinates can appear in the log text.
           val p3 = LatLng(fragment.endLatLng?.latitude ?: 0.0, fragment.endLatLng?.longitude ?: 0.0)
            NaviGoogleFragment.setDestination(fragment, startPoint)
            LogHelper.logInfo(
                "orderProcess",
                "U",
                "driverOrderId：${fragment.viewModel.orderPushEvents.replayCache.firstOrNull()} calculateDriveRouteWithCarInfo==>" +
                        "star:$p3 " +
                        "endPoints:${startPoint.position}  " +
                        "carInfo:carType=${fragment.viewModel.order?.energyType}" +
                        "carNumber=${fragment.viewModel.order?.vehicleNumber}"
            )
    }}
}
