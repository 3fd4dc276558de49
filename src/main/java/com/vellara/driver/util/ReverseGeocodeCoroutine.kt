/*
 * Turns AMap's callback-based reverse geocoding into a suspend call: a GeocodeSearch starts an
 * asynchronous query, and the coroutine waits on a CompletableDeferred handed to
 * RegeocodeListener, returning its address or null.
 */
package com.vellara.driver.util

import android.content.Context
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.RegeocodeQuery
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope

suspend fun reverseGeocode(context: Context, pos: LatLonPoint) = coroutineScope {
    val deferred = CompletableDeferred<RegeocodeAddress?>()
    val geocodeSearch = GeocodeSearch(context)
    // The listener completes the deferred with the search result
    geocodeSearch.setOnGeocodeSearchListener(RegeocodeListener(deferred))
    // The listener is registered before the query starts so the callback cannot arrive unseen;
    // 1000f is the search radius in metres, with AMap's own coordinate type.
    geocodeSearch.getFromLocationAsyn(RegeocodeQuery(pos, 1000f, "autonavi"))
    deferred.await()
}
