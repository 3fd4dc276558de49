/*
 * Closed set of business categories, each a singleton holding an integer type code.
 */
package com.vellara.driver.enums

/**
 * Codes run 1 to 6 in declaration order; branch with when on the objects or compare type values.
 */
sealed class BusinessType (var type: Int, ) {

    /**
     * 1.包车(ca_reservation)
     */
    object CROSS_BORDER : BusinessType(type = 1)

    /**
     * 2.接送机
     */
    object SHUTTLE : BusinessType(type = 2)

    /**
     * 3.打车
     */
    object TAXI : BusinessType(type = 3)

    /**
     * 4.班车
     */
    object BUS : BusinessType(type = 4)

    /**
     * 5.机票订单
     */
    object TICKET : BusinessType(type = 5)

    /**
     * 6.包车ww
     */
    object ORDINARY_VEHICL : BusinessType(type = 6)

}
