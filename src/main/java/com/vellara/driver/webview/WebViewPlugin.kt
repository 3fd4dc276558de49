/*
 * Base for native handlers that H5 calls by name: method selects the plugin, and exec handles the
 * call.
 */
package com.vellara.driver.webview

/**
 * h5调用native抽象类
 */
abstract class WebViewPlugin(var webView: PhoebeWebView?) {

    lateinit var method: String

    abstract fun exec(msg: String?, callbackContext: CallbackContext): Boolean

    abstract fun onDestroy()
}
