/*
 * Opens the payout methods screen for the current order ID.
 */
package com.vellara.driver.ui

import android.content.Intent
import android.os.Bundle
import kotlinx.coroutines.flow.first

class OrderDetailPayoutNavigator(private val activity: OrderDetailActivity) {
    suspend fun run() {
        // Suspends until orderIdFlow supplies a value, so navigation waits for the order ID to be
        // emitted.
        val orderId = activity.viewModel.orderIdFlow.first()
        val intent = Intent(activity, PayoutMethodsActivity::class.java)
        val bundle = Bundle()
        bundle.putLong("driverOrderId", orderId)
        bundle.putString("pageSource", "orderDetail")
        // Same "bundle" extra and "driverOrderId" key that the detail screen reads.
        intent.putExtra("bundle", bundle)
        // CLEAR_TOP finishes any activities above an existing payout screen in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
    }
}
