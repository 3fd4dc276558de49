/*
 * Emits userOrderId from the intent's "bundle" extra into the ViewModel; with no bundle nothing is
 * emitted, and a missing key gives 0.
 */
package com.vellara.driver.ui

/**
 * 抢单页参数加载：从 bundle 取出 userOrderId 写入 ViewModel。
 */
class UserOrderArgsLoader(private val activity: GrabRealTimeOrderActivity) {

    suspend fun load() {
        val bundle = activity.intent.getBundleExtra("bundle")
        if (bundle != null) {
            activity.viewModel.userOrderId.emit(bundle.getLong("userOrderId"))
        }
    }
}
