/*
 * Turns on full-view navigation mode and asks for a navigation path refresh, but only once fine
 * and coarse location are both granted, suspending to request them when either is missing.
 */
package com.vellara.driver.ui

import android.view.View
import com.vellara.driver.util.PermissionsUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

internal suspend fun NaviViewFragment.enableFullNaviViewIfPermitted(view: View) {
    var locationGranted = true
    locationGranted =
        locationGranted and XXPermissions.isGranted(view.context, Permission.ACCESS_FINE_LOCATION)
    locationGranted =
        locationGranted and XXPermissions.isGranted(view.context, Permission.ACCESS_COARSE_LOCATION)
    // If the permission request is refused, neither view-model flag changes, so the view stays as
    // it was.
    if (!locationGranted) {
        if (PermissionsUtils.requestLocationPermissionWithResult(requireActivity())) {
            processOrderViewModel.isNaviFullViewMode.value = true
            processOrderViewModel.updateNaviPath.value = true
        }
    } else {
        processOrderViewModel.isNaviFullViewMode.value = true
        processOrderViewModel.updateNaviPath.value = true
    }
}
