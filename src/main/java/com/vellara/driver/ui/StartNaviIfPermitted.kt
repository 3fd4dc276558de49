/*
 * Clears isHindRouterPath and starts navigation after confirming fine and coarse location
 * permission, suspending to request it when either is missing.
 */
package com.vellara.driver.ui

import android.view.View
import com.vellara.driver.util.PermissionsUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

internal suspend fun NaviViewFragment.startNaviIfPermitted(view: View) {
    var locationGranted = true
    locationGranted =
        locationGranted and XXPermissions.isGranted(view.context, Permission.ACCESS_FINE_LOCATION)
    locationGranted =
        locationGranted and XXPermissions.isGranted(view.context, Permission.ACCESS_COARSE_LOCATION)
    // A refused request leaves isHindRouterPath unchanged, and navigation is not started.
    if (!locationGranted) {
        if (PermissionsUtils.requestLocationPermissionWithResult(requireActivity())) {
            isHindRouterPath = false
            startNavi()
        }
    } else {
        isHindRouterPath = false
        startNavi()
    }
}
