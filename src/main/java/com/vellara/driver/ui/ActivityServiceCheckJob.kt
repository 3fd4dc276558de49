/*
 * Coroutine block that asks ServiceManager to start recording with permission from the fragment's
 * host activity and, only if that returns true, has the view model query the work status.
 */
package com.vellara.driver.ui

import com.vellara.driver.service.ServiceManager
import kotlinx.coroutines.CoroutineScope

internal class ActivityServiceCheckJob(
    private val fragment: MainOrderFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val hostActivity = fragment.requireActivity()
        val requestResult = ServiceManager.startRecordWithPermission(hostActivity)
        if (requestResult) {
            fragment.viewModel.queryWorkStatus(hostActivity)
        }
    }

}
