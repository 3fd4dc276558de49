/*
 * Handles the page's "startManualUpdate" call by asking the hosting activity to check for an app
 * update with a loading indicator shown. The check runs in a coroutine on the activity's lifecycle
 * scope and the main dispatcher. A click throttle skips calls that come too quickly. The page is
 * answered with success once the check is launched or skipped, not when it finishes.
 */
package com.vellara.driver.util.webview.plugin

import com.vellara.driver.webview.CallbackContext
import com.vellara.driver.webview.WebViewPlugin
import com.vellara.driver.webview.PhoebeWebView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.vellara.driver.base.BaseActivity
import com.vellara.driver.util.ClickThrottle
import com.vellara.driver.util.CoroutineHelper

import kotlinx.coroutines.Dispatchers

class StartManualUpdatePlugin(activity: FragmentActivity?, webView: PhoebeWebView?) :
    WebViewPlugin(webView) {
    var activity: FragmentActivity? = activity

    companion object {
        val TAG = "StartManualUpdatePlugin"
    }

    init {
        method = "startManualUpdate"
    }

    override fun exec(msg: String?, callbackContext: CallbackContext): Boolean {
        android.util.Log.d(TAG, "para $msg")

        // With the activity already cleared by onDestroy, nothing runs and no callback is sent.
        activity?.let { activity ->
            try {
                // A throttled call launches nothing but still reaches success below.
                if (!ClickThrottle.isFastClick()) {
                    CoroutineHelper.launchSafely(activity.lifecycleScope, Dispatchers.Main) {
                        (this@StartManualUpdatePlugin.activity as BaseActivity)
                            .checkAppUpdate(showLoading = true, scope = false)
                    }
                }
                callbackContext.success("")
            } catch (e: Exception) {
                callbackContext.fail(e.toString())
            }
        }
        return true
    }

    override fun onDestroy() {
        activity = null
        webView = null
    }
}
