/*
 * Handles the page's "startSpeaking" call. It parses JSON such as {"msg":"hello"} into Request and
 * passes msg to VoicePrompts.speak, then answers success. If parsing or speaking throws, it
 * answers fail with the exception text.
 */
package com.vellara.driver.util.webview.plugin

import app.audio.VoicePrompts

import com.vellara.driver.webview.CallbackContext
import com.vellara.driver.webview.WebViewPlugin
import com.vellara.driver.webview.PhoebeWebView

import com.google.gson.Gson

class TtsPlugin(webView: PhoebeWebView?) : WebViewPlugin(webView) {

    companion object {
        val TAG = "TtsPlugin"
    }

    init {
        method = "startSpeaking"
    }

    override fun exec(msg: String?, callbackContext: CallbackContext): Boolean {
        try {
            android.util.Log.d(TAG, "para $msg")
            val request = Gson().fromJson<Request>(msg, Request::class.java)
            android.util.Log.d(TAG, "msg ${request.msg}")
            VoicePrompts.speak(request.msg)
            callbackContext.success("success")
        } catch (e: Exception) {
            callbackContext.fail(e.toString())
        }
        return true
    }

    override fun onDestroy() {
        webView = null
    }

    class Request {
        /**
         * The text to be spoken, filled from the page's JSON field of the same name.
         */
        val msg: String = ""
    }
}
