package com.vellara.driver.util.webview.plugin

import app.audio.VoicePrompts

import jsbridge.CallbackContext
import jsbridge.Plugin
import jsbridge.WebViewHost

import com.google.gson.Gson

/**
 * Handles "startSpeaking" by speaking the msg field of the JSON payload.
 */
class TtsPlugin(webView: WebViewHost?) : Plugin(webView) {

    companion object {
        val TAG = "TtsPlugin"
    }

    init {
        method = "startSpeaking"
    }

    override fun exec(msg: String?, callbackContext: CallbackContext): Boolean {
        try {
            android.util.Log.d(TAG, "para $msg")
            // Gson returns null for a null or empty payload, so reading request.msg throws and the
            // error callback fires.
            val request = Gson().fromJson<Request>(msg, Request::class.java)
            android.util.Log.d(TAG, "msg ${request.msg}")
            VoicePrompts.speak(request.msg)
            callbackContext.success("success")
        } catch (e: Exception) {
            callbackContext.error(e.toString())
        }
        return true
    }

    fun onDestroy() {
        webView = null
    }

    /**
     * A payload without msg keeps the default and speaks an empty string.
     */
    class Request {
        val msg: String = ""
    }
}
