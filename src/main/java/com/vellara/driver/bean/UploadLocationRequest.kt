/*
 * Request pairing driver and order ids with a location list; both ids start at zero.
 */
package com.vellara.driver.bean

class UploadLocationRequest {

    var driverId: Long = 0

    var orderId: Long = 0

    var locationList: MutableList<LocationBean> = mutableListOf()

    override fun toString(): String {
        return "UploadLocationRequest(driverId=$driverId, orderId=$orderId, locationList=$locationList)"
    }
}
