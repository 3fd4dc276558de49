/*
 * Contract for receiving an H5 message together with its callback id.
 */
package com.vellara.driver.webview

interface MessageListener {
    fun onMessage(msg: String, callbackId: String): Boolean
}
