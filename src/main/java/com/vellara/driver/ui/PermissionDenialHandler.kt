/*
 * Starts navigation on the host once fine location, coarse location and audio are all granted, and
 * asks for them first when any is missing.
 */
package com.vellara.driver.ui

import android.Manifest
import android.view.View
import com.vellara.driver.util.PermissionHelper
import com.hjq.permissions.XXPermissions

class PermissionDenialHandler(
    private val view: View,
    private val host: NaviViewFragment,
) {

    suspend fun handle() {
        // Requests missing location and audio permissions before starting navigation
        with(view) {
            // True when at least one of the three permissions is not yet granted.
            val needPermissions = XXPermissions.isGranted(this.context, Manifest.permission.ACCESS_FINE_LOCATION).not()
                .or(XXPermissions.isGranted(this.context, Manifest.permission.ACCESS_COARSE_LOCATION).not())
                .or(XXPermissions.isGranted(this.context, Manifest.permission.RECORD_AUDIO).not())
            if (needPermissions) {
                // A detached host has no activity, so the request is skipped and navigation does
                // not start.
                val activity = host.activity ?: return@with
                val granted = PermissionHelper.requestLocationAndAudioPermission(activity)
                // If the user refuses, nothing else happens, and the route flag and navigation
                // stay as they were.
                if (granted) {
                    host.isHindRouterPath = false
                    host.startNavi()
                }
            } else {
                host.isHindRouterPath = false
                host.startNavi()
            }
        }
    }
}
