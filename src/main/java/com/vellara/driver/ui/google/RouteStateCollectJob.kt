/*
 * Feeds each eventFlow value to a NaviFragmentObserver with id 2, restarting collection whenever
 * the fragment reaches STARTED and suspending until it is destroyed.
 */
package com.vellara.driver.ui.google

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RouteStateCollectJob(private val fragment: NaviGoogleFragment) {
    suspend fun run() {
        // 页面处于 STARTED 时持续收集导航事件
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.eventFlow.collect { NaviFragmentObserver(fragment, 2).invoke(it) }
        }
    }
}
