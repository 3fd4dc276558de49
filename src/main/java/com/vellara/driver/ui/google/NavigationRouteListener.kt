/*
 * Reacts to the result of a navigation route calculation for a NaviGoogleFragment, and also fits
 * that fragment's cards and top background to the system bar insets. On success it flattens the
 * route into latitude/longitude string maps, sums distance and time, and reports them to the view
 * model. It then sets up either a silent route overview or the full navigation UI, adds hidden
 * origin and destination markers, marks the route ready and registers the fragment for navigator
 * callbacks. Any other status either shows a toast and turns full screen on, or marks the route
 * not ready and shows a failure dialog. All state is read and written directly on the fragment.
 */
package com.vellara.driver.ui.google

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.navigation.ListenableResultFuture
import com.google.android.libraries.navigation.Navigator
import com.vellara.driver.util.LogHelper
import com.vellara.driver.util.ToastUtil
import app.dialog.MessageDialog
import app.log.LogUtil
import res.R
import kotlin.math.cos

class NavigationRouteListener(val fragment: NaviGoogleFragment) :
    OnApplyWindowInsetsListener,
    ListenableResultFuture.OnResultListener<Navigator.RouteStatus> {
    /**
     * A null status matches neither named case and takes the failure branch.
     */
    override fun onResult(status: Navigator.RouteStatus?) {
        // Logs the first value held in the replay cache of orderPushEvents, or null if the cache
        // is empty.
        LogHelper.logInfo(
            "orderProcess",
            "U",
            "driverOrderId：${
                fragment.viewModel.orderPushEvents.replayCache.firstOrNull()
            } calculateDriveRouteWithCarInfo==>$status"
        )
        LogUtil.setTag("U").log(3, "calculateDriveRouteWithCarInfo==>${status}")
        when (status) {
            Navigator.RouteStatus.OK -> {
                LogUtil.setTag("U").log(3, "NavigateToPlace success starting navigation")
                // Becomes null if the navigator or its segments are missing or any exception is
                // thrown. Points are concatenated in segment order with no de-duplication, so
                // segments of 3 and 4 points give 7 maps even if they share an endpoint.
                val latLngList =
                    this.fragment.navigator?.routeSegments?.let {
                        try {
                            val resultList: ArrayList<HashMap<String, String>> = java.util.ArrayList()
                            it.forEach { routeSegment ->
                                val latList = routeSegment.latLngs
                                val mapList =
                                    latList.map { l ->
                                        val linkedHashMap = java.util.LinkedHashMap<String, String>(2)
                                        linkedHashMap.put("latitude", l.latitude.toString())
                                        linkedHashMap.put("longitude", l.longitude.toString())
                                        linkedHashMap
                                    }
                                resultList.addAll(mapList)
                            }
                            resultList
                        } catch (e: Exception) {
                            null
                        }
                    }
                // Each leg is summed. For example, legs of 1200 m/180 s and 800 m/120 s report
                // 2000 m and 300 s.
                var totalDistance =
                    0
                var totalTime = 0
                val timeAndDistanceList = this.fragment.navigator?.timeAndDistanceList
                if (!timeAndDistanceList.isNullOrEmpty()) {
                    for (timeAndDistance in timeAndDistanceList) {
                        totalDistance += timeAndDistance.meters
                        totalTime += timeAndDistance.seconds
                    }
                }
                this.fragment.viewModel.reportNavigationPlan(totalDistance, totalTime, latLngList as ArrayList<Any>?)

                // A null or non-Boolean value counts as false, so the full navigation UI is set
                // up.
                if (this.fragment.viewModel.fullScreen.value as? Boolean?:false) {
                    // In full screen the guidance is muted, the header, progress bar and recenter
                    // button are hidden, and the whole route is shown.
                    this.fragment.navigator?.setAudioGuidance(Navigator.AudioGuidance.SILENT)
                    this.fragment.navigationFragment?.run {
                        this.setTripProgressBarEnabled(false)
                        this.setHeaderEnabled(false)
                        this.setRecenterButtonEnabled(false)
                        this.showRouteOverview()
                    }
                } else {
                    this.fragment.setupNavigationUi()
                }
                // Markers are created hidden and are only added if the map exists.
                if (this.fragment.startLatLng != null) {
                    this.fragment.originMarker = createMarker(this.fragment)
                }
                if (this.fragment.endLatLng != null) {
                    this.fragment.destinationMarker =
                        createMarker(this.fragment, this.fragment.endLatLng?.latitude, this.fragment.endLatLng?.longitude)
                }
                // The route is marked ready before the fragment is registered for arrival,
                // route-change and progress callbacks.
                this.fragment.isRouteReady = true
                this.fragment.navigator?.addArrivalListener(this.fragment)
                this.fragment.navigator?.addRouteChangedListener(this.fragment)
                // Progress callbacks fire after the remaining time changes by 60 seconds or the
                // remaining distance changes by 100 meters.
                this.fragment.navigator?.addRemainingTimeOrDistanceChangedListener(
                    60,
                    100,
                    this.fragment
                )
            }

            Navigator.RouteStatus.NO_ROUTE_FOUND -> {
                LogUtil
                    .setTag("U")
                    .log(3, "NavigateToPlace Error starting navigation: No route found.")
                ToastUtil.show(R.string.msg_calculate_no_route_found)
                // Failing to find a route switches the view model into full screen.
                this.fragment
                    .viewModel
                    .fullScreen
                    .value = true
            }

            else -> {
                LogUtil
                    .setTag("U")
                    .log(3, "NavigateToPlace Error starting navigation: ${status}")
                //如果导航不成功问题
                this.fragment.isRouteReady = false
                val activity = this.fragment.activity
                if (activity != null) {
                    // Any open dialog is dismissed before it is replaced, so the fragment holds
                    // only one dialog at a time.
                    this.fragment.dialog?.dismissDialog()
                    val dialog =
                        MessageDialog(
                            activity,
                            activity.getString(R.string.msg_calculate_route_fail)
                        )
                    this.fragment.dialog = dialog
                    // The back key is left able to close the failure dialog.
                    dialog.backKeyBlocked = false
                    dialog.clickListener = NavigationClickListener(this@NavigationRouteListener.fragment, 6)
                    dialog.show2()
                }
            }
        }
    }

    private fun createMarker(orderFragment: NaviGoogleFragment): Marker? =
        createMarker(orderFragment, orderFragment.startLatLng?.latitude, orderFragment.startLatLng?.longitude)

    /**
     * Returns null when the fragment has no map yet.
     */
    private fun createMarker(orderFragment: NaviGoogleFragment, lat: Double?, lng: Double?): Marker? {
        // A missing point falls back to 0.0, 0.0.
        val latLng = LatLng(lat ?: 0.0, lng ?: 0.0)

        return orderFragment.googleMap
            ?.let { map ->
                // 向北、向东各偏移约5米（地球半径 6378137 米）
                val latRad = latLng.latitude * Math.PI / 180
                // Dividing by the cosine keeps the eastward shift at about the same ground
                // distance. At latitude 60° the cosine is 0.5, so the longitude offset in radians
                // doubles.
                val lngOffset = 7.83927971443699e-07 / cos(latRad)
                val offsetLng = (latLng.longitude * Math.PI / 180 + lngOffset) * 180 / Math.PI
                val offsetLat = (latRad + 7.83927971443699e-07) * 180 / Math.PI
                // The marker sits above every other marker but starts invisible.
                map.addMarker(
                    MarkerOptions()
                        .position(LatLng(offsetLat, offsetLng))
                        .icon(orderFragment.createMarkerIcon(orderFragment.getString(R.string.please_continue_here)))
                        .zIndex(
                            Float.MAX_VALUE,
                        ).visible(false),
                )
            }
    }

    /**
     * Sets the bottom margin of the card container and slideTwo to 20 dp plus the bottom system
     * bar inset. For example, at a density of 3 with a 48 px inset, this is 60 + 48 = 108 px.
     */
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val bottomInset = systemBarInsets.bottom // 系统栏底部高度（像素）
        fragment.binding.cardContainer.layoutParams =
            (fragment.binding.cardContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // 20dp + 系统栏底部高度
                bottomMargin =
                    (20 * fragment.binding.root.context.resources.displayMetrics.density + 0.5f).toInt() +
                    bottomInset
            }
        fragment.binding.slideTwo.layoutParams =
            (fragment.binding.slideTwo.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // 20dp + 系统栏底部高度
                bottomMargin =
                    bottomInset +
                    (20 * fragment.binding.root.context.resources.displayMetrics.density + 0.5f).toInt()
            }
        // The top background view is sized to exactly the top system bar inset so that content
        // starts below the status bar.
        fragment.binding.backgroundView.layoutParams =
            fragment.binding.backgroundView.layoutParams.apply {
                // 系统栏顶部高度
                height = systemBarInsets.top
            }
        // Returning CONSUMED stops these insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED
    }
}
