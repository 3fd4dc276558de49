/*
 * A suspending extension on MainViewModel that only delegates to DriverManager.loadSettings.
 */
package com.vellara.driver.viewmodel

import com.vellara.driver.model.DriverManager

/**
 * 加载服务时长
 */
internal suspend fun MainViewModel.loadServiceTimeFromDisk() {
    DriverManager.loadSettings()
}
