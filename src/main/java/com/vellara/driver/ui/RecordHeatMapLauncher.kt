/*
 * Opens HeatMapActivity from the fragment only when startRecordWithPermissionRequest on the shared
 * DriverServiceManager instance returns true; otherwise it does nothing.
 */
package com.vellara.driver.ui

import android.content.Intent

import com.vellara.driver.service.DriverServiceManager

/**
 * 录像并打开热力图自定义类：
 *
 */
internal class RecordHeatMapLauncher(private val fragment: MainFragment) {
    suspend fun launch() {
        val id = DriverServiceManager.instance
        val activity = fragment.activity!!
        if (id.startRecordWithPermissionRequest(activity)) {
            fragment.startActivity(Intent(fragment.activity, HeatMapActivity::class.java))
        }
    }
}
