/*
 * Emits the pending order data and then the order ID to the order detail view model.
 */
package com.vellara.driver.ui

import android.text.TextUtils
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.model.DriverManager

class OrderDetailDriverOrderEmitter(private val activity: OrderDetailActivity) {
    suspend fun run() {
        // Returns without emitting anything when the intent carries no "bundle" extra.
        val bundle = activity.intent.getBundleExtra("bundle") ?: return
        // Bundle.getLong yields 0 if the key is missing.
        val orderId = bundle.getLong("driverOrderId")
        val pendingOrder: DriverOrderBean.Data? = DriverManager.currentOrder
        if (pendingOrder != null) {
            activity.viewModel.orderDataFlow.emit(pendingOrder)
            // Cleared after emitting, so the pending order is delivered only once.
            DriverManager.currentOrder = null
            TextUtils.isEmpty(activity.viewModel.startAddressText.value)
        }
        activity.viewModel.orderIdFlow.emit(orderId)
    }
}
