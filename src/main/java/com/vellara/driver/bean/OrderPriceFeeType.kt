/*
 * Pairs a numeric fee code with a fixed name and keeps one shared instance per fee kind, codes 1
 * through 11. As a data class, an instance built elsewhere with the same code and name equals the
 * matching constant.
 */
package com.vellara.driver.bean

data class OrderPriceFeeType(
    val code: Int,
    val name: String,
) {
    companion object {
        val BRIDGE_TUNNEL_FEES = OrderPriceFeeType(1, "BRIDGE_TUNNEL_FEES")
        val HIGH_SPEED_CHARGE = OrderPriceFeeType(2, "HIGH_SPEED_CHARGE")
        val WAITING_FEE = OrderPriceFeeType(3, "WAITING_FEE")
        val OVERTIME_PAY = OrderPriceFeeType(4, "OVERTIME_PAY")
        val ADD_A_FEE = OrderPriceFeeType(5, "ADD_A_FEE")
        val PARKING_FEE = OrderPriceFeeType(6, "PARKING_FEE")
        val CLEANING_CHARGE = OrderPriceFeeType(7, "CLEANING_CHARGE")
        val REFUND_FEE = OrderPriceFeeType(8, "REFUND_FEE")
        val FIXED_PRICE = OrderPriceFeeType(9, "FIXED_PRICE")
        val CANCEL_FEE = OrderPriceFeeType(10, "CANCEL_FEE")
        val DRIVER_PAYED_FEE = OrderPriceFeeType(11, "DRIVER_PAYED_FEE")
    }
}
