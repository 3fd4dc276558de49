package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// --- State Collectors ---

/** 在 STARTED 状态下收集 ViewModel 的事件流 */
suspend fun OrderConfirmMapFragment.collectWhenStarted() {
    // Collection stops below STARTED and starts again each time the fragment returns to STARTED.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.uiEvents.collect(FragmentFlowCollector(this@collectWhenStarted, 0))
    }
}
