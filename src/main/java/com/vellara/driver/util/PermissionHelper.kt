/*
 * Checks and requests location and audio runtime permissions through XXPermissions, using the
 * tracked top activity for plain checks. The suspend request methods switch to the main thread and
 * build a request that adds the location interceptor. They then suspend on a CompletableDeferred
 * until the result callback completes it with the outcome. The caller resumes on its own context
 * with that Boolean.
 */
package com.vellara.driver.util

import android.Manifest
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.hjq.permissions.XXPermissions
import com.phoebe.permissions.library.PermissionLocationInterceptor
import common.R
import com.vellara.driver.service.PermissionResultCallback
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PermissionHelper{

    /**
     * 检查权限是否都已授予：都已授予返回true，否则返回false；当前没有Activity时也返回false
     */
    fun requestPermissions(vararg permissions: String): Boolean {
        // Without a top activity nothing can be checked, so the result is false.
        CommonHelper.getActivityTracker().getTopActivity2() ?: return false
        val activity = CommonHelper.getActivityTracker().getTopActivity2() as Context
        val permissionList = ArrayList<String>()
        permissionList.addAll(permissions.toList())
        // No dialog is shown; true requires every listed permission to be granted already.
        return XXPermissions.isGranted(activity, permissionList)
    }

    /**
     * Background location is part of the set, so true requires all three permissions.
     */
    fun requestLocationPermissions(): Boolean {
        return requestPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
    }

    suspend fun requestFineLocationPermission(
        activity: FragmentActivity
    ): Boolean {
        // The request is built and started on Main; withContext returns the result to the caller's
        // own dispatcher.
        return withContext(Dispatchers.Main) {
            val deferred = CompletableDeferred<Boolean>()
            XXPermissions.with(activity).run {
                permission(Manifest.permission.ACCESS_FINE_LOCATION)
                permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                // A denial is explained by the location interceptor.
                interceptor(PermissionLocationInterceptor(activity))
                // The deferred is handed to PermissionResultCallback, which must complete it, or
                // the await below never resumes.
                request(PermissionResultCallback(deferred, 1))
            }
            // Cancelling the calling coroutine cancels this await.
            deferred.await()
        }
    }
    suspend fun requestBackgroundLocationPermission(
        activity: FragmentActivity
    ): Boolean {
        return withContext(Dispatchers.Main) {
            val deferred = CompletableDeferred<Boolean>()
            XXPermissions.with(activity).run {
                permission(Manifest.permission.ACCESS_FINE_LOCATION)
                permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                // A denial is explained by the location interceptor.
                interceptor(PermissionLocationInterceptor(activity))
                // Completes with allGranted, so a partial grant yields false; the granted list is
                // ignored.
                request { _, allGranted -> deferred.complete(allGranted) }
            }
            deferred.await()
        }
    }
    /**
     * Requests RECORD_AUDIO together with all three location permissions in a single request.
     */
    suspend fun requestLocationAndAudioPermission(
        activity: FragmentActivity
    ): Boolean {
        return withContext(Dispatchers.Main) {
            val deferred = CompletableDeferred<Boolean>()
            XXPermissions.with(activity).run {
                permission(Manifest.permission.ACCESS_FINE_LOCATION)
                permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                permission(Manifest.permission.RECORD_AUDIO)
                // A denial is explained by the location interceptor.
                interceptor(PermissionLocationInterceptor(activity))
                request(PermissionResultCallback(deferred, 2))
            }
            deferred.await()
        }
    }
}
