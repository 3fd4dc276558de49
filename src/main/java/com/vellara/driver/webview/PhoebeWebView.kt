/*
 * Replies to the page's H5 bridge by loading a javascript: URL that calls
 * window.H5WebView.onMessage, but only when that object exists.
 */
package com.vellara.driver.webview

import android.webkit.WebView
import com.google.gson.Gson
import com.orhanobut.logger.Logger

class PhoebeWebView(var webView: WebView) {

    fun postMessageToH5(callbackId: String, isSuccess: Boolean? = true, msg: String? = "") {
        Logger.d("postMessageToH5 $msg")
        val url =
            "javascript: if(window.H5WebView) window.H5WebView.onMessage(${toJsString(callbackId)}, $isSuccess, ${toJsString(msg)})"
        // Posting to the WebView lets callers reply from any thread.
        webView.post { webView.loadUrl(url) }
    }

    private fun toJsString(value: String?): String {
        // Gson turns the text into a quoted, escaped JSON string that JS reads as a literal; null
        // becomes the text null.
        return Gson().toJson(value.toString())
    }
}
