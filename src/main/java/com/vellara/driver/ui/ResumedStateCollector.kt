/*
 * Runs a GrabOrderEventCollector only while the activity is RESUMED; pausing cancels it, and
 * resuming starts a fresh collection.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 处理RESUMED生命周期状态的协程收集器
 */
class ResumedStateCollector(private val activity: GrabOrderDetailActivity) {

    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // 收集共享事件
            GrabOrderEventCollector(activity).collect()
        }
    }
}
