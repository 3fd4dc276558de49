package com.vellara.driver.ui

import android.Manifest
import android.view.View
import com.vellara.driver.util.PermissionHelper
import app.crash.PermissionRequest

class PermissionDenialHandler(
    private val view: View,
    private val host: NaviFragment,
) {

    suspend fun handle() {
        // Requests missing location and audio permissions before starting navigation
        with(view) {
            // True if any of fine location, coarse location or record audio is not granted.
            val needPermissions = PermissionRequest.isGranted(this.context, Manifest.permission.ACCESS_FINE_LOCATION).not()
                .or(PermissionRequest.isGranted(this.context, Manifest.permission.ACCESS_COARSE_LOCATION).not())
                .or(PermissionRequest.isGranted(this.context, Manifest.permission.RECORD_AUDIO).not())
            if (needPermissions) {
                // Without an attached activity, navigation does not start.
                val activity = host.activity ?: return@with
                val granted = PermissionHelper.requestLocationAndAudioPermission(activity)
                // A refused request leaves isRouteHidden as it is and does not start navigation.
                if (granted) {
                    host.isRouteHidden = false
                    host.startNavigation()
                }
            } else {
                host.isRouteHidden = false
                host.startNavigation()
            }
        }
    }
}
