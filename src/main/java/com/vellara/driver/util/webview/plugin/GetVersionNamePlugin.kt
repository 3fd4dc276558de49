package com.vellara.driver.util.webview.plugin

import bridge.CallbackContext
import bridge.CordovaPlugin
import bridge.CordovaWebView
import android.content.pm.PackageManager
import android.util.Log
import com.google.gson.Gson
import com.vellara.driver.util.VellaraDriverHelper

class GetVersionNamePlugin(webView: CordovaWebView?) : CordovaPlugin(webView) {
    companion object {
        val TAG = "GetVersionNamePlugin"
    }
    init {
        method = "getVersionName"

    }

    override fun exec(msg: String?, callbackContext: CallbackContext): Boolean {
        Log.d(TAG, "para $msg")
        try {
                val context = VellaraDriverHelper.getApplication()
                var tempVersion = ""
                try {
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    val versionName = packageInfo.versionName
                    tempVersion = versionName ?: ""
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            val response = VersionBean().apply {
                versionName = tempVersion
            }
            Log.d(TAG, "version $response")
            val result = Gson().toJson(response)
            Log.d(TAG, result)
            callbackContext.success(result)
        } catch (e: Exception) {
            callbackContext.error(e.toString())
        }
        return true
    }

    class VersionBean {
        var versionName: String? = ""
            set(value) {
                field = value
            }
        override fun toString(): String {
            return "TokenBean(token=$versionName)"
        }
    }



    fun onDestroy() {
        setWebView(null)
    }
}
