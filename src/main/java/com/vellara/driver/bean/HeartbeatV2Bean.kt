/*
 * Second heartbeat response format, reporting driver, work status, order, relay order and unread
 * message details. Unlike HeartbeatBean, every Data field may be null.
 */
package com.vellara.driver.bean

class HeartbeatV2Bean () : ResponseBean() {
    var data :HeartbeatV2Bean.Data? = null
        private set

    /**
     * Fields are constructor-only; timeType and businessType from HeartbeatBean are absent here.
     */
    class Data (
        val driverId:Long?,
        val workStatus:Boolean?,
        val orderId:Long?,
        val status: String?,
        val relayOrderId:Long?,
        val relayPassengerPhone:String?,
        val destinationChangeCount:Int?,
        val unreadMsgCount:Int?
    ){
        override fun toString(): String {
            // Prints all eight fields.
            return "Data(driverId=$driverId, workStatus=$workStatus, orderId=$orderId, status=$status, relayOrderId=$relayOrderId, relayPassengerPhone=$relayPassengerPhone, destinationChangeCount=$destinationChangeCount, unreadMsgCount=$unreadMsgCount)"
        }
    }

    override fun toString(): String {
        return "HeartbeatBean(data=$data) + ${super.toString()}"
    }
}
