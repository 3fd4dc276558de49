/*
 * Response bean whose optional data carries a driver id plus start and end time strings.
 */
package com.vellara.driver.bean

class ServiceTimeBean : ResponseBean() {

    var data: Data? = null
        private set

    class Data {
        var driverId: Long = 0
            private set
        val startTime: String = ""
        /**
         * Unlike startTime, endTime can be reassigned by callers.
         */
        var endTime: String = ""

        override fun toString(): String {
            return "Data(driverId=$driverId, startTime='$startTime', endTime='$endTime')"
        }
    }

    override fun toString(): String {
        return "ServiceTimeBean(data=$data) + ${super.toString()}"
    }
}
