package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ResumedLifecycleCoroutine(
    private val owner: MainFragment,
) {
    suspend fun run() {
        // selectedItem is collected only while the fragment is at least STARTED, and collection
        // restarts on each return.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            owner.viewModel.selectedItem.collect(UiStateCollector2(owner, 3))
        }
    }
}
