/*
 * Response for a driver's statistics ladder: Data groups the complaint, order, duration and
 * earnings counters, each defaulting to zero, and both toString overrides combine into one log
 * string.
 */
package com.vellara.driver.bean

import java.math.BigDecimal

/**
 * 获取司机的数据天梯
 */
class DriverDataStatisticsBean : ResponseBean() {
    var data: Data? = null
        private set

    override fun toString(): String {
        // Puts the nested Data text first, then appends the base response's own toString output.
        return "ServiceTimeBean(data=$data) + ${super.toString()}"
    }

    class Data {
        // 投诉申报
        var complaintNumber: Int = 0
            /**
             * complaintNumber can only be changed inside Data, while the other counters stay
             * publicly writable.
             */
            private set

        // 成功接单
        var completeOrderNumber: Int? = 0

        // 累计到达(分钟)
        var departDuration: BigDecimal = BigDecimal(0)

        // 累计接受的订单数
        var dispatchedNumber: Int? = 0

        // 司机获得金额
        var driverFlowAmount: BigDecimal? = BigDecimal(0)

        var driverId: Long = 0

        override fun toString(): String {
            // Prints all six counters; BigDecimal values use their own toString, so scale is kept,
            // for example 1.50 stays 1.50.
            return "Data(complaintNumber=$complaintNumber, completeOrderNumber=$completeOrderNumber, departDuration=$departDuration, dispatchedNumber=$dispatchedNumber, driverFlowAmount=$driverFlowAmount, driverId=$driverId)"
        }
    }
}
