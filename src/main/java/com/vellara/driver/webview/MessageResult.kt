/*
 * Pairs a result code, 200 for success or 400 for error, with a text message for H5.
 */
package com.vellara.driver.webview

class MessageResult(var code: Int, var strMessage: String?) {
    companion object {
        const val CODE_OK = 200
        const val CODE_ERROR = 400
    }

    fun getJSONString(): String {
        return "{\"code\":${code},\"data\":\"${strMessage}\"}"
    }
}
