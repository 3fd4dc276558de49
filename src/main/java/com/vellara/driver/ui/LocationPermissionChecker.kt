/*
 * Asks ServiceManager to start recording with permission for the grab-order activity, and shows a
 * failure toast only when that call returns false.
 */
package com.vellara.driver.ui

import com.vellara.driver.R
import com.vellara.driver.service.ServiceManager
import com.vellara.driver.util.CommonHelper

/**
 * 抢单页权限检查：请求权限，未授予时弹出 Toast 提示。
 */
class LocationPermissionChecker(private val activity: GrabRealTimeOrderActivity) {

    suspend fun check() {
        val granted = ServiceManager.startRecordWithPermission(activity)
        if (granted) return
        CommonHelper.showToast(R.string.common_permission_fail_hint)
    }
}
