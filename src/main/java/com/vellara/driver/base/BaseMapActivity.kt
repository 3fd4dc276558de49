/*
 * Adds map support on top of the base activity: holds the map, map view and route search, forwards
 * pause, resume, low-memory and state saving to the MapView, and stubs out the bus, walk and ride
 * route callbacks. These overrides are final; the other route callbacks and onMapLoaded are left
 * to subclasses.
 */
package com.vellara.driver.base

import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.services.route.BusRouteResultV2
import com.amap.api.services.route.RideRouteResultV2
import com.amap.api.services.route.RouteSearchV2
import com.amap.api.services.route.WalkRouteResultV2

abstract class BaseMapActivity : BaseActivity(), RouteSearchV2.OnRouteSearchListener, AMap.OnMapLoadedListener {
    var aMap: AMap? = null
    var mapView: MapView? = null
    var routeSearch: RouteSearchV2? = null

    /**
     * Runs after the base teardown; the listener is unset so the search no longer calls back into
     * this activity, then the map view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        routeSearch?.setRouteSearchListener(null)
        routeSearch = null
        aMap = null
        mapView?.onDestroy()
        mapView = null
    }

    final override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    final override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    final override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    final override fun onBusRouteSearched(result: BusRouteResultV2?, errorCode: Int) {}

    final override fun onWalkRouteSearched(result: WalkRouteResultV2?, errorCode: Int) {}

    final override fun onRideRouteSearched(result: RideRouteResultV2?, errorCode: Int) {}

}
