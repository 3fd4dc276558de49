/*
 * Handles route search results for GrabRealTimeOrderActivity and acts only on driving results; the
 * bus, ride and walk callbacks do nothing. The constructor keeps the activity, both end points and
 * an int that later becomes the overlay's end icon. On a successful drive search it takes the
 * first path and builds a summary from its duration and distance. It publishes that summary to the
 * activity's view model, stores the path polyline on the activity and draws the route on the
 * activity's map with a DriveRouteOverlay.
 */
package com.vellara.driver.ui

import android.util.Log
import app.drawable.StringRes
import com.amap.api.maps.AMap
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResultV2
import com.amap.api.services.route.DrivePathV2
import com.amap.api.services.route.DriveRouteResultV2
import com.amap.api.services.route.RideRouteResultV2
import com.amap.api.services.route.RouteSearchV2
import com.amap.api.services.route.WalkRouteResultV2
import com.vellara.driver.util.CommonHelper
import com.amap.map3d.library.util.AMapUtil
import route.overlay.DriveRouteOverlay

class DriveRouteSearchListener(
    activity: GrabRealTimeOrderActivity,
    latLonPoint: LatLonPoint,
    latLonPoint2: LatLonPoint,
    i: Int
) : RouteSearchV2.OnRouteSearchListener {
    val activity: GrabRealTimeOrderActivity
    val destination: LatLonPoint
    val origin: LatLonPoint
    val routeMode: Int

    init {
        this.activity = activity
        origin = latLonPoint
        destination = latLonPoint2
        routeMode = i
    }

    override fun onBusRouteSearched(busRouteResultV2: BusRouteResultV2?, i: Int) {
    }

    override fun onDriveRouteSearched(driveRouteResultV2: DriveRouteResultV2?, i: Int) {
        android.util.Log.d("GrabRealTimeOrderActivity", "onDriveRouteSearched errorCode " + i)
        val aMap: AMap = activity.aMap
        // The map is cleared before the error code is checked, so a failed search or an empty
        // result also leaves the map without earlier markers and routes.
        aMap.clear()
        // 1000 is treated as a successful search
        if (i == 1000) {
            val list: List<DrivePathV2>? = driveRouteResultV2?.paths
            if (list != null && list.isNotEmpty()) {
                // If the first path is null the method returns quietly, with no toast and no
                // summary, after the map was already cleared.
                val drivePath: DrivePathV2 = driveRouteResultV2!!.paths[0] ?: return
                var formatRouteSummary: String? = null
                // The duration comes from cost when a cost object exists, otherwise from the path
                // itself; the distance always comes from the path.
                if (drivePath.cost != null) {
                    Log.d("GrabRealTimeOrderActivity", "onDriveRouteSearched0---" + drivePath.cost.duration + "+++" + drivePath.distance)
                    formatRouteSummary = GrabRealTimeOrderActivity.formatRouteSummary(
                        activity,
                        drivePath.cost.duration,
                        drivePath.distance
                    )
                } else {
                    Log.d("GrabRealTimeOrderActivity", "onDriveRouteSearched1---" + drivePath.duration + "+++" + drivePath.distance)
                    formatRouteSummary = GrabRealTimeOrderActivity.formatRouteSummary(
                        activity,
                        drivePath.duration,
                        drivePath.distance
                    )
                }
                Log.d("GrabRealTimeOrderActivity", "tips $formatRouteSummary")
                activity.viewModel.naviTips.value = formatRouteSummary
                val aMap2: AMap = activity.aMap
                val overlay = DriveRouteOverlay()
                overlay.markers = ArrayList()
                overlay.polylines = ArrayList()
                overlay.visible = true
                overlay.startIcon = 0
                overlay.endIcon = 0
                overlay.routePoints = ArrayList()
                overlay.colorByTraffic = true
                overlay.lineWidth = 25.0f
                overlay.map = aMap2
                overlay.drivePath = drivePath
                overlay.startPoint = AMapUtil.convertToLatLng(origin)
                overlay.endPoint = AMapUtil.convertToLatLng(destination)
                // These later assignments override the earlier ones, so the route is drawn with
                // startIcon 0, endIcon equal to the constructor's int and a line width of 15, not
                // 25.
                overlay.startIcon = 0
                overlay.endIcon = routeMode
                overlay.clear()
                overlay.colorByTraffic = true
                overlay.lineWidth = 15.0f
                // The chosen path's polyline is stored on the activity, replacing whatever an
                // earlier search left there.
                activity.pathPoints = drivePath.polyline
                overlay.clear()
                // drawRoute and zoomToBounds are called last, once the map, the path and both end
                // points are set on the overlay.
                overlay.drawRoute()
                overlay.zoomToBounds()
            } else {
                // Reached when the search succeeded but returned a null or empty path list.
                CommonHelper.showToast(StringRes.route_search_fail_msg)
            }
        } else {
            android.util.Log.d("GrabRealTimeOrderActivity", "searchRouteResult fail " + i)
        }
    }

    override fun onRideRouteSearched(rideRouteResultV2: RideRouteResultV2?, i: Int) {
    }

    override fun onWalkRouteSearched(walkRouteResultV2: WalkRouteResultV2?, i: Int) {
    }
}
