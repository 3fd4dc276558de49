/*
 * Forwards DriverManager.isPhoneVerified to a type 0 StateEventCollector while the activity is at
 * least started; collection pauses below STARTED.
 */
package com.vellara.driver.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.vellara.driver.model.DriverManager

internal class LoginStateCollectJob(private val activity: BaseActivity) {
    suspend fun run() {
        DriverManager.isPhoneVerified
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED).collect(
                StateEventCollector(activity, 0)
            )
    }
}
