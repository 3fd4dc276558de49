/*
 * Lists vehicle emission types; VEHICLE_EMISSION_TYPE_UNSPECIFIED comes first, so its ordinal is
 * zero.
 */
package com.vellara.driver.bean

enum class VehicleType {
    VEHICLE_EMISSION_TYPE_UNSPECIFIED, // 未知
    GASOLINE,                          // 汽油
    ELECTRIC,                          // 电动
    HYBRID,                            // 混动
    DIESEL                             // 柴油
}
