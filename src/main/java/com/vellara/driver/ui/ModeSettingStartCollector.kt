package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class ModeSettingStartCollector(private val activity: ModeSettingActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collects the model list only while the activity is at least started
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Collection is cancelled below STARTED and restarts with a new collector each time
            // the activity starts again.
            activity.viewModel.modelFlow.collect(ModeSettingCollector(activity, 0))
        }
    }
}
