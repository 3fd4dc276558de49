/*
 * Answers the page's getUpdateMenuState call. The reply is always {"showUpdate":true}, because the
 * flag is set to true on every call and nothing else feeds it.
 */
package com.vellara.driver.util.webview.plugin

import com.vellara.driver.webview.CallbackContext
import com.vellara.driver.webview.WebViewPlugin
import com.vellara.driver.webview.PhoebeWebView
import android.util.Log
import com.google.gson.Gson

class GetUpdateMenuStatePlugin(webView: PhoebeWebView?) : WebViewPlugin(webView) {
    companion object {
        val TAG = "GetUpdateMenuStatePlugin"
    }
    init {
        method = "getUpdateMenuState"


    }

    /**
     * Returns true in every case; the page learns the outcome only through success or fail.
     */
    override fun exec(msg: String?, callbackContext: CallbackContext): Boolean {
        Log.d(TAG, "para $msg")
        try {
            val response = Response().apply {
                showUpdate = true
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
     * Gson reply shape; showUpdate is its only serialized field.
     */
    class Response {
        var showUpdate = true
        override fun toString(): String {
            return "Response(showUpdate=$showUpdate)"
        }
    }



    override fun onDestroy() {
        webView = null
    }
}
