/*
 * Places an order's start and end markers on the map, filling in a missing place name by reverse
 * geocoding that point's coordinates. Each point becomes a LatLonPoint, is looked up only when its
 * name is empty, and is then converted to a map position. The two icon markers are always
 * replaced. Text label markers built from the addresses are added on top only when smooth-move
 * mode is off.
 */
package com.vellara.driver.ui

import app.audio.ExoPlayerUtil
import app.drawable.DrawableIds2
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.vellara.driver.bean.LocationBean
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CommonHelper2

suspend fun OrderDetailActivity.loadRouteMarkers(
    startPoint: LocationBean,
    endPoint: LocationBean
) {
    val startLatLon = LatLonPoint(startPoint.latitude.toDouble(), startPoint.longitude.toDouble())

    var startAddress = startPoint.name
    if (startAddress.isEmpty()) {
        val geocodeAddress = CommonHelper.geocoder.getAddress(startLatLon, this@loadRouteMarkers)
        // A null lookup result leaves the label as an empty string instead of failing.
        startAddress = geocodeAddress?.getFormatAddress().orEmpty()
    }

    val startLatLng = ExoPlayerUtil.toLatLng(startLatLon)

    val endLatLon = LatLonPoint(endPoint.latitude.toDouble(), endPoint.longitude.toDouble())
    var endAddress = endPoint.name
    if (endAddress.isEmpty()) {
        val geocodeAddress = CommonHelper.geocoder.getAddress(endLatLon, this@loadRouteMarkers)
        endAddress = geocodeAddress?.getFormatAddress().orEmpty()
    }
    val endLatLng = ExoPlayerUtil.toLatLng(endLatLon)

    // Both icon markers are always added; the address labels below depend on the mode. A load that
    // ran alongside this one while it looked up an address has its markers replaced.
    startMarker?.remove()
    startMarker = aMap.addMarker(
        MarkerOptions().position(startLatLng).icon(
            BitmapDescriptorFactory.fromResource(DrawableIds2.start)
        )
    )
    driverMarker?.remove()
    driverMarker = aMap.addMarker(
        MarkerOptions().position(endLatLng).icon(
            BitmapDescriptorFactory.fromResource(DrawableIds2.end)
        )
    )

    // Label markers reuse the start and end positions, and each old label is removed first so
    // repeated loads do not stack duplicates.
    if (!viewModel.isSmoothMoveMode.value) {
        val greenMarkerView = CommonHelper2.createMarkerUpWindowView(this@loadRouteMarkers, null, startAddress)
        endMarker?.remove()
        endMarker = aMap.addMarker(
            MarkerOptions().position(startLatLng).icon(
                BitmapDescriptorFactory.fromView(greenMarkerView)
            )
        )

        val carMarkerView = CommonHelper2.createMarkerUpWindowView(this@loadRouteMarkers, null, endAddress)
        carMarker?.remove()
        carMarker = aMap.addMarker(
            MarkerOptions().position(endLatLng).icon(
                BitmapDescriptorFactory.fromView(carMarkerView)
            )
        )
    }
}
