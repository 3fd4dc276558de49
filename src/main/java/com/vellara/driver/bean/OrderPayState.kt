package com.vellara.driver.bean

/**
 * 待支付 WAIT_PAY
 * 已支付 PAYED
 */
class OrderPayState {
    /**
     * Status values as strings, while payStatus elsewhere is an integer code.
     */
    companion object {
        const val WAIT_PAY = "WAIT_PAY"
        const val PAYED = "PAYED"
    }
}
