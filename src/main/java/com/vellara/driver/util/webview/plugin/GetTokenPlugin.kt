/*
 * Answers the page's getToken call with JSON holding the current token and device id from
 * DriverManager, read at call time; exceptions go to fail.
 */
package com.vellara.driver.util.webview.plugin

import com.vellara.driver.webview.CallbackContext
import com.vellara.driver.webview.WebViewPlugin
import com.vellara.driver.webview.PhoebeWebView
import android.util.Log
import com.google.gson.Gson
import com.vellara.driver.model.DriverManager

class GetTokenPlugin(webView: PhoebeWebView?) : WebViewPlugin(webView) {
    companion object {
        val TAG = "GetTokenPlugin"
    }

    init {
        method = "getToken"
    }

    override fun exec(msg: String?, callbackContext: CallbackContext): Boolean {
        Log.d(TAG, "para $msg")
        try {
            val bean = TokenBean()
            // A missing value makes the field null, and Gson's default settings then omit it,
            // giving for example {"deviceId":"abc"} when no token is set.
            bean.token = DriverManager.token.value
            bean.deviceId = DriverManager.deviceId.value
            val result = Gson().toJson(bean)
            Log.d(TAG, result)
            callbackContext.success(result)
        } catch (e: Exception) {
            callbackContext.fail(e.toString())
        }
        return true
    }

    class TokenBean {
        var token: String? = ""
            set(value) {
                field = value
            }
        var deviceId: String? = ""
        /**
         * Only the token is printed here, though deviceId is serialized too.
         */
        override fun toString(): String {
            return "TokenBean(token=$token)"
        }
    }

    override fun onDestroy() {
        webView = null
    }
}
