/*
 * Google geocoding response; results may be null, and status carries the service's result code.
 */
package com.vellara.driver.bean

data class GoogleGeocodeResponse(
    val results: List<GeocodeBean>?,
    val status: String
) : ResponseBean()
