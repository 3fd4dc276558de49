/*
 * Routes H5 messages to registered plugins. onMessage parses the JSON into BaseBody, then passes
 * the re-serialized data and a CallbackContext to the first plugin whose method matches. It
 * returns that plugin's exec result. Unknown methods and parse errors reply fail to H5 and return
 * false.
 */
package com.vellara.driver.webview

import android.util.Log
import com.google.gson.Gson

class WebViewPluginManager(var webView: PhoebeWebView) {

    companion object {
        val TAG: String = WebViewPluginManager::class.java.simpleName
    }

    var plugins: MutableList<WebViewPlugin> = ArrayList()

    fun addPlugin(plugin: WebViewPlugin) {
        plugins.add(plugin)
    }

    fun removeAllPlugin() {
        plugins.clear()
    }

    /**
     * Each plugin gets onDestroy before the list is cleared.
     */
    fun onDestroy() {
        for (plugin in plugins) {
            plugin.onDestroy()
        }
        removeAllPlugin()
    }

    /**
     * H5 post message 时native的参数
     * msg = {method:'triggerType', data:{}}
     */
    fun onMessage(msg: String, callbackId: String): Boolean {
        val context = CallbackContext(callbackId, webView)
        try {
            val gson = Gson()
            val json = gson.fromJson(msg, BaseBody::class.java)
            Log.d(TAG, "receive from H5  $msg $json")
            for (plugin in plugins) {
                // The first match in registration order wins. A plugin whose method was never set
                // throws here, and the catch below turns that into a fail reply.
                if (plugin.method == json.method) {
                    return plugin.exec(gson.toJson(json.data), context)
                }
            }
            context.fail("method not found")
        } catch (e: Exception) {
           context.fail(e.message)
        }
        return false
    }
}
