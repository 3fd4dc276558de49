package com.vellara.driver.service

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority

object LocationHolder2 {
    var fusedLocationClient: FusedLocationProviderClient? = null
    var locationCallback: GoogleLocationCallback? = null
    /**
     * One shared request for high-accuracy fixes every 3000 ms (3 s).
     */
    val locationRequest: LocationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 3000L).build()
}
