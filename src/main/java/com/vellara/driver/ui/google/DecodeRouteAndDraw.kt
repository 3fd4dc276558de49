/*
 * Decodes an encoded route off the main thread, then draws it as a blue polyline on the fragment's
 * map, adds start and end markers at the view model's locations, and animates the camera to frame
 * the route. After withContext returns, the drawing steps run on the caller's dispatcher, which is
 * the main thread when launched from lifecycleScope.
 */
package com.vellara.driver.ui.google

import android.graphics.Color
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import app.drawable.DrawableIds2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DecodeRouteAndDraw(activity: OrderPreviewGoogleMapFragment, it: String) {
    // Decoding runs on the IO dispatcher so a long encoded string does not hold up the UI thread.
    val path = withContext(Dispatchers.IO) {
        PolyUtil.decode(it)
    }
    activity.googleMap?.let { googleMap ->
        val option = PolylineOptions()
        option.addAll(path)
        option.color(Color.BLUE)
        option.jointType(JointType.ROUND)
        option.width(15F)
        googleMap.addPolyline(option)
    }

    activity.addMarkerAt(
        LatLng(
            activity.viewModel.startLocation.latitude,
            activity.viewModel.startLocation.longitude,
        ),
        BitmapDescriptorFactory.fromResource(DrawableIds2.start)
    )
    activity.addMarkerAt(
        LatLng(activity.viewModel.endLocation.latitude, activity.viewModel.endLocation.longitude),
        BitmapDescriptorFactory.fromResource(DrawableIds2.end)
    )
    // The bounds cover only the decoded route points, not the markers, and with an empty path
    // build() throws.
    val builder = LatLngBounds.Builder()
    for (location in path) {
        builder.include(location)
    }
    val bounds = builder.build()
    // 100 is the padding in pixels around the bounds.
    activity.googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100))
}
