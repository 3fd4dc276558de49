/*
 * Feeds the host view model's resultFlow into a UiStateCollector with mode 2 while the host is at
 * least CREATED.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleStateCollector(
    private val host: NaviViewFragment,
) {

    suspend fun collect() {
        host.repeatOnLifecycle(Lifecycle.State.CREATED) {
            host.viewModel.resultFlow.collect(UiStateCollector(host, 2))
        }
    }
}
