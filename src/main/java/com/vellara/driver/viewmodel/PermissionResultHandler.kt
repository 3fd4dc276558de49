package com.vellara.driver.viewmodel

import com.hjq.permissions.OnPermissionCallback
import com.vellara.driver.service.LocationRecordManager
import com.vellara.driver.service.ServiceManager
import com.vellara.driver.util.tts.TtsUtils

/**
 * Result of the order page's location (and audio) request: requestCode is the page's number for
 * the request, successMsg the prompt type checkPermissions chose ("0" both, "1" location, "2" audio).
 */
class PermissionResultHandler(
    private val viewModel: OrderViewModel2,
    val requestCode: Int,
    private val successMsg: String,
    private val withRecordAudio: Boolean
) : OnPermissionCallback {
    /** Nothing runs unless every requested permission was granted. */
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            if (withRecordAudio) {
                ServiceManager.startAudioRecording(viewModel.orderPushEvents.replayCache.lastOrNull() ?: 0L)
            }
            when (successMsg) {
                "0" -> TtsUtils.speakRecordingAndLocationHaveBeenEnabled()
                "1" -> TtsUtils.speakLocationTrackingHasBeenEnabled()
                "2" -> TtsUtils.speakRecordingHasBeenEnabled()
            }
            viewModel.permissionGranted.value = true
            LocationRecordManager.instance.startRecord()
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        viewModel.permissionDenied.value = true
    }
}
