/*
 * Models a response carrying the driver's session info. UserInfoBean extends ResponseBean and adds
 * one nullable Data payload, which covers the current order, working hours, vehicle and several
 * interval settings. The setter of data is private, so outside code can read the payload but not
 * replace it.
 */
package com.vellara.driver.bean

class UserInfoBean : ResponseBean() {
    var data:Data ?= null
        private set

    /**
     * The Int? interval and loop-count fields may be absent, so readers need a fallback; the
     * trailing var fields default to an empty string, false or null.
     */
    data class Data(
        val businessTypeList: List<Int>,
        val currentOrderId: String,
        val currentOrderState: Int,
        val driverId: Long,
        val endTime: String,
        val startTime: String,
        val workStatus: Boolean,
        val vehicleType:Int,
        val number:String,
        val twNumber:String,
        val dispatchLoopCount:Int?,
        val orderHeartbeatIntervalSeconds:Int?,
        val noOrderHeartbeatIntervalSeconds:Int?,
        val driverLocationReportIntervalSeconds:Int?,
        var cityId:String?="",
        var showHotMap:Boolean ?= false,
        var vehicleTypeList:MutableList<VehicleTypeBean> ?= null,
        var centerPoint:String?=null,
    ) {
        override fun toString(): String {
            // Written by hand rather than left to the data class: it wraps currentOrderId,
            // endTime, startTime, number and twNumber in single quotes, but leaves cityId and
            // centerPoint unquoted.
            return "Data(businessTypeList=$businessTypeList, currentOrderId='$currentOrderId', currentOrderState=$currentOrderState, driverId=$driverId, endTime='$endTime', startTime='$startTime', workStatus=$workStatus, vehicleType=$vehicleType, number='$number', twNumber='$twNumber', dispatchLoopCount=$dispatchLoopCount, orderHeartbeatIntervalSeconds=$orderHeartbeatIntervalSeconds, noOrderHeartbeatIntervalSeconds=$noOrderHeartbeatIntervalSeconds, driverLocationReportIntervalSeconds=$driverLocationReportIntervalSeconds, cityId=$cityId, showHotMap=$showHotMap, vehicleTypeList=$vehicleTypeList, centerPoint=$centerPoint)"
        }
    }

    override fun toString(): String {
        // Yields "UserInfoBean(data=Data(...)) + " followed by ResponseBean's own string.
        return "UserInfoBean(data=$data) + ${super.toString()}"
    }
}
