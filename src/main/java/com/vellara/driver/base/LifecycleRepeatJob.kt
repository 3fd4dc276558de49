/*
 * Collects DriverManager.isInitialized into a type 1 StateEventCollector only while the activity
 * is resumed. repeatOnLifecycle restarts the collection on each resume and keeps run suspended
 * until the lifecycle is destroyed.
 */
package com.vellara.driver.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellara.driver.model.DriverManager

internal class LifecycleRepeatJob(private val activity: BaseActivity) {
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            DriverManager.isInitialized.collect(
                StateEventCollector(
                    activity, 1
                )
            )
        }
    }
}
