/*
 * Closed set of singleton cases, each giving a sub-business kind its integer code; the codes run 1
 * to 12 in a row, then jump to 100.
 */
package com.vellara.driver.enums

sealed class SubBusinessType(var type:Int) {
    object  CROSS_BORDER : SubBusinessType(1)
    object  BUS         : SubBusinessType(2)
    object  TICKET      : SubBusinessType(3)
    object  PICK_UP     : SubBusinessType(4)
    object  DROP_OFF    : SubBusinessType(5)
    object  STATION         : SubBusinessType(6)
    object  SEND_STATION    : SubBusinessType(7)
    object  POINT_TO_POINT  : SubBusinessType(8)
    object  TAXI_METERED    : SubBusinessType(9)//Taxi-metered
    object  TAXI_ONE_PRICE  : SubBusinessType(10)//Taxi-one-price
    object  ORDINARY_VEHICL : SubBusinessType(11)
    object  TAXI_REALTIME   : SubBusinessType(12)//taxi-realtime
    /**
     * Code 100 lies outside the 1..12 run, so a range check over 1..12 skips it.
     */
    object  ORDINARY_VEHICL_FIXED_PRICE    : SubBusinessType(100)
}
