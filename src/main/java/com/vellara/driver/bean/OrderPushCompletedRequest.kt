/*
 * Gathers an order id, business type, position as latitude and longitude strings, and one price
 * block for a completed order. The price block holds fixed currency fields plus a total and a
 * detail list that can be changed in place.
 */
package com.vellara.driver.bean

import java.math.BigDecimal

class OrderPushCompletedRequest {
    var businessType = 0
    var orderId: Long = 0
    var latitude: String = ""
    var longitude: String = ""
    /**
     * Created with the request and never replaced, so callers set totalFee and priceDetail on this
     * instance.
     */
    val priceModal = PriceModal()

    data class PriceModal(
        val currency: String = "",
        val foreignTotalFee: BigDecimal = BigDecimal(0),
        var totalFee: BigDecimal = BigDecimal(0),
        var priceDetail: MutableList<OrderPriceDetailBean> = mutableListOf(),
    ) {
        override fun toString(): String {
            return "PriceModal(currency='$currency', foreignTotalFee=$foreignTotalFee, totalFee=$totalFee, priceDetail=$priceDetail)"
        }
    }

    /**
     * Every field has a zero or empty default, so a no-argument instance exists; rate is a val and
     * keeps its constructor value.
     */
    data class PriceDetail(
        var code: Int = 0,
        var currency: String = "",
        var fee: BigDecimal = BigDecimal(0),
        /** 非本币金额 */
        var foreignFee: BigDecimal = BigDecimal(0),
        var name: String = "",
        /** 汇率 */
        val rate: BigDecimal = BigDecimal(0),
    ) {
        override fun toString(): String {
            return "PriceDetail(code=$code, currency='$currency', fee=$fee, foreignFee=$foreignFee, name='$name', rate=$rate)"
        }
    }
}
