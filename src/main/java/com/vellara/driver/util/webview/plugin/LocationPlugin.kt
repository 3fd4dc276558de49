/*
 * Answers the web page's getLocation call with the driver's latest location as JSON. exec launches
 * a coroutine on the activity's lifecycle scope with the main dispatcher and asks ServiceManager
 * to start recording with permission. If that succeeds, it waits up to TIMEOUT for
 * DriverManager.latestLocation to emit, then reports success or a timeout through the callback;
 * otherwise it reports a permission failure. onDestroy drops the activity and web view references,
 * after which exec does nothing.
 */
package com.vellara.driver.util.webview.plugin

import com.vellara.driver.webview.CallbackContext
import com.vellara.driver.webview.WebViewPlugin
import com.vellara.driver.webview.PhoebeWebView

import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.vellara.driver.model.DriverManager
import com.vellara.driver.service.ServiceManager
import com.vellara.driver.util.CoroutineHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class LocationPlugin(var activity: FragmentActivity?, webView: PhoebeWebView?) :
    WebViewPlugin(webView) {
    companion object {
        val TAG = LocationPlugin::class.java.simpleName
        /**
         * Ten seconds in milliseconds (10 * 1000), the longest wait for a first location.
         */
        const val TIMEOUT = 10 * 1000L
    }

    init {
        method = "getLocation"
    }

    override fun exec(msg: String?, callbackContext: CallbackContext): Boolean {
        Log.d(TAG, "para $msg")
        // With a null activity, as after onDestroy, no callback is made, yet exec still returns
        // true.
        activity?.run {
            try {
                CoroutineHelper.launchSafely(lifecycleScope, Dispatchers.Main) {
                    if (ServiceManager.startRecordWithPermission(this@run)) {
                        // Wait for the first location, giving up after TIMEOUT
                        withTimeoutOrNull(TIMEOUT) {
                            // first() suspends until latestLocation emits. The block then returns a
                            // non-null value, so the error branch runs only when the timeout
                            // expires.
                            val bean = DriverManager.latestLocation.first()
                            val result = Gson().toJson(bean)
                            Log.d(GetTokenPlugin.TAG, result)
                            callbackContext.success(result)
                            "Done"
                        } ?: run {
                            callbackContext.fail("Time out")
                        }
                    } else {
                        callbackContext.fail("Permission failed")
                    }

                }
            } catch (e: Exception) {
                callbackContext.fail(e.toString())
            }
        }
        // true is returned at once; the result reaches the page later through callbackContext.
        return true
    }

    override fun onDestroy() {
        activity = null
        webView = null
    }
}
