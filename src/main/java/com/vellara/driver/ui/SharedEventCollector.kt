/*
 * Forwards each trip state from DriverManager.currentTripState to the fragment view model's
 * updateTripState, suspending while collection lasts.
 */
package com.vellara.driver.ui

import com.vellara.driver.model.DriverManager

/**
 * 收集共享事件的协程
 */
class SharedEventCollector(private val fragment: MainFragment) {

    suspend fun collect() {
        DriverManager.currentTripState.collect { tripState ->
            // 更新行程状态UI
            fragment.viewModel.updateTripState(tripState)
        }
    }
}
