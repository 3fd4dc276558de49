/*
 * Collects countdownFlow into UiStateCollector2 with index 2 while MainFragment is at least
 * STARTED, and restarts collection each time it returns to that state.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class StartedLifecycleCoroutine(
    private val owner: MainFragment,
) {
    suspend fun run() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            owner.viewModel.countdownFlow.collect(UiStateCollector2(owner, 2))
        }
    }
}
