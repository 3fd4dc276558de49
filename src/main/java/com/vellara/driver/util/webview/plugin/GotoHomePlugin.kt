package com.vellara.driver.util.webview.plugin

import bridge.CallbackContext
import bridge.CordovaPlugin
import bridge.CordovaWebView
import android.app.Activity
import android.util.Log

class GotoHomePlugin(activity: Activity?,webView: CordovaWebView?) : CordovaPlugin(webView) {
    companion object {
        val TAG = "GotoHomePlugin"
    }

    init {
        method = "gotoHome"
    }

    var activity:Activity? = activity
    override fun exec(msg: String?, callbackContext: CallbackContext): Boolean {
        Log.d(TAG, "para $msg")
        try {
            activity?.finish()
            callbackContext.success("")
        } catch (e: Exception) {
            callbackContext.error(e.toString())
        }
        return true
    }

    fun onDestroy() {
        activity=null
        setWebView(null)
    }
}
