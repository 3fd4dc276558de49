/*
 * Order grab response whose optional data holds the assigned driver order id.
 */
package com.vellara.driver.bean

class GrabOrderBean : ResponseBean() {
    var data: Data? = null
        private set

    class Data {
        /**
         * Stays 0 unless set.
         */
        var driverOrderId: Long = 0
        override fun toString(): String {
            // Data has no declared supertype, so super.toString() is Any's class-name-and-hash
            // text.
            return "Data(driverOrderId=$driverOrderId) + ${super.toString()}"
        }
    }

    override fun toString(): String {
        return "GrabOrderBean(data=$data)"
    }


}
