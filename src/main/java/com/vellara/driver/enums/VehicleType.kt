/*
 * Five singleton vehicle classes, each carrying its own integer code from 1 to 5.
 */
package com.vellara.driver.enums

sealed class VehicleType(var type:Int) {
    object  ECONOMICAL : VehicleType(1)
    object  COMFORTABLE: VehicleType(2)
    object  BUSINESS   : VehicleType(3)
    object  LUXURIOUS  : VehicleType(4)
    object  TAXI       : VehicleType(5)
}
