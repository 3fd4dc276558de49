/*
 * Draws a route as a blue 15-pixel polyline with round joints on the order detail map. It then
 * animates the camera so every point fits, with 200 pixels of padding.
 */
package com.vellara.driver.ui.google

import android.graphics.Color
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions

fun DrawPathAndFitBounds(activity: OrderDetailGoogleActivity, path: List<LatLng>) {
    activity.googleMap?.let {
        val option = PolylineOptions()
        option.addAll(path)
        option.color(Color.BLUE)
        option.jointType(JointType.ROUND)
        option.width(15F)
        it.addPolyline(option)
    }
    // An empty path leaves the builder with no points, and build() then throws.
    val builder = LatLngBounds.Builder()
    for (location in path) {
        builder.include(location)
    }
    val bounds = builder.build()
    activity.googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 200))
}
