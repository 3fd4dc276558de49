package com.vellara.driver.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.vellara.driver.IDriverServiceInterface
import config.AppConstants

/**
 * Foreground service that keeps the driver's location recording (LocationRecordManager) running
 * while the app is in the background. DriverServiceManager binds it and drives it through
 * IDriverServiceInterface.
 */
class DriverService : Service() {

    private val binder = object : IDriverServiceInterface.Stub() {
        override fun startLocationRecord() {
            LocationRecordManager.instance.startRecord()
        }

        override fun stopLocationRecord() {
            LocationRecordManager.instance.stopRecord()
        }
    }

    override fun onCreate() {
        super.onCreate()
        startAsForeground(1001)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        LocationRecordManager.instance.stopRecord()
        super.onDestroy()
    }
}

/**
 * Puts a started service into the foreground with the app's ongoing notification, as required
 * after ContextCompat.startForegroundService.
 */
internal fun Service.startAsForeground(id: Int) {
    val channelId = "driver_service"
    val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val manager = getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel(channelId, AppConstants.appName, NotificationManager.IMPORTANCE_LOW))
        Notification.Builder(this, channelId)
    } else {
        @Suppress("DEPRECATION")
        Notification.Builder(this)
    }
    val notification = builder.setContentTitle(AppConstants.appName)
        .setSmallIcon(if (AppConstants.appIcon != 0) AppConstants.appIcon else applicationInfo.icon)
        .setOngoing(true)
        .build()
    startForeground(id, notification)
}
