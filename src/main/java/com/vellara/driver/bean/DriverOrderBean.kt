/*
 * Driver-order response whose Data extends the order hall's Data and adds a driver order ID.
 */
package com.vellara.driver.bean

class DriverOrderBean : ResponseBean() {
    var data: Data? = null
        private set

    override fun toString(): String {
        return "DriverOrderBean(data=$data)"
    }

    class Data : OrderHallBean.Data() {
        var driverOrderId:Long=0
        override fun toString(): String {
            // Puts the driver order ID first, then appends the parent Data's text, so the
            // inherited fields also show in logs.
            return "Data(driverOrderId=$driverOrderId) + ${super.toString()}"
        }
    }
}
