/*
 * Chooses the heartbeat period from DriverManager flows and reschedules the owner's timer on every
 * change. combine re-emits whenever any of the three flows emits, so starting or ending an order
 * switches the period. The timer and running fields belong to OrderStatusTracker and are shared
 * with it.
 */
package com.vellara.driver.service

import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CoroutineHelper
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * combine 当前订单号与两个间隔流：有订单时取前一个间隔，否则取后一个，并交给收集器。
 */
internal class OrderStatusCollector(private val owner: OrderStatusTracker) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the instance be passed as a suspend (CoroutineScope) -> Unit block; the scope is not
     * used.
     */
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        combine(
            DriverManager.currentOrderId,
            DriverManager.refreshInterval,
            DriverManager.reportInterval
        ) { orderId, orderInterval, idleInterval ->
            if (orderId <= 0L) idleInterval else orderInterval
        }.collect { interval ->
            // Each new interval restarts the heartbeat timer: one heartbeat at once, then one per
            // interval.
            owner.timer?.cancel()
            owner.running = true
            owner.timer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask.run cannot suspend, so each tick launches its own coroutine
                        // for the send.
                        CoroutineHelper.getGlobalScope().launch { HeartbeatSender(owner).send() }
                    }
                }, 0, interval)
            }
        }
    }
}
