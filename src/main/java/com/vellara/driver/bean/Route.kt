/*
 * Carries one route's distance in meters, its duration text and an optional polyline.
 */
package com.vellara.driver.bean

data class Route(
        val distanceMeters: Int,
        val duration: String,
        val polyline: Polyline?,
)
