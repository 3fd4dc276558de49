/*
 * Holds an order's price: currency, the OrderPriceDetailBean lines, several BigDecimal totals and
 * an optional dispatch fee string; nothing here sums the lines into the totals.
 */
package com.vellara.driver.bean

import java.math.BigDecimal

class OrderPriceBean {

    val currency: String = ""
    val priceDetail: MutableList<OrderPriceDetailBean> = arrayListOf()
    /**
     * BigDecimal(0) has scale 0, so equals against 0.00 is false, while compareTo returns 0.
     */
    val totalFee: BigDecimal = BigDecimal(0)
    val driverTotalFee: BigDecimal = BigDecimal(0)
    /*现金收益金额*/
    val realTotalFee: BigDecimal = BigDecimal(0)
    val foreignTotalFee: BigDecimal = BigDecimal(0)
    /**新增加调度审核费用*/
    var additionalDispatchFee: String? = null
        private set


    override fun toString(): String {
        return "OrderPriceBean(currency='$currency', priceDetail=$priceDetail, totalFee=$totalFee, driverTotalFee=$driverTotalFee, realTotalFee=$realTotalFee, foreignTotalFee=$foreignTotalFee, additionalDispatchFee=$additionalDispatchFee)"
    }


}
