/*
 * Response to a driver cancelling an order; data can only be set inside the class and carries both
 * order IDs, the driver status and the risk-control fields.
 */
package com.vellara.driver.bean

/**
 * 司机取消订单的响应
 */
class DriverCancelOrderBean : ResponseBean() {
    var data: Data? = null
        private set

    class Data(
        val driverOrderId: Long,
        val driverStatus: Long,
        val riskControlDesc: String,
        val riskControlStatus: String,
        val userOrderId: Long
    )
}
