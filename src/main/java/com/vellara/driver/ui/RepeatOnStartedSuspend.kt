/*
 * While the fragment is at least STARTED, collects detailFlow2, cancelling on stop and restarting
 * on start; only non-null items with code 0 pass.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 界面处于 STARTED 状态时, 持续收集订单详情
 */
suspend fun OrderPreviewMapFragment.repeatOnStarted() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.detailFlow2.collect {
            it?.takeIf {
                0 == it.code

            }?.data?.run {

            }
        }
    }
}
