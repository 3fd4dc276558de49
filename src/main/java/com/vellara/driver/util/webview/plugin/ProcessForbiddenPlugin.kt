/*
 * Handles the page's processForbidden call by parsing the message as a ResponseBean on the main
 * thread and passing its code and message to CommonHelper.geocoder.processForbidden.
 */
package com.vellara.driver.util.webview.plugin

import com.vellara.driver.webview.CallbackContext
import com.vellara.driver.webview.WebViewPlugin
import com.vellara.driver.webview.PhoebeWebView

import android.util.Log

import com.google.gson.Gson
import com.vellara.driver.bean.ResponseBean
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CoroutineHelper

class ProcessForbiddenPlugin(webView: PhoebeWebView?) :
    WebViewPlugin(webView) {
    companion object {
        val TAG = ProcessForbiddenPlugin::class.java.simpleName
    }

    init {
        method = "processForbidden"
    }

    override fun exec(msg: String?, callbackContext: CallbackContext): Boolean {
        try {
            CoroutineHelper.runOnMainThread {
                // The inner catch reports errors raised inside the main-thread block, such as a
                // malformed message; the outer one covers failures in scheduling it.
                try {
                    Log.d(TAG, "para $msg")
                    val result = Gson().fromJson(msg, ResponseBean::class.java)
                    Log.d(TAG, "$result")
                    // A null message is passed on as an empty string.
                    CommonHelper.geocoder.processForbidden(result.code, result.message ?: "")
                    callbackContext.success("success")
                } catch (e: Exception) {
                    callbackContext.fail(e.toString())
                }
            }
        } catch (e: Exception) {
            callbackContext.fail(e.toString())
        }
        return true
    }

    override fun onDestroy() {
        webView = null
    }
}
