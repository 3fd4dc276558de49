/*
 * Configures the current-location display for a map activity: hides the location button and zoom
 * controls, enables location, and applies a style with a car marker and transparent accuracy
 * circle.
 */
package com.vellara.driver.base

import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MyLocationStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.drawable.DrawableIds2

suspend fun BaseMapActivity.myLocationStyleCoroutine() {
        BitmapDescriptorFactory.fromResource(DrawableIds2.location_car_marker)
        val aMap = this.aMap
        // With no map, the UI settings are skipped; the style is still built, but setting it is a
        // no-op.
        if (aMap != null) {
            val uiSettings = aMap.getUiSettings()
            uiSettings.setMyLocationButtonEnabled(false)
            uiSettings.setZoomControlsEnabled(false)
            uiSettings.setLogoPosition(2)
            aMap.setMyLocationEnabled(true)
        }

        val myLocationStyle = MyLocationStyle()

        // 0x00ffffff has alpha 0, so fill and stroke are fully transparent.
        myLocationStyle.radiusFillColor(0x00ffffff)
        myLocationStyle.strokeColor(0x00ffffff)
        // Only the icon is decoded on Dispatchers.Default; withContext returns to the caller's
        // context afterwards.
        withContext(Dispatchers.Default) {
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(DrawableIds2.location_car_marker))
        }

        myLocationStyle.myLocationType(5)
        this.aMap?.setMyLocationStyle(myLocationStyle)
}
