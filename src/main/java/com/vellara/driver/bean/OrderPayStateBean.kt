/*
 * Carries a payment-state response as a nullable Data data class holding the driver order id, a
 * status string, and settlement and pay codes.
 */
package com.vellara.driver.bean

class OrderPayStateBean : ResponseBean() {

    var data: Data? = null

    /**
     * driverOrderId and status have no defaults, so every construction must supply them; equals,
     * hashCode and copy use all four properties.
     */
    data class Data(
        val driverOrderId: Long,
        val status: String,
        val settlementStatus: Int = 0,  // 结算状态  司机是否账单经过线上收款或者待收款状态
        /*实付状态 -1 全部未支付 0 部分支付 1全部支付*/
        val payStatus: Int = 1
    ) {
        override fun toString(): String {
            return "Data(driverOrderId=$driverOrderId, status='$status', settlementStatus=$settlementStatus, payStatus=$payStatus)"
        }
    }

    override fun toString(): String {
        return "OrderPayStateBean(data=$data)"
    }
}
