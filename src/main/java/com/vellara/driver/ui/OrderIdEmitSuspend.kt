/*
 * Emits userOrderId from the intent's "bundle" extra to orderIdFlow; it skips the emit when there
 * is no bundle.
 */
package com.vellara.driver.ui

/**
 * 从启动参数中读取 userOrderId, 并发送给 viewModel
 */
suspend fun GrabOrderActivity.emitUserOrderId() {
    intent.getBundleExtra("bundle")?.apply {
        val userOrderId: Long? = getLong("userOrderId")

        viewModel.orderIdFlow.emit(userOrderId)
    }
}
