/*
 * Handles the page's getWxAuth call by launching a main-thread coroutine in the global scope and
 * returning true at once. Inside the coroutine, the result of a withTimeoutOrNull block bounded by
 * TIMEOUT is checked. Only a null result, which means the limit was reached, reports fail("Time
 * out").
 */
package com.vellara.driver.util.webview.plugin

import com.vellara.driver.webview.CallbackContext
import com.vellara.driver.webview.WebViewPlugin
import com.vellara.driver.webview.PhoebeWebView
import android.util.Log
import com.vellara.driver.util.CoroutineHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class GetWxAuthPlugin(webView: PhoebeWebView?) : WebViewPlugin(webView) {
    companion object {
        val TAG = "GetWxAuthPlugin"
        /**
         * In milliseconds, so 30_000 is 30 seconds.
         */
        const val TIMEOUT = 30_000L
    }

    init {
        method = "getWxAuth"
    }

    override fun exec(msg: String?, callbackContext: CallbackContext): Boolean {
        Log.d(TAG, "para $msg")
        try {
            CoroutineHelper.getGlobalScope().launch(Dispatchers.Main) {
                val json = withTimeoutOrNull(TIMEOUT) { //等待用户信息，超过30秒取消
                    "Done"
                }
                if (json == null) {
                    Log.d(TAG, " userInfo Time out")
                    callbackContext.fail("Time out")
                }
            }
        } catch (e: Exception) {
            // Only errors thrown while launching reach this catch; exceptions inside the coroutine
            // do not come here.
            callbackContext.fail(e.toString())
        }
        return true
    }

    /**
     * Holds openid, nickname and unionid strings, each defaulting to empty.
     */
    class WxAuthBean {
        var openid = ""
        var nickname = ""
        var unionid = ""
        override fun toString(): String {
            return "WxAuthBean(openid='$openid', nickname='$nickname', unionid='$unionid')"
        }
    }

    override fun onDestroy() {
        webView = null
    }
}
