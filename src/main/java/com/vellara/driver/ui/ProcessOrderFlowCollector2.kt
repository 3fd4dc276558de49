/*
 * Passes the view model's cancelEvents to ProcessOrderFlowCollector only while the activity is at
 * least STARTED; collection stops below that state and resumes on return.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

suspend fun processOrderFlowCollector2(processOrderActivity: ProcessOrderActivity) {
    processOrderActivity.viewModel.cancelEvents.flowWithLifecycle(
        processOrderActivity.lifecycle,
        Lifecycle.State.STARTED
    ).collect(
        ProcessOrderFlowCollector(processOrderActivity)
    )
}
