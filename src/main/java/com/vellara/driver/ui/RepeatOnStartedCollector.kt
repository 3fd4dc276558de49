/*
 * Each return to STARTED starts a fresh collection into NaviEventCollector, and each drop below
 * STARTED cancels it. invoke suspends until the fragment's lifecycle is destroyed.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * 在页面处于 STARTED 状态期间持续收集其 ViewModel 的事件流。
 */
class RepeatOnStartedCollector(
    private val fragment: NaviViewFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.eventFlow.collect(NaviEventCollector(fragment, 1))
        }
    }
}
