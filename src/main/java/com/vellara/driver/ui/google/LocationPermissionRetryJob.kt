/*
 * Re-checks the same three permissions. Once they are held, or once a location and audio request
 * returns true, it turns off simulateRunning and resets the fragment's arrival state.
 */
package com.vellara.driver.ui.google

import android.Manifest
import android.view.View
import com.vellara.driver.util.PermissionHelper
import com.hjq.permissions.XXPermissions

class LocationPermissionRetryJob(
    private val view: View,
    private val fragment: NaviGoogleFragment
) {
    suspend fun run() {
        val permission = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.RECORD_AUDIO
        )
        // True only when all three permissions are already granted.
        if (
            !(!XXPermissions.isGranted(view.context, permission[0]) or
            !XXPermissions.isGranted(view.context, permission[1]) or
            !XXPermissions.isGranted(view.context, permission[2]))) {
            fragment.simulateRunning = false
            fragment.resetArrivalState()
        } else {
            val needRequest = PermissionHelper
                .requestLocationAndAudioPermission(fragment.activity ?: return)

            if (needRequest) {
                fragment.simulateRunning = false
                fragment.resetArrivalState()
            }
        }
    }

}
