package com.vellara.driver.util.webview.plugin

import bridge.CallbackContext
import bridge.CordovaPlugin
import bridge.CordovaWebView

import android.app.Activity
import android.util.Log

import com.vellara.driver.model.DriverManager

class LogoutPlugin(var activity: Activity?, webView: CordovaWebView?) :
    CordovaPlugin(webView) {
    companion object {
        val TAG = LogoutPlugin::class.java.simpleName
    }

    init {
        setMethod("logout")
    }

    override fun exec(msg: String?, callbackContext: CallbackContext): Boolean {
        Log.d(TAG, "para $msg")
        try {
            // State is cleared before the activity finishes. Success is reported even when
            // activity is already null.
            DriverManager.clearState()
            activity?.run {
                finish()
            }
            callbackContext.success("")
        } catch (e: Exception) {
            callbackContext.error(e.toString())
        }
        return true
    }

    fun onDestroy() {
        activity = null
        webView = null
    }
}
