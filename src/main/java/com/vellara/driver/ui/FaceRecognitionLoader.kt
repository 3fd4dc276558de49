/*
 * Loads face recognition data only after startRecordWithPermissionRequest returns true, and
 * returns early when the fragment has no activity.
 */
package com.vellara.driver.ui

import com.vellara.driver.service.DriverServiceManager

/**
 * 人脸识别自定义类：
 *
 */
internal class FaceRecognitionLoader(private val fragment: MainFragment) {
    suspend fun load() {
        val activity = fragment.activity ?: return
        val id = DriverServiceManager.instance
        if (id.startRecordWithPermissionRequest(activity)) {
            fragment.viewModel.loadFaceRecognitionData()
        }
    }
}
