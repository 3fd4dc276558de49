/*
 * Feeds the order detail view model from the launching bundle: it emits any cached current order
 * once and clears it, then emits the order id, which is 0 if the id is missing.
 */
package com.vellara.driver.ui.google

import com.vellara.driver.model.DriverManager

suspend fun orderDetailCoroutine(activity: OrderDetailGoogleActivity) {
    activity.intent.getBundleExtra("bundle")?.let { bundle ->
        val orderId = bundle.getLong("driverOrderId")
        if (DriverManager.currentOrder != null) {
            activity.viewModel.orderDataFlow.emit(DriverManager.currentOrder!!)
            DriverManager.currentOrder = null
        }
        activity.viewModel.orderIdFlow.emit(orderId)
    }
}
