package com.vellara.driver.ui

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.vellara.driver.service.ServiceManager
import com.vellara.driver.util.DataStoreProvider
import com.vellara.driver.util.PutBooleanPreferenceAction
import com.vellara.driver.util.StringMappedFlow
import kotlinx.coroutines.flow.first
import app.crash.PermissionRequest
import preferences.SuspendRequests

class NotificationPermissionCoroutine(
    private val ctx: FragmentActivity,
    private val owner: MainFragment,
) {
    /**
     * Runs only until the "sp_key_permission_request" flag is stored as true. Once it is set,
     * nothing below runs.
     */
    suspend fun run() {
        val permissionRequested: Boolean = StringMappedFlow(DataStoreProvider.get(ctx).data, "sp_key_permission_request")
            .first()

        if (permissionRequested) return

        val serviceStarted = ServiceManager.startRecordWithPermission(ctx)
        // The flag is written only when startRecordWithPermission returns false. The notification
        // permission request below runs in both cases.
        if (!serviceStarted) {
            SuspendRequests.edit(
                DataStoreProvider.get(ctx),
                PutBooleanPreferenceAction("sp_key_permission_request", true, null)
            )
        }
        val request = PermissionRequest(owner.activity, 8)
        request.addPermission(Manifest.permission.POST_NOTIFICATIONS)
        request.request(null)
    }
}
