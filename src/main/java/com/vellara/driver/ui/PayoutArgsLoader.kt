/*
 * Copies driverOrderId into the ViewModel, refreshes, then sets pageSource from the intent's
 * "bundle" extra; with no bundle nothing happens.
 */
package com.vellara.driver.ui

/**
 * 支付方式页参数加载：从 bundle 取订单号与页面来源写入 ViewModel，并触发加载。
 */
class PayoutArgsLoader(private val activity: PayoutMethodsActivity) {

    suspend fun load() {
        val bundle = activity.intent.getBundleExtra("bundle") ?: return
        // A missing key emits 0.
        activity.viewModel.driverOrderId.emit(bundle.getLong("driverOrderId"))
        activity.viewModel.refresh()
        activity.viewModel.pageSource = bundle.getString("pageSource", "")
    }
}
