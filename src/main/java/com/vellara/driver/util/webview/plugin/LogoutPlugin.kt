/*
 * Handles the page's logout call by clearing DriverManager state, finishing the hosting activity
 * when one is held, and reporting an empty success; onDestroy drops the held references.
 */
package com.vellara.driver.util.webview.plugin

import com.vellara.driver.webview.CallbackContext
import com.vellara.driver.webview.WebViewPlugin
import com.vellara.driver.webview.PhoebeWebView

import android.app.Activity
import android.util.Log

import com.vellara.driver.model.DriverManager

class LogoutPlugin(var activity: Activity?, webView: PhoebeWebView?) :
    WebViewPlugin(webView) {
    companion object {
        val TAG = LogoutPlugin::class.java.simpleName
    }

    init {
        method = "logout"
    }

    override fun exec(msg: String?, callbackContext: CallbackContext): Boolean {
        Log.d(TAG, "para $msg")
        try {
            // State is cleared before finish, so if clearing throws, the activity stays open and
            // the error is sent through fail.
            DriverManager.clearState()
            activity?.run {
                finish()
            }
            callbackContext.success("")
        } catch (e: Exception) {
            callbackContext.fail(e.toString())
        }
        return true
    }

    override fun onDestroy() {
        activity = null
        webView = null
    }
}
