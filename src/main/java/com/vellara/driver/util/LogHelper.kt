package com.vellara.driver.util

import ha.adapter.HaAdapter
import android.content.Context
import com.taobao.tao.log.TLog
import app.crash.PermissionRequest
import report.CrashPayload
import report.CrashType

object LogHelper {
    @JvmField
    var publicKey =
        "YOUR_RSA_PUBLIC_KEY"
    @JvmField
    var appId: String = "YOUR_APP_KEY"
    @JvmField
    var apiKey: String = "YOUR_APP_SECRET"

    @JvmStatic
    fun logInfo(module: String?, tag: String, message: String) {
        TLog.logi(module, tag, message)
    }

    @JvmStatic
    fun logOrder(tag: String, message: String) {
        TLog.logw("orderProcess", tag, message)
    }

    @JvmStatic
    fun reportError(error: Exception) {
        // The context may be null and is passed to report as is.
        val context = HaAdapter.getInstance().appContext as Context?
        runCatching {
            val trackPayload = CrashPayload().apply {
                name = "HA_CUSTOM_ERROR"
                type = CrashType.STACK
                // The id is the name followed by the current epoch millis, for example
                // "HA_CUSTOM_ERROR_<millis>".
                id = "${name}_${System.currentTimeMillis()}"
                throwable = error
                version = "1.0.0.0"
                arg1 = "arg1"
                arg2 = "arg2"
                arg3 = "arg3"
            }
            PermissionRequest.getInstance().report(context, trackPayload)
        }
    }
}
