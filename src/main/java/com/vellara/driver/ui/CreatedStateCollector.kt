/*
 * Runs a SharedEventCollector for the fragment while it is at least CREATED, relaunching it each
 * time that state returns.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 处理CREATED生命周期状态的协程收集器
 */
class CreatedStateCollector(private val fragment: MainFragment) {

    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // 收集共享事件
            SharedEventCollector(fragment).collect()
        }
    }
}
