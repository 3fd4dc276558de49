/*
 * Fills the order progress bar by elapsed time over totalMillis and reloads orders when the
 * countdown ends.
 */
package com.vellara.driver.ui

import android.os.CountDownTimer

class OrderCountDownTimer(
    val totalMillis: Long,
    val activity: GrabRealTimeOrderActivity,
) : CountDownTimer(totalMillis, 1) {
    override fun onTick(millisUntilFinished: Long) {
        // Progress is elapsed milliseconds: with totalMillis 15000 and 5000 left, it is 10000.
        activity.binding.lineProgressView.setProgress(
            (totalMillis - millisUntilFinished).toDouble()
        )
    }


    override fun onFinish() {
        // Sets the full value here, since the last tick can stop short of totalMillis.
        activity.binding.lineProgressView.setProgress(
            totalMillis.toDouble()
        )
        activity.loadOrders()
    }
}
