/*
 * Holds optional vehicle info for routing, null unless given.
 */
package com.vellara.driver.bean

data class RouteModifiers(
    val vehicleInfo: VehicleInfo? = null,
)
