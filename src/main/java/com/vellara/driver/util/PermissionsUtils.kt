/*
 * Checks and requests runtime permissions in two checking styles. checkPermissions tests against
 * the application context through ContextCompat, while isGranted asks XXPermissions about the
 * current top activity. Requests go through XXPermissions with a PermissionLocationInterceptor.
 * The suspend variants bridge the library callback into a coroutine with CompletableDeferred on
 * the main dispatcher, and return true only when every requested permission was granted.
 */
package com.vellara.driver.util

import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import cn.vellara.travel.driver.R
import com.vellara.driver.service.LocationRecordManager
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.phoebe.permissions.library.PermissionLocationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 系统权限检查与申请
 */
object PermissionsUtils {
    /**
     * 判断是否开启权限
     */
    fun checkPermissions(vararg permissions: String?): Boolean {
        // Stops at the first permission that is not granted. An empty argument list returns true,
        // and a null element throws at the !!.
        permissions.forEach {
            val permission = ContextCompat.checkSelfPermission(
                VellaraDriverHelper.application,
                it!!
            )
            if (PackageManager.PERMISSION_GRANTED != permission) {
                return false
            }
        }
        return true
    }

    /**
     * 判断是否有录音权限
     */
    fun checkPermissionsRecordAudio(): Boolean {
        return checkPermissions(Permission.RECORD_AUDIO)
    }

    /**
     * 判断是否有定位权限
     */
    fun checkPermissionsLocation(): Boolean {
        // Background location is only checked from Android Q (API 29) on. Earlier versions check
        // coarse and fine location alone.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            checkPermissions(
                Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_BACKGROUND_LOCATION
            )
        } else {
            checkPermissions(
                Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_FINE_LOCATION
            )
        }

    }

    /**
     * 判断是否授予权限
     */
    fun isGranted(vararg permissions: String?): Boolean {
        // With no top activity this returns false even if the permissions are actually granted.
        if (AppManager.instance.getTopActivity() == null) {
            return false
        }
        return XXPermissions.isGranted(
            AppManager.instance.getTopActivity()!!,
            arrayOf<String?>(*permissions)
        )
    }

    /**
     * 是否有录音权限
     */
    fun isGrantedRecordAudio(): Boolean {
        return isGranted(Permission.RECORD_AUDIO)
    }

    /**
     * 是否有定位权限
     */
    fun isGrantedLocation(): Boolean {
        // Unlike checkPermissionsLocation there is no API-level branch here, so background
        // location is always part of the check.
        return isGranted(
            Permission.ACCESS_FINE_LOCATION,
            Permission.ACCESS_COARSE_LOCATION,
            Permission.ACCESS_BACKGROUND_LOCATION
        )
    }

    fun requestPermission(
        activity: FragmentActivity,
        permissions: List<String>,
        message: String,
        callback: OnPermissionCallback? = null
    ) {
        // The message is passed to PermissionLocationInterceptor together with the activity. The
        // result callback is optional, so a request can be fired without listening for the
        // outcome.
        XXPermissions.with(activity)
            .permission(permissions)
            .interceptor(PermissionLocationInterceptor(activity, message))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    callback?.onGranted(permissions, all)
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    callback?.onDenied(permissions, never)
                }
            })
    }

    /**
     * 申请定位权限
     * @param activity
     * @return true 表示已经开启 false表示未开启
     */
    suspend fun requestLocationPermissionWithResult(activity: FragmentActivity): Boolean {
        // The request starts on the main thread, and the coroutine stays suspended at await until
        // one of the two callbacks completes the deferred. If neither callback runs, it never
        // resumes.
        val result = withContext(Dispatchers.Main) {
            val deferred = CompletableDeferred<Boolean>()
            XXPermissions.with(activity)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_BACKGROUND_LOCATION)
                .interceptor(PermissionLocationInterceptor(activity))
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // all is false on a partial grant. For example, fine and coarse granted
                        // but background denied gives a toast, returns false and does not start
                        // location recording.
                        if (!all) {
                            ToastUtil.show(R.string.common_permission_fail_hint)
                            deferred.complete(false)
                        } else {
                            deferred.complete(true)
                            // Location recording starts only after every requested location
                            // permission, background included, has been granted.
                            LocationRecordManager.instance.startRecord()
                        }
                    }

                    // The never flag is ignored here, so a permanent denial and a one-time denial
                    // both yield false with the same toast.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        ToastUtil.show(R.string.common_permission_fail_hint)
                        deferred.complete(false)
                    }
                })
            deferred.await()
        }
        return result
    }

    /**
     * 申请定位权限
     * @param activity
     * @return true 表示已经开启 false表示未开启
     */
    suspend fun requestLocationPermission(activity: FragmentActivity): Boolean {
            // Unlike requestLocationPermissionWithResult, this asks only for fine and coarse
            // location, shows no toasts and starts no recording. It also hands the interceptor a
            // fixed message string.
            val result = withContext(Dispatchers.Main) {
                val deferred = CompletableDeferred<Boolean>()
                XXPermissions.with(activity)
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .permission(Permission.ACCESS_COARSE_LOCATION)
                    .interceptor(PermissionLocationInterceptor(activity, activity.getString(R.string.common_permission_location_message3)))
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            // A partial grant, such as coarse location only, still returns false.
                            if (!all) {
                                deferred.complete(false)
                            } else {
                                deferred.complete(true)
                            }
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            deferred.complete(false)
                        }
                    })
                deferred.await()
            }
            return result
        }
}
