package com.vellara.driver.bean

/**
 * Start point of a Google Routes request.
 */
data class Origin(
    val location: Location,
)
