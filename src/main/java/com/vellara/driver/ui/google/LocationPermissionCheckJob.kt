/*
 * Checks fine location, coarse location and audio permissions. It marks the view model as
 * permission-granted and navigation-ready either at once, when all three are held, or after a
 * background location request returns true.
 */
package com.vellara.driver.ui.google

import android.Manifest
import android.view.View
import com.vellara.driver.util.PermissionHelper
import com.hjq.permissions.XXPermissions

class LocationPermissionCheckJob(
    private val view: View,

    private val fragment: NaviGoogleFragment
) {
    suspend fun run() {
        val permission = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.RECORD_AUDIO
        )

        // The double negation reduces to all three being granted, and the non-short-circuit or
        // evaluates every check.
        if (
            !(!XXPermissions.isGranted(view.context, permission[0]) or
            !XXPermissions.isGranted(view.context, permission[1]) or
            !XXPermissions.isGranted(view.context, permission[2]))
        ) {
            // 权限已授予
            fragment.viewModel.permissionGranted.value = true
            fragment.viewModel.navigationReady.value = true
        } else {
            val needRequest = PermissionHelper
                .requestBackgroundLocationPermission(fragment.activity ?: return)
            if (needRequest) {
                fragment.viewModel.permissionGranted.value = true
                fragment.viewModel.navigationReady.value = true
            }
        }
    }

}
