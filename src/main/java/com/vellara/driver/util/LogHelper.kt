package com.vellara.driver.util

import com.alibaba.ha.adapter.AliHaAdapter
import com.taobao.tao.log.TLog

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

    // Debug lines stay in the local log (the TLog stand-in has no debug level).
    @JvmStatic
    fun logDebug(module: String?, tag: String, message: String) {
        android.util.Log.d(tag, "$module: $message")
    }

    @JvmStatic
    fun logError(module: String?, tag: String, message: String) {
        TLog.loge(module, tag, message)
    }

    @JvmStatic
    fun logOrder(tag: String, message: String) {
        TLog.logw("orderProcess", tag, message)
    }

    @JvmStatic
    fun reportError(error: Exception) {
        // Reported to HA as a custom error.
        runCatching {
            AliHaAdapter.getInstance().reportCustomError(error)
        }
    }
}
