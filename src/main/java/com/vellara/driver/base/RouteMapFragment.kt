/*
 * Hosts an AMap MapView for subclasses and requests driving routes from RouteSearchV2. A subclass
 * calls initMap with its MapView, which forwards onCreate, keeps the map and sets up the
 * my-location layer in a lifecycle coroutine. Pause, resume, low-memory, save-state and destroy
 * are then forwarded to the view. searchRoute sends an asynchronous query, and its result comes
 * back through the open onDriveRouteSearched hook.
 */
package com.vellara.driver.base

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.AMap
import com.amap.api.maps.AMap.OnMapLoadedListener
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResultV2
import com.amap.api.services.route.DriveRouteResultV2
import com.amap.api.services.route.RideRouteResultV2
import com.amap.api.services.route.RouteSearchV2
import com.amap.api.services.route.RouteSearchV2.DriveRouteQuery
import com.amap.api.services.route.RouteSearchV2.DrivingStrategy
import com.amap.api.services.route.RouteSearchV2.FromAndTo
import com.amap.api.services.route.RouteSearchV2.OnRouteSearchListener
import com.amap.api.services.route.WalkRouteResultV2
import com.vellara.driver.util.CoroutineHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.EmptyCoroutineContext
import app.drawable.DrawableIds2

/**
 * Base fragment that hosts an AMap [MapView] and plans driving routes.
 */
open class RouteMapFragment : BaseFragment(), OnRouteSearchListener,
    OnMapLoadedListener {
    protected var mapView: MapView? = null
    var map: AMap? = null
    protected var routeSearch: RouteSearchV2? = null
    /**
     * Must run before any other use of map or mapView; until then the lifecycle forwarding and
     * pointToMe do nothing.
     */
    fun initMap(amapView: MapView, savedInstanceState: Bundle?) {
        mapView = amapView
        amapView.onCreate(savedInstanceState)
        this.map = amapView.map
        this.map?.setOnMapLoadedListener(this)
        // The map settings run in lifecycleScope, so they may finish after initMap returns and are
        // cancelled if the lifecycle ends first.
        CoroutineHelper.launchSafely(
            lifecycleScope, EmptyCoroutineContext,
            {
                BitmapDescriptorFactory.fromResource(DrawableIds2.location_car_marker)
                this@RouteMapFragment.map?.apply {
                    uiSettings.isMyLocationButtonEnabled = false
                    uiSettings.isZoomControlsEnabled = false
                    uiSettings.logoPosition = 2
                    isMyLocationEnabled = true
                }
                val myLocationStyle = MyLocationStyle()
                // fully transparent accuracy circle
                myLocationStyle.radiusFillColor(0x00FFFFFF)
                myLocationStyle.strokeColor(0x00FFFFFF)
                // Only the icon descriptor is built on Dispatchers.Default; the style is assigned
                // to the map back on lifecycleScope's dispatcher.
                withContext(Dispatchers.Default) {
                    myLocationStyle.myLocationIcon(
                        BitmapDescriptorFactory.fromResource(
                            DrawableIds2.location_car_marker
                        )
                    )
                }
                myLocationStyle.myLocationType(5)
                this@RouteMapFragment.map?.myLocationStyle = myLocationStyle
            })
    }

    /** Moves the camera to the map's own location fix at [zoom]; nothing happens without a fix. */
    fun pointToMe(zoom: Float) {
        val location = map?.myLocation ?: return
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), zoom))
    }

    fun searchRoute(
        from: LatLonPoint?,
        to: LatLonPoint?,
        via: LatLonPoint?
    ) {
        Log.d("r", "searchRouteResult")
        val fromAndTo =
            FromAndTo(from, to)
        // The via point is optional: a null via leaves the query without waypoints, otherwise it
        // becomes a one-element list.
        var wayList: List<LatLonPoint>? = null
        via?.let {
            wayList = listOf(via)
        }
        // RouteSearchV2 is created once and reused. If its constructor throws, routeSearch stays
        // null, the request is dropped with no callback, and the next call tries again.
        if (routeSearch == null)
            try {
                routeSearch = RouteSearchV2(context)
                routeSearch!!.setRouteSearchListener(this)
            } catch (e: AMapException) {
                e.printStackTrace()
            }
        val query =
            DriveRouteQuery(
                fromAndTo, DrivingStrategy.DEFAULT, wayList, null, ""
            )
        // bitmask of the extra result fields to return
        query.setShowFields(17)
        routeSearch?.calculateDriveRouteAsyn(query)
    }

    /**
     * super.onDestroy runs first here; the search listener is then cleared so a late asynchronous
     * result no longer calls back into this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        routeSearch?.setRouteSearchListener(null)
        routeSearch = null
        map = null
        mapView?.onDestroy()
        mapView = null
    }

    final override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory();
    }

    final override fun onBusRouteSearched(result: BusRouteResultV2?, errorCode: Int) {

    }

    /**
     * Open hook for the result of searchRoute; the default ignores it.
     */
    override fun onDriveRouteSearched(result: DriveRouteResultV2?, errorCode: Int) {

    }

    final override fun onRideRouteSearched(result: RideRouteResultV2?, errorCode: Int) {

    }

    final override fun onWalkRouteSearched(result: WalkRouteResultV2?, errorCode: Int) {

    }

    override fun onMapLoaded() {

    }

    final override fun onPause() {
        super.onPause()
        mapView?.onPause();
    }

    final override fun onResume() {
        super.onResume()
        mapView?.onResume();
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }
}
