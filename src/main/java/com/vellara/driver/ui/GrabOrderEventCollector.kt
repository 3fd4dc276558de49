/*
 * Mirrors the view model's busy flow onto the bottom-sheet action button, disabling the button
 * while busy.
 */
package com.vellara.driver.ui

/**
 * 收集共享事件的协程
 */
class GrabOrderEventCollector(private val activity: GrabOrderDetailActivity) {

    suspend fun collect() {
        activity.viewModel.busy.collect { busy ->
            // 处理来自ViewModel的事件
            activity.mBinding.bottomSheet.actionButton.isEnabled = !busy
        }
    }
}
