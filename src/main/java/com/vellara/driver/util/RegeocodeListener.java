package com.vellara.driver.util;

import android.util.Log;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Completes {@link #deferred} with the address of a reverse geocode search, or with null when the
 * search fails.
 */
public final class RegeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {

    public final CompletableDeferred deferred;

    public RegeocodeListener(CompletableDeferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void onRegeocodeSearched(RegeocodeResult result, int code) {
        // Used only for the log line; the result or its address may be null.
        String formattedAddress = result != null && result.getRegeocodeAddress() != null
                ? result.getRegeocodeAddress().getFormatAddress() : null;
        Log.d("CommonHelper", "getAddress  " + formattedAddress + ' ');
        // 1000 is the AMap success code.
        if (code == 1000) {
            // A success code with a null result also completes with null, so callers cannot tell
            // this apart from a failure.
            deferred.complete(result != null ? result.getRegeocodeAddress() : null);
        } else {
            // Every code completes the deferred, failures included. A later callback is ignored,
            // since complete returns false once it is done.
            deferred.complete(null);
        }
    }

    @Override
    public final void onGeocodeSearched(GeocodeResult result, int code) {
        // Forward geocoding is not used here.
    }
}
