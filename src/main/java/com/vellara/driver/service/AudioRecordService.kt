package com.vellara.driver.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Foreground service that records the trip audio of the order given under "driverOrderId"
 * through AudioRecordManager; stopping the service stops the recording.
 */
class AudioRecordService : Service() {

    override fun onCreate() {
        super.onCreate()
        startAsForeground(1003)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val driverOrderId = intent?.getLongExtra("driverOrderId", 0L) ?: 0L
        if (driverOrderId > 0) {
            AudioRecordManager.instance.startRecord(driverOrderId)
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        AudioRecordManager.instance.stopRecord()
        super.onDestroy()
    }
}
