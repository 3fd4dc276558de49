/*
 * Coroutine block that collects the view model's error events into a GrabOrderFlowCollector while
 * the activity is at least STARTED, stopping below STARTED and restarting on each return.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class GrabOrderStartCollectJob(
    private val activity: GrabOrderDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.errorEvents.collect(GrabOrderFlowCollector(activity))
        }
    }

}
