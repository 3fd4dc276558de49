/*
 * Wraps one H5 callback id so that a plugin answers it through PhoebeWebView, with success or
 * fail.
 */
package com.vellara.driver.webview

class CallbackContext(callbackId: String, private var webView: PhoebeWebView) {

    var finished = false
    var callbackId: String = callbackId

    private fun sendResult(messageResult: MessageResult) {
        // Once a result is sent, later calls are dropped, so H5 gets at most one reply per id.
        if (finished) return
        finished = true
        val isSuccess = messageResult.code == MessageResult.CODE_OK
        webView.postMessageToH5(callbackId, isSuccess, messageResult.strMessage)
    }

    fun success(msg: String?) {
        sendResult(MessageResult(MessageResult.CODE_OK, msg))
    }

    fun fail(msg: String?) {
        sendResult(MessageResult(MessageResult.CODE_ERROR, msg))
    }
}
