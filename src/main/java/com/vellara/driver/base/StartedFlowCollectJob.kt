/*
 * Passes every DriverManager.eventFlow item to the shared ForbiddenResponseCollector instance
 * while the activity is at least started; below that state the upstream collection is cancelled
 * and restarted on return.
 */
package com.vellara.driver.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.vellara.driver.model.DriverManager

internal class StartedFlowCollectJob(private val activity: BaseActivity) {
    suspend fun run() {
        DriverManager.eventFlow
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
            .collect(ForbiddenResponseCollector.instance)
    }
}
