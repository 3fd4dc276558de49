/*
 * Keeps one fused location client and one GoogleLocationCallback, created on the first start and
 * reused after that, and requests high-accuracy updates every 3000 ms, delivered on the main
 * looper.
 */
package com.vellara.driver.service

import android.content.Context
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority

object LocationHolder2 {
    var fusedLocationClient: FusedLocationProviderClient? = null
    var locationCallback: GoogleLocationCallback? = null
    val locationRequest: LocationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 3000L).build()

    /** The Google build's fixes (LocationRecordManager.startRecord): fused updates into GoogleLocationCallback. */
    fun start(context: Context) {
        val client = fusedLocationClient ?: LocationServices.getFusedLocationProviderClient(context).also { fusedLocationClient = it }
        val callback = locationCallback ?: GoogleLocationCallback().also { locationCallback = it }
        client.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
    }

    /**
     * Stop unregisters the callback but keeps both objects, so a later start registers the same
     * callback again.
     */
    fun stop() {
        locationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
    }
}
