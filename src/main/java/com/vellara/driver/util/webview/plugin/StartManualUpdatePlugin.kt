package com.vellara.driver.util.webview.plugin

import jsbridge.CallbackContext
import jsbridge.Plugin
import jsbridge.WebViewHost

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.vellara.driver.base.BaseActivity
import com.vellara.driver.util.ClickThrottle
import com.vellara.driver.util.CoroutineHelper

import kotlinx.coroutines.Dispatchers

class StartManualUpdatePlugin(activity: FragmentActivity?, webView: WebViewHost?) :
    Plugin(webView) {
    var activity: FragmentActivity? = activity

    companion object {
        val TAG = "StartManualUpdatePlugin"
    }

    init {
        method = "startManualUpdate"
    }

    override fun exec(msg: String?, callbackContext: CallbackContext): Boolean {
        android.util.Log.d(TAG, "para $msg")

        // With no activity, neither success nor error reaches the page.
        activity?.let { activity ->
            try {
                // A throttled tap skips the update check but still reports success below.
                if (!ClickThrottle.isFastClick()) {
                    // Tied to the activity's lifecycleScope, so the check is cancelled with the
                    // activity. The cast requires a BaseActivity.
                    CoroutineHelper.launchSafely(activity.lifecycleScope, Dispatchers.Main) {
                        (this@StartManualUpdatePlugin.activity as BaseActivity)
                            .checkAppUpdate(isManual = true, isUpgradeForce = false)
                    }
                }
                // Sent right after launching, before the update check has run.
                callbackContext.success("")
            } catch (e: Exception) {
                callbackContext.error(e.toString())
            }
        }
        return true
    }

    fun onDestroy() {
        activity = null
        webView = null
    }
}
