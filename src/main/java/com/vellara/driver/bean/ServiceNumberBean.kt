/*
 * Response bean whose optional data holds two number strings; the private setter keeps callers
 * from replacing data.
 */
package com.vellara.driver.bean

class ServiceNumberBean : ResponseBean() {

    var data: Data? = null
        private set

    class Data {
        /**
         * Empty string when no value is set.
         */
        val number: String = ""

        val twNumber: String = ""

        override fun toString(): String {
            return "Data(number=$number, startTime='$twNumber', endTime='$twNumber')"
        }
    }

    override fun toString(): String {
        return "ServiceTimeBean(data=$data) + ${super.toString()}"
    }
}
