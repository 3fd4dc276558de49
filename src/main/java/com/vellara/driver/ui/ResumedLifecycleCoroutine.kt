package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ResumedLifecycleCoroutine(
    private val owner: MainFragment,
) {
    suspend fun run() {
        // fragState2 is collected only while the fragment is at least STARTED, and collection
        // restarts on each return.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            owner.viewModel.fragState2.collect(UiStateCollector2(owner, 3))
        }
    }
}
