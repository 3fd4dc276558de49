/*
 * Returns a per-install ID, creating a time-prefixed random UUID string on first use and saving it
 * under the "device_id" preference key.
 */
package com.vellara.driver.util

import android.content.Context
import java.util.UUID

object DeviceIdUtil {
    fun getDeviceId(context: Context): String {
        var deviceId: String? = PrefUtils.getString(context, "device_id", "")
        if (deviceId.isNullOrEmpty()) {
            deviceId = createUUID()
            PrefUtils.setString(context, "device_id", deviceId)
        }

        return deviceId ?: ""
    }

    private fun createUUID(): String {
        // Epoch milliseconds come before the random UUID.
        return System.currentTimeMillis().toString() + "hey" + UUID.randomUUID()
    }
}
