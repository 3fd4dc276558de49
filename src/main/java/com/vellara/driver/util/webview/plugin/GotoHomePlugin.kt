/*
 * Answers the page's gotoHome call by finishing the hosting activity and replying with an empty
 * success string.
 */
package com.vellara.driver.util.webview.plugin

import com.vellara.driver.webview.CallbackContext
import com.vellara.driver.webview.WebViewPlugin
import com.vellara.driver.webview.PhoebeWebView
import android.app.Activity
import android.util.Log

class GotoHomePlugin(activity: Activity?,webView: PhoebeWebView?) : WebViewPlugin(webView) {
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
            // After onDestroy the activity is null, so the call still succeeds without closing
            // anything.
            activity?.finish()
            callbackContext.success("")
        } catch (e: Exception) {
            callbackContext.fail(e.toString())
        }
        return true
    }

    /**
     * Releases both references so the plugin keeps neither the activity nor the web view alive.
     */
    override fun onDestroy() {
        activity=null
        webView = null
    }
}
