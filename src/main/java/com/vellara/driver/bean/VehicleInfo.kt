/*
 * Pairs a vehicle with its emission type, one VehicleType value.
 */
package com.vellara.driver.bean

data class VehicleInfo(
    val emissionType: VehicleType
)
