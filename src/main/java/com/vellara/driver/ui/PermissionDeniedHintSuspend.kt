/*
 * Asks ServiceManager for record permission from this activity, and when that returns false it
 * shows the permission-failure toast.
 */
package com.vellara.driver.ui

import com.vellara.driver.service.ServiceManager
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.R

/**
 * 权限获取失败时给出提示
 */
suspend fun GrabOrderActivity.showPermissionDeniedHint() {
    val isPermission = ServiceManager.startRecordWithPermission(this@showPermissionDeniedHint)

    if (!isPermission) {
        CommonHelper.showToast(R.string.common_permission_fail_hint)
    }
}
