/*
 * Builds a routes request from the view model's start and end points and the order's energy type.
 * It then sends the request to GoogleMapsModel with a RoutesResultObserver that wraps a
 * GrabOrderDetailObserver.
 */
package com.vellara.driver.ui.google

import com.vellara.driver.bean.GoogleRoutesRequest
import com.vellara.driver.model.GoogleMapsModel
import kotlinx.coroutines.flow.first

class RoutesRequestCoroutine(private val activity: GrabOrderDetailGoogleActivity) {
    suspend fun run() {
        val source = activity.viewModel.startLatLng
        val dest = activity.viewModel.endLatLng
        val request = GoogleRoutesRequest.Builder()
            .origin(source.latitude, source.longitude)
            .destination(dest.latitude, dest.longitude)
            .routeModifiers(activity.viewModel.order?.energyType)
            .build()
        val callback = GrabOrderDetailObserver(activity, 1)
        GoogleMapsModel.getInstance.computeRoutes(request, RoutesResultObserver(activity, 0, callback))
    }
}
