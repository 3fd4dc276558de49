/*
 * Receives fused-location callbacks and passes each fix on to DriverManager and
 * LocationRecordManager. When availability drops, it either asks the top activity to turn on GPS
 * or, with GPS already on, clears the pending location queue and emits null as the latest
 * location. In both cases it then logs the GPS switch and whether the three location permissions
 * are granted. Each result's last location becomes a LocationBean stamped with the device clock at
 * receipt, not the fix time.
 */
package com.vellara.driver.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.vellara.driver.bean.LocationBean
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.LocationLanguageUtil
import com.vellara.driver.util.LogHelper
import com.taobao.tao.log.TLog
import app.log.LogUtil
import com.hjq.permissions.XXPermissions

class GoogleLocationCallback : LocationCallback() {
    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        super.onLocationAvailability(locationAvailability)
        LogUtil.setTag("GoogleLocationUtils").log(3, "Google LocationAvailability:" + locationAvailability.isLocationAvailable)
        TLog.loge("onLocationChanged", "GoogleLocationUtils", "Google LocationAvailability：" + locationAvailability.isLocationAvailable)
        if (!locationAvailability.isLocationAvailable) {
            if (!LocationLanguageUtil.isGpsEnabled()) {
                val activity = CommonHelper.getActivityTracker().topActivity
                if (activity != null) {
                    LocationLanguageUtil.ensureGpsEnabled(activity as FragmentActivity)
                }
            } else {
                // GPS is on but no fix is available, so queued unsent fixes are dropped and
                // observers of latestLocation receive null instead of a stale position.
                DriverManager.callbackQueue.clear()
                DriverManager.latestLocation.tryEmit(null)
            }
            // The log line is built from the GPS switch state here, and the permission result is
            // appended just before logging.
            val builder = StringBuilder("GPS 开关状态：").append(LocationLanguageUtil.isGpsEnabled()).append(" 定位权限：")
            val permissions = arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION"
            )
            // granted stays false when no activity is tracked, because the permission check needs
            // a Context.
            var granted = false
            if (CommonHelper.getActivityTracker().topActivity != null) {
                val activity = CommonHelper.getActivityTracker().topActivity as Context
                val permissionList = ArrayList<String>()
                permissionList.addAll(permissions.toList())
                granted = XXPermissions.isGranted(activity, permissionList)
            }
            LogHelper.logInfo("onLocationChanged", "GoogleLocationUtils", builder.append(granted).toString())
        }
    }

    override fun onLocationResult(locationResult: LocationResult) {
        // A result without a last location publishes nothing, though the log line below still
        // runs.
        locationResult.lastLocation?.let {
            val mBeanLocation = LocationBean().apply {
                latitude = it.latitude.toString()
                longitude = it.longitude.toString()
                bearing = it.bearing.toString()
                speed = it.speed.toString()
                time = System.currentTimeMillis()
            }
            // The same bean goes to the latest-location holder and to callbackQueue, where it
            // waits until a successful heartbeat removes it.
            DriverManager.latestLocation.value = mBeanLocation
            DriverManager.callbackQueue.add(mBeanLocation)
            // The heartbeat (LocationRecordManager.heartbeatLog) sends them, as it does the AMap client's.
            LocationRecordManager.instance.currlocation.value = mBeanLocation
            LocationRecordManager.instance.mLocationList.add(mBeanLocation)
        }
        LogUtil.setTag("GoogleLocationUtils").log(3, "onLocationChanged-------Google location result:" + locationResult.lastLocation)
    }
}
