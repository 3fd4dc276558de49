/*
 * Position with a fixed LatLng and a mutable, optional integer heading.
 */
package com.vellara.driver.bean

data class Location(
    val latLng: LatLng,
    var heading: Int? = null,
)
