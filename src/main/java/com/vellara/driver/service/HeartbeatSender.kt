/*
 * Builds one heartbeat payload from DriverManager state (queued callback entries, latest location,
 * foreground flag, current order, device and driver ids) plus GPS and permission checks, logs it,
 * and passes it with a HeartbeatCallback to CommonModel.heartbeatLog. send suspends only to read
 * the first value of each flow. The upload runs in a separately launched global-scope coroutine,
 * so send returns before it finishes. The same session snapshot goes to both the params and the
 * callback.
 */
package com.vellara.driver.service

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import app.log.LogUtil
import com.vellara.driver.model.CommonModel
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.PermissionHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * 心跳上报：收集缓存定位、当前定位、会话状态与设备权限状态，
 * 经 `CommonModel.heartbeatLog` 上报。
 */
internal class HeartbeatSender(private val owner: OrderStatusTracker) {

    suspend fun send() {
        // toList copies the queue, so the entries uploaded and the entries handed to the callback
        // stay the same even if the queue changes later.
        val session = DriverManager.callbackQueue.toList()
        // With no emitted location this is null, and bearing, longitude and latitude are sent as
        // empty strings instead of numbers.
        val location = DriverManager.latestLocation.firstOrNull()
        val params = LinkedHashMap<String, Any>().apply {
            put("locationList", session)
            // 1 means the app is in the foreground (isInBackground is false), 0 means background.
            put("appRunningStatus", if (!DriverManager.isInBackground.first()) 1
                else 0)
            put("bearing", location?.bearing ?: "")
            put("currentOrderId", DriverManager.currentOrderId.first())
            put("deviceId", DriverManager.deviceId.value)
            put("driverId", DriverManager.driverInfo.value?.driver?.driverId ?: 0L)
            put("heartbeatId", System.currentTimeMillis())
            put("longitude", location?.longitude ?: "")
            put("latitude", location?.latitude ?: "")
            val locationManager = VellaraDriverHelper.application
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // 1 only when the GPS provider is on and requestLocationPermissions returns true; with
            // GPS off, && skips the permission call.
            put("positionStatus", if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && PermissionHelper.requestLocationPermissions()) 1 else 0)
            // 1 when RECORD_AUDIO is granted, otherwise 0.
            put("recordStatus", if (ContextCompat.checkSelfPermission(VellaraDriverHelper.application,
                    Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) 0 else 1)
        }
        LogUtil.setTag("LocationRecordManagerInter").log(3, "heartbeatLog params: $params")
        val commonModel = CommonModel.instance
        val callback = HeartbeatCallback(session, owner)
        CoroutineHelper.getGlobalScope().launch { commonModel.heartbeatLog(params, callback) }
    }
}
