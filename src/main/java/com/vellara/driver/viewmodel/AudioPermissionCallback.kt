/*
 * Handles the result of a permission request. Only when all requested permissions are granted does
 * it optionally start audio recording, speak a confirmation chosen by a code string, set the view
 * model's navigation-path flag and start location recording.
 */
package com.vellara.driver.viewmodel

import com.vellara.driver.service.DriverServiceManager
import com.vellara.driver.service.LocationRecordManager
import com.vellara.driver.util.tts.TtsUtils
import com.hjq.permissions.OnPermissionCallback

class AudioPermissionCallback(
    private val withRecordAudio: Boolean,
    private val viewModel: ProcessOrderViewModel,
    private val successMsg: String
) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            if (withRecordAudio) {
                // Uses the order id the flow last replayed, or 0 if it has replayed none yet.
                DriverServiceManager.instance
                    .startAudioRecord(viewModel.driverOrderId.replayCache.lastOrNull() ?: 0L)
            }
            // A code other than "0", "1" or "2" speaks nothing.
            when (successMsg) {
                "0" -> TtsUtils.speakRecordingAndLocationHaveBeenEnabled()
                "1" -> TtsUtils.speakLocationTrackingHasBeenEnabled()
                "2" -> TtsUtils.speakRecordingHasBeenEnabled()
            }
            viewModel.updateNaviPath.value = true
            LocationRecordManager.instance.startRecord()
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {

    }
}
