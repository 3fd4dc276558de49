/*
 * Turns a coordinate into an address by asking GoogleMapsModel to geocode "latitude,longitude" and
 * suspending until NaviResponseCallback completes the deferred, with an empty string on failure or
 * a status other than OK.
 */
package com.vellara.driver.ui.google

import com.google.android.gms.maps.model.LatLng
import com.vellara.driver.model.GoogleMapsModel
import kotlinx.coroutines.CompletableDeferred
import java.util.LinkedHashMap

suspend fun geocodeLatLng(latLng: LatLng): String {
    val myCompletable = CompletableDeferred<String>()
    val params = LinkedHashMap<String, String?>()
    params["latlng"] = "${latLng.latitude},${latLng.longitude}"
    val model = GoogleMapsModel.getInstance
    model.geocode(params, NaviResponseCallback(myCompletable))
    return myCompletable.await()
}
