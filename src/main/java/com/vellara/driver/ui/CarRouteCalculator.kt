/*
 * Requests a driving route from the navi instance of NaviViewFragment toward the given end points.
 * calculate reads the current location, navigation position, optional start and passed points, and
 * the order from the fragment. It builds the car info with the plate and restriction flag, then
 * calls calculateDriveRoute with or without an explicit start list and logs the request through
 * LogHelper.
 */
package com.vellara.driver.ui

import app.log.LogUtil
import com.amap.api.navi.model.AMapCarInfo
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.services.core.LatLonPoint
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.LogHelper

class CarRouteCalculator(
    private val fragment: NaviViewFragment,
    private val end: List<NaviLatLng>
) {
    suspend fun calculate() {
        // Either point is null when its source is unset; both are handed to isSameCity as they
        // are.
        val dHcls = fragment.viewModel.currentLocation.value?.let {
            LatLonPoint(it.latitude, it.longitude)
        }
        val rStartHcls = fragment.naviPositionByPoint?.let {
            LatLonPoint(it.latitude, it.longitude)
        }
        var wayPointList: MutableList<NaviLatLng>? = null
        // Outside the current location's city, fragment.passedPositionByPoint is passed as a waypoint; in the
        // same city, or with no passedPositionByPoint, no waypoint list is sent.
        if (!CommonHelper.geocoder.isSameCity(dHcls, rStartHcls, fragment.requireContext())) {
            val wayPoint = fragment.passedPositionByPoint
            if (wayPoint != null) {
                wayPointList =
                    mutableListOf<NaviLatLng>(NaviLatLng(wayPoint.latitude, wayPoint.longitude))
            }
        }
        val carInfo = AMapCarInfo().apply {
            carNumber = fragment.viewModel.order?.vehicleNumber
            // The car type is the order's energyType doubled, as text: for example 1 gives "2",
            // and a missing order or energyType gives "0".
            carType = "${(fragment.viewModel.order?.energyType ?: 0) * 2}"
            //设置车牌参与限行算路
            this.isRestriction = true
        }

        // A set starPositionPoint becomes the explicit start list; otherwise the overload without a
        // start list is used.
        if (fragment.starPositionPoint != null) {
            val sListTemp = mutableListOf<NaviLatLng>(
                NaviLatLng(
                    fragment.starPositionPoint?.latitude ?: 0.0,
                    fragment.starPositionPoint?.longitude ?: 0.0
                )
            )

            LogUtil.setTag(fragment.logTag)
                .log(3, "sList：$sListTemp---eList：$end--wayPointList：$wayPointList")
            // Car info is set on navi before each route request; with no navi, neither happens,
            // but the request is still logged.
            fragment.navi?.setCarInfo(carInfo)
            fragment.navi?.calculateDriveRoute(
                sListTemp,
                end,
                wayPointList,
                10
            )
            log(sListTemp, carInfo, end, wayPointList)

        } else {
            LogUtil.setTag(fragment.logTag).log(3, "eList：$end---wayPointList：$wayPointList")
            fragment.navi?.setCarInfo(carInfo)
            fragment.navi?.calculateDriveRoute(end, wayPointList, 10)
            log(null, carInfo, end, wayPointList)
        }
    }

    private fun log(
        sListTemp: List<NaviLatLng>?,
        carInfo: AMapCarInfo,
        end: List<NaviLatLng>,
        wayPointList: List<NaviLatLng>?,
    ) {
        // The order id shown is the last value replayed by orderPushEvents, printed as null when
        // none has been emitted; the start part appears only when a start list was used.
        LogHelper.logInfo("orderProcess", fragment.logTag,
            "driverOrderId：${
                fragment.viewModel.orderPushEvents.replayCache.lastOrNull()
            } calculateDriveRouteWithCarInfo==>" +
                    (if (sListTemp != null) "star:$sListTemp" else "") +
                    " end:$end wayPointList:$wayPointList carInfo:carType=${carInfo.carType}" +
                    "carNumber=${carInfo.carNumber}isRestriction=${carInfo.isRestriction}"
        )
    }


}
