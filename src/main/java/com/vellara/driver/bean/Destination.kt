package com.vellara.driver.bean

/**
 * End point of a Google Routes request.
 */
data class Destination(
    val location: Location,
)
