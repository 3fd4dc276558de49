/*
 * Answers the web page's getDriverInfo call with a JSON snapshot of the logged-in driver. Driver
 * and vehicle team come from DriverManager.driverInfo, token and device id come from their
 * DriverManager holders, and the tenant id comes from AppConstants. All values are read at call
 * time, so any that are still null are left out of the JSON under Gson's default settings. Any
 * exception is passed to fail.
 */
package com.vellara.driver.util.webview.plugin

import config.AppConstants
import com.vellara.driver.webview.CallbackContext
import com.vellara.driver.webview.WebViewPlugin
import com.vellara.driver.webview.PhoebeWebView
import android.util.Log
import com.google.gson.Gson
import com.vellara.driver.bean.LoginBean
import com.vellara.driver.model.DriverManager

class GetDriverInfoPlugin(webView: PhoebeWebView?) : WebViewPlugin(webView) {
    companion object {
        val TAG = "GetDriverInfoPlugin"
    }

    init {
        method = "getDriverInfo"
    }

    override fun exec(msg: String?, callbackContext: CallbackContext): Boolean {
        Log.d(TAG, "para $msg")
        try {
            val bean = H5DriverInfoBean()
            bean.driver = DriverManager.driverInfo.value?.driver
            bean.vehicleTeam = DriverManager.driverInfo.value?.vehicleTeam
            bean.token = DriverManager.token.value
            bean.deviceId = DriverManager.deviceId.value
            bean.tenantId = AppConstants.tenantId
            val result = Gson().toJson(bean)
            Log.d(TAG, result)
            callbackContext.success(result)
        } catch (e: Exception) {
            callbackContext.fail(e.toString())
        }
        return true
    }

    /**
     * Serialized by Gson; token and deviceId start empty but become null when their source holds
     * no value.
     */
    class H5DriverInfoBean {
        var driver: LoginBean.Driver? = null
        var vehicleTeam: LoginBean.VehicleTeam? = null
        var token: String? = ""
        var deviceId: String? = ""
        var tenantId = ""
        override fun toString(): String {
            return "H5DriverInfoBean(token=$token, deviceId=$deviceId, driver=$driver, vehicleTeam=$vehicleTeam, tenantId='$tenantId')"
        }
    }

    /**
     * Drops the web view reference; no other state is held.
     */
    override fun onDestroy() {
        webView = null
    }
}
