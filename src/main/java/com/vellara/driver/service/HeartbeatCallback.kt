/*
 * Handles the heartbeat response. On a 200 code it removes the locations that request carried from
 * DriverManager's pending queue and publishes the lock state and unread count. It then runs the
 * order-status check with the returned order id, status and destination-change count, and launches
 * relayOrderJob. A failure or another code is only logged, and nothing in this class removes the
 * sent locations in that case.
 */
package com.vellara.driver.service

import com.vellara.driver.bean.HeartbeatV2Bean
import com.vellara.driver.bean.LocationBean
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CoroutineHelper
import kotlinx.coroutines.GlobalScope
import app.log.LogUtil
import app.network.BaseObserver

class HeartbeatCallback(
    private val sentLocations: List<LocationBean>,
    private val orderStateHandler: OrderStatusTracker
) : BaseObserver<HeartbeatV2Bean>(null) {

    override fun onFailed(message: String) {
        LogUtil.setTag("LocationRecordManagerInter").log(3, "heartbeatLog onFailed $message")
    }

    override fun onSuccess(result: HeartbeatV2Bean) {
        LogUtil.setTag("LocationRecordManagerInter").log(3, "heartbeatLog onSuccess $result")
        if (result.code == 200) {
            // Only the beans this heartbeat sent are removed, so fixes queued after the request
            // was built stay for the next one.
            DriverManager.callbackQueue.removeAll(sentLocations.toSet())
            DriverManager.isLocked.value = result.data?.workStatus ?: false
            DriverManager.unreadMsgCount.tryEmit(result.data?.unreadMsgCount ?: 0)
            try {
                // Missing fields fall back to 0 or an empty string; a response with no order data
                // therefore emits 0 as elapsedTime and 0 as orderCount.
                val orderId: Long = result.data?.orderId ?: 0L
                val vehicleNumber: String = result.data?.status ?: ""
                val destinationChangeCount: Int = (result.data?.destinationChangeCount ?: 0)
                OrderStatusTracker.checkOrderStatus(orderStateHandler, orderId, vehicleNumber, destinationChangeCount)
                DriverManager.vehicleNumber.tryEmit(result.data?.status ?: "")
                DriverManager.elapsedTime.tryEmit(orderId)
                DriverManager.orderCount.tryEmit(result.data?.destinationChangeCount ?: 0)
                val relayOrderId: Long = result.data?.relayOrderId ?: 0L
                val relayPassengerPhone: String? = result.data?.relayPassengerPhone
                // relayOrderJob is a suspend function that reads and writes DataStore, so it is
                // launched in GlobalScope rather than run inside this callback.
                CoroutineHelper.launchSafely(GlobalScope) {
                    relayOrderJob(relayOrderId, relayPassengerPhone)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                LogUtil.setTag("LocationRecordManagerInter").log(3, "heartbeatLog Exception ${exception.message}")
            }
        }
    }
}
