/*
 * Handles the page's requestLocationPermissions call. On the activity's lifecycle scope with the
 * main dispatcher, it asks PermissionHelper for fine location permission and reports success or
 * failure through the callback. onDestroy clears the activity and web view references, so later
 * calls do nothing.
 */
package com.vellara.driver.util.webview.plugin

import com.vellara.driver.webview.CallbackContext
import com.vellara.driver.webview.WebViewPlugin
import com.vellara.driver.webview.PhoebeWebView

import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.PermissionHelper

import kotlinx.coroutines.Dispatchers

class RequestLocationPermissionsPlugin(
    var activity: FragmentActivity?,
    webView: PhoebeWebView?
) : WebViewPlugin(webView) {
    companion object {
        val TAG = RequestLocationPermissionsPlugin::class.java.simpleName
        const val TIMEOUT = 10 * 1000L
    }

    init {
        method = "requestLocationPermissions"
    }

    override fun exec(msg: String?, callbackContext: CallbackContext): Boolean {
        Log.d(TAG, "para $msg")
        // No callback is made when activity is null, though exec still returns true.
        activity?.run {
            try {
                CoroutineHelper.launchSafely(lifecycleScope, Dispatchers.Main) {
                    // The page receives "Permission success" only when
                    // requestFineLocationPermission returns true; any other outcome sends
                    // "Permission failed".
                    if (PermissionHelper.requestFineLocationPermission(this@run)) {
                        callbackContext.success("Permission success")
                    } else {
                        callbackContext.fail("Permission failed")
                    }
                }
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
