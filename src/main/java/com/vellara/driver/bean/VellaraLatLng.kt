package com.vellara.driver.bean

/**
 * A map-independent position: latitude, longitude and the heading in degrees (0 when unknown).
 */
data class VellaraLatLng @JvmOverloads constructor(
    val latitude: Double,
    val longitude: Double,
    val bearing: Float = 0f,
) {
    // The same point as an AMap LatLng.
    fun latitudeLongitude() = com.amap.api.maps.model.LatLng(latitude, longitude)
}
