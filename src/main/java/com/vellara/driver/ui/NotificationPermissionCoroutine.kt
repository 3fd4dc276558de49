/*
 * Runs a one-time permission step for MainFragment. It returns at once if the DataStore flag
 * sp_key_permission_request is already true. Otherwise it tries to start recording through
 * ServiceManager and then requests POST_NOTIFICATIONS with no result callback.
 */
package com.vellara.driver.ui

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.vellara.driver.service.ServiceManager
import com.vellara.driver.util.dataStore
import androidx.datastore.preferences.core.edit
import com.vellara.driver.util.PutBooleanPreferenceAction
import com.vellara.driver.util.StringMappedFlow
import kotlinx.coroutines.flow.first
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

class NotificationPermissionCoroutine(
    private val ctx: FragmentActivity,
    private val owner: MainFragment,
) {
    suspend fun run() {
        // first() reads the current stored value; the cast throws if that value is missing or not
        // a Boolean.
        val permissionRequested: Boolean = StringMappedFlow(ctx.dataStore.data, "sp_key_permission_request")
            .first() as Boolean

        if (permissionRequested) return

        val serviceStarted = ServiceManager.startRecordWithPermission(ctx)
        // The flag is set only when the service did not start, so a successful start leaves it
        // false and the step runs again next time.
        if (!serviceStarted) {
            ctx.dataStore.edit(
                PutBooleanPreferenceAction("sp_key_permission_request", true)
            )
        }
        val request = XXPermissions.with(owner.requireActivity())
        request.permission(Manifest.permission.POST_NOTIFICATIONS)
        request.request(null)
    }
}
