/*
 * Collects the main fragment's viewModel.errorFlow into a DisplayTextCollector while the fragment
 * is resumed.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 恢复状态启动器
 * 用于在生命周期的 RESUMED 状态下启动协程
 */
class ResumedStateLauncher(
    private val mainFragment: MainFragment
) {
    /**
     * 启动在 RESUMED 状态下执行的协程
     * 收集显示文本流
     */
    suspend fun launch() = mainFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // Collection restarts on each resume and is cancelled on pause.
        mainFragment.viewModel.errorFlow
            .collect(DisplayTextCollector(mainFragment))
    }
}
