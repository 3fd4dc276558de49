package com.vellara.driver.service

import androidx.databinding.BindingFlowCollector
import com.vellara.driver.model.DriverManager
import kotlinx.coroutines.flow.combine

/**
 * combine 当前订单号与两个间隔流：有订单时取前一个间隔，否则取后一个，并交给收集器。
 */
internal class OrderStatusCollector(private val owner: OrderStatusTracker) {
    suspend fun collect() {
        // combine emits only after all three flows have a value, then again on any change.
        combine(
            DriverManager.currentOrderId,
            DriverManager.orderInterval,
            DriverManager.idleInterval
        ) { orderId, orderInterval, idleInterval ->
            if (orderId <= 0L) idleInterval else orderInterval
        }.collect(BindingFlowCollector(owner, 2))
    }
}
