/*
 * Copies the current order id from the detail view model's flow to the system clipboard as plain
 * text, then shows a confirmation toast.
 */
package com.vellara.driver.viewmodel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.VellaraDriverHelper
import kotlinx.coroutines.flow.first
import app.drawable.StringRes

class CopyOrderIdCoroutine(private val viewModel: OrderDetailViewModel) {

    suspend fun run() {
        // Suspends until orderIdFlow emits; the cast throws if the value is not a Number.
        val orderId = (viewModel.orderIdFlow.first() as Number).toLong().toString()
        val clipboard = VellaraDriverHelper.application
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", orderId)
        clipboard.setPrimaryClip(clip)
        CommonHelper.showToast(StringRes.copy_info)
    }
}
