/*
 * Immutable pair of latitude and longitude values, compared by value.
 */
package com.vellara.driver.bean

data class LatLng(
    val latitude: Double,
    val longitude: Double,
)
