package com.vellara.driver.ui.google

import com.vellara.driver.bean.GoogleRoutesRequest
import com.vellara.driver.model.GoogleMapsModel
import kotlinx.coroutines.flow.first

class RoutesRequestCoroutine(private val activity: GrabOrderDetailGoogleActivity) {
    suspend fun run() {
        val source = activity.viewModel.originLatLng
        val dest = activity.viewModel.destinationLatLng
        val request = GoogleRoutesRequest.Builder()
            .origin(source.latitude, source.longitude)
            .destination(dest.latitude, dest.longitude)
            .routeModifiers(activity.viewModel.orderData.first()?.energyType)
            .build()
        val callback = RoutesCallback(activity, 1)
        // The routes arrive through the observer, not as a return value.
        GoogleMapsModel.getInstance.getGoogleRoutes(request, RoutesResultObserver(activity, 0, callback))
    }
}
