/*
 * Starts recording with a permission request unless a stored flag says to skip it. The flag is
 * written only when that attempt fails, so after a success later calls repeat the attempt.
 */
package com.vellara.driver.ui

import androidx.fragment.app.FragmentActivity
import com.vellara.driver.service.DriverServiceManager
import com.vellara.driver.util.DataStoreUtil
import kotlinx.coroutines.flow.first

/** 仅在未申请过时请求录音权限 */
private class FirstPermissionRequester(private val activity: FragmentActivity) {
    suspend fun request() {
        val permissionRequest = DataStoreUtil.getBoolean(activity, "sp_key_permission_request", false).first()
        if (permissionRequest) return
        val isSuccessRequest = DriverServiceManager.instance.startRecordWithPermissionRequest(activity)
        if (!isSuccessRequest) {
            DataStoreUtil.setBoolean(activity, "sp_key_permission_request", true)
        }
    }
}
