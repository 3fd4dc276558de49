package com.vellara.driver.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Foreground location service: keeps LocationRecordManager locating while the app is in the
 * background. VellaraDriverHelper stops it at start when GPS is off or locating is not needed.
 */
class LocationService : Service() {

    override fun onCreate() {
        super.onCreate()
        startAsForeground(1002)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!LocationRecordManager.instance.isStarted()) {
            LocationRecordManager.instance.startRecord()
        }
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        LocationRecordManager.instance.stopRecord()
        super.onDestroy()
    }
}
