/*
 * Extends OrderPriceDetailBean with a read-only maximum value and a writable waived flag.
 */
package com.vellara.driver.bean

class OrderCostDetailBean :OrderPriceDetailBean(){
    var maxValue = 0
    private set
    var isWaived = false

    override fun toString(): String {
        return "OrderCostDetailBean(maxValue=$maxValue)"
    }


}
