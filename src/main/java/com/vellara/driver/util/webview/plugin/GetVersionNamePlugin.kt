/*
 * Answers the page's getVersionName call with the app's version name as {"versionName":...}, read
 * from the package manager through the application context. A missing package or a null version
 * name yields an empty string rather than a failure. Other exceptions reach fail.
 */
package com.vellara.driver.util.webview.plugin

import com.vellara.driver.webview.CallbackContext
import com.vellara.driver.webview.WebViewPlugin
import com.vellara.driver.webview.PhoebeWebView
import android.content.pm.PackageManager
import android.util.Log
import com.google.gson.Gson
import com.vellara.driver.util.VellaraDriverHelper

class GetVersionNamePlugin(webView: PhoebeWebView?) : WebViewPlugin(webView) {
    companion object {
        val TAG = "GetVersionNamePlugin"
    }
    init {
        method = "getVersionName"

    }

    override fun exec(msg: String?, callbackContext: CallbackContext): Boolean {
        Log.d(TAG, "para $msg")
        try {
                val context = VellaraDriverHelper.application
                var tempVersion = ""
                // The inner catch handles only NameNotFoundException and leaves tempVersion empty,
                // so the reply still succeeds, as {"versionName":""}.
                try {
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    val versionName = packageInfo.versionName
                    // PackageInfo.versionName can be null, so an empty string is used in its
                    // place.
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
            callbackContext.fail(e.toString())
        }
        return true
    }

    /**
     * Gson reply shape with a single versionName field.
     */
    class VersionBean {
        var versionName: String? = ""
            set(value) {
                field = value
            }
        override fun toString(): String {
            return "TokenBean(token=$versionName)"
        }
    }



    override fun onDestroy() {
        webView = null
    }
}
