/*
 * Fetches the last known location on HeatMapGoogleActivity once location access is in place. With
 * both fine and coarse permission it requests the location straight away. Otherwise it requests
 * background location permission first.
 */
package com.vellara.driver.ui.google

import android.Manifest
import android.annotation.SuppressLint
import android.view.View
import com.vellara.driver.util.PermissionHelper
import com.hjq.permissions.XXPermissions

@SuppressLint("MissingPermission")
suspend fun permissionCheckCoroutine(view: View, activity: HeatMapGoogleActivity) {
    // 检查前景定位权限
    val hasForegroundPermission = XXPermissions.isGranted(
        view.context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) and XXPermissions.isGranted(
        view.context,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    if (hasForegroundPermission) {
        activity.requestLastLocation()
    } else {
        // Location is requested only if the helper returns true; otherwise nothing happens.
        if (PermissionHelper.requestBackgroundLocationPermission(activity)) {
            activity.requestLastLocation()
        }
    }
}
