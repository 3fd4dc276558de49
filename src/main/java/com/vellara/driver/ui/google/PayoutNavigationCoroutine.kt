/*
 * Opens the payout methods screen for this order once orderIdFlow has produced an id, then passes
 * that id and an orderDetail page source in a bundle extra.
 */
package com.vellara.driver.ui.google

import android.content.Intent
import android.os.Bundle
import com.vellara.driver.ui.PayoutMethodsActivity
import kotlinx.coroutines.flow.first

suspend fun payoutNavigationCoroutine(activity: OrderDetailGoogleActivity) {
    val orderId = activity.viewModel.orderIdFlow.first()

    val intent = Intent(activity, PayoutMethodsActivity::class.java).apply {
        val bundle = Bundle().apply {
            putLong("driverOrderId", orderId)
            putString("pageSource", "orderDetail")
        }
        putExtra("bundle", bundle)
        // CLEAR_TOP reuses a payout screen already in the task and closes the activities above it.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
    activity.startActivity(intent)
}
