/*
 * Response bean whose data holds a location list, empty by default.
 */
package com.vellara.driver.bean

class TraceLocationBean : ResponseBean() {

    var data: Data? = null
        private set

    class Data {

        val locationList: MutableList<LocationBean> = mutableListOf()
    }
}
