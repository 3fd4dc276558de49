/*
 * Puts the host's order view model into full-view navigation with a path update once fine
 * location, coarse location and audio are granted. When any of them is missing, the request goes
 * through the background-location helper first.
 */
package com.vellara.driver.ui

import android.Manifest
import android.view.View
import com.vellara.driver.util.PermissionHelper
import com.hjq.permissions.XXPermissions

class PermissionGrantChecker(
    private val view: View,
    private val host: NaviViewFragment,
) {

    suspend fun check() {
        // Requests missing location and audio permissions before updating the page state
        with(view) {
            // True when any of the three permissions, audio included, is not granted.
            val needLocationPermission = XXPermissions.isGranted(this.context, Manifest.permission.ACCESS_FINE_LOCATION).not()
                .or(XXPermissions.isGranted(this.context, Manifest.permission.ACCESS_COARSE_LOCATION).not())
                .or(XXPermissions.isGranted(this.context, Manifest.permission.RECORD_AUDIO).not())
            if (needLocationPermission) {
                // With no activity attached, the request is skipped and neither view model value
                // changes.
                val activity = host.activity ?: return@with
                var releaseGraph = PermissionHelper.requestBackgroundLocationPermission(activity)
                // When the helper reports false, the full-view and path-update values are left
                // unchanged.
                if (releaseGraph) {
                    host.processOrderViewModel.isNaviFullViewMode.value = true
                    host.processOrderViewModel.updateNaviPath.value = true
                }
            } else {
                host.processOrderViewModel.isNaviFullViewMode.value = true
                host.processOrderViewModel.updateNaviPath.value = true
            }
        }
    }
}
