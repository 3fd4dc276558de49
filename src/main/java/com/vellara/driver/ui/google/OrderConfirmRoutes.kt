package com.vellara.driver.ui.google

import android.graphics.Color
import app.drawable.DrawableIds2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.vellara.driver.bean.GoogleRoutesRequest
import com.vellara.driver.model.GoogleMapsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests the order's route from start to end, through the picked port when there is one. The
 * first route's encoded polyline, or "fail", goes to UiEventHandler type 3.
 */
fun OrderConfirmFragment.computeRoutes() {
    val start = viewModel.startLocation
    val end = viewModel.endLocation
    val request = GoogleRoutesRequest.Builder()
        .origin(start.latitude, start.longitude)
        .destination(end.latitude, end.longitude)
        .intermediates(viewModel.portLatLng?.let { listOf(it.latitude to it.longitude) })
        .routeModifiers(viewModel.order?.energyType)
        .build()
    GoogleMapsModel.getInstance.computeRoutes(request, RoutesResultObserver(this, 2, UiEventHandler(this, 3)))
}

/**
 * Draws an encoded route on the confirm map with start and end markers (replacing the previous
 * ones) and fits the camera to the route (100 px padding). An empty route draws nothing.
 */
fun DrawRouteCoroutine(fragment: OrderConfirmFragment, polyline: String): suspend CoroutineScope.() -> Unit = {
    val path = withContext(Dispatchers.IO) { PolyUtil.decode(polyline) }
    val map = fragment.googleMap
    if (map != null && path.isNotEmpty()) {
        map.addPolyline(PolylineOptions().addAll(path).color(Color.BLUE).jointType(JointType.ROUND).width(15F))
        val start = fragment.viewModel.startLocation
        val end = fragment.viewModel.endLocation
        fragment.originMarker?.remove()
        fragment.destinationMarker?.remove()
        fragment.originMarker = map.addMarker(MarkerOptions().position(LatLng(start.latitude, start.longitude))
            .icon(BitmapDescriptorFactory.fromResource(DrawableIds2.start)))
        fragment.destinationMarker = map.addMarker(MarkerOptions().position(LatLng(end.latitude, end.longitude))
            .icon(BitmapDescriptorFactory.fromResource(DrawableIds2.end)))
        val builder = LatLngBounds.Builder()
        path.forEach { builder.include(it) }
        fragment.bounds = builder.build()
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(fragment.bounds!!, 100))
    }
}
