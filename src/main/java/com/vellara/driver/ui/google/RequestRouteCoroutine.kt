/*
 * Builds a routes request from the view model's start and end locations and the order's energy
 * type. It passes the request to computeRoutes with a callback that decodes and draws the returned
 * encoded polyline.
 */
package com.vellara.driver.ui.google

import androidx.lifecycle.lifecycleScope
import com.vellara.driver.bean.GoogleRoutesRequest
import com.vellara.driver.model.GoogleMapsModel
import kotlinx.coroutines.launch

fun RequestRouteCoroutine(activity: OrderPreviewGoogleMapFragment) {
    val start = activity.viewModel.startLocation
    val end = activity.viewModel.endLocation
    val googleRoutesRequest = GoogleRoutesRequest.Builder()
        .origin(start.latitude, start.longitude)
        .destination(end.latitude, end.longitude)
        .routeModifiers(activity.viewModel.order?.energyType)
        .build()
    val result =
        { encodedPolyline: String ->
            activity.lifecycleScope.launch {
                DecodeRouteAndDraw(activity, encodedPolyline)
            }

            Unit
        }
    GoogleMapsModel.getInstance.computeRoutes(googleRoutesRequest, RoutesResultObserver(activity, 1, result))
}
