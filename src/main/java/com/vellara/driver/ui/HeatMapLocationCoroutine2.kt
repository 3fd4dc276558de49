/*
 * Centres the heat map on the device position when both fine and coarse location are granted.
 * Otherwise it hands off to the background-location permission request and moves only when that
 * returns true.
 */
package com.vellara.driver.ui

import android.view.View
import com.vellara.driver.util.PermissionHelper
import com.hjq.permissions.XXPermissions

suspend fun heatMapLocationCoroutine2(view: View, heatMapActivity: HeatMapActivity) {
    // The double negation reduces to: fine and coarse both granted.
    if (!(!XXPermissions.isGranted(
            view.context,
            "android.permission.ACCESS_FINE_LOCATION"
        ) or !XXPermissions.isGranted(
            view.context,
            "android.permission.ACCESS_COARSE_LOCATION"
        ))
    ) {
        heatMapActivity.moveToCurrentLocation()
    } else if (PermissionHelper.requestBackgroundLocationPermission(heatMapActivity)) {
        heatMapActivity.moveToCurrentLocation()
    }
}
