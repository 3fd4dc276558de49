/*
 * Heartbeat response whose data reports the driver's work status, device and the ids and state of
 * current, appointment and real-time orders. data has a private setter, so outside code can only
 * read it. The nested Data takes every value through its constructor and requires each field to be
 * non-null.
 */
package com.vellara.driver.bean

class HeartbeatBean : ResponseBean() {
    var data: Data? = null
        private set

    class Data (
        val appointmentOrderId: Long,
        val currentOrderId: Long,
        val currentOrderState: String,
        val deviceId: String,
        val driverId: Long,
        val heartbeatId: Long,
        val realTimeOrderId: Long,
        val workStatus: Boolean,
        val targetDeviceOrderStatus: String,
        var timeType: Int,
        var businessType: Int
    ){
        override fun toString(): String {
            // Leaves out targetDeviceOrderStatus, timeType and businessType, so these never show
            // in the output.
            return "Data(appointmentOrderId='$appointmentOrderId', currentOrderId='$currentOrderId', " +
                    "currentOrderState=$currentOrderState, deviceId='$deviceId', driverId=$driverId, " +
                    "heartbeatId=$heartbeatId, realTimeOrderId='$realTimeOrderId', workStatus=$workStatus)"
        }
    }

    override fun toString(): String {
        // Appends the inherited ResponseBean string after the data text.
        return "HeartbeatBean(data=$data) + ${super.toString()}"
    }
}
