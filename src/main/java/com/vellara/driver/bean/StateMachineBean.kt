/*
 * Response bean whose optional data reports a driver's status string together with the driver id.
 */
package com.vellara.driver.bean

class StateMachineBean : ResponseBean() {

    var data: Data? = null
        private set

    /**
     * Only orderId may be null; driverId and status are required.
     */
    class Data(
        val driverId: Long,
        val orderId: Long?,
        val status: String
    ) {
        override fun toString(): String {
            return "Data(driverId=$driverId, orderId=$orderId, status=$status)"
        }
    }

    override fun toString(): String {
        return "HeartbeatBean(data=$data) + ${super.toString()}"
    }
}
