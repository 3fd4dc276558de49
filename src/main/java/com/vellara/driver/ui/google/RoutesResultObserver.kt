package com.vellara.driver.ui.google

import app.network.BaseObserver
import com.vellara.driver.bean.GoogleRoutesResponse

/**
 * Takes a Routes API answer (GoogleMapsModel.computeRoutes) for the page in target and hands the
 * first route's encoded polyline to callback. A failed request, or an answer without a route, hands
 * it "fail", which the route drawers treat as "no route".
 */
class RoutesResultObserver(val target: Any, val kind: Int, val callback: (String) -> Any?) : BaseObserver<Any?>(null) {

    override fun onSuccess(t: Any?) {
        val encodedPolyline = (t as GoogleRoutesResponse?)?.routes?.firstOrNull()?.polyline?.encodedPolyline
        callback(if (encodedPolyline.isNullOrEmpty()) "fail" else encodedPolyline)
    }

    override fun onFailed(message: String) {
        callback("fail")
    }
}
