/*
 * Booking timing as singletons: booked coded 1, realtime coded 2.
 */
package com.vellara.driver.enums

sealed class OrderTimeType(var type:Int,) {
    object BOOKED : OrderTimeType(type = 1)
    object REALTIME : OrderTimeType(type = 2)
}
