/*
 * Handles the page's openOrderPage call by fetching an order's details and opening the native
 * order detail screen. exec parses the JSON message into PageRequest and, on the main thread,
 * passes a nonzero driverOrderId to getOrderDetail. getOrderDetail shows a loading indicator and
 * calls BusinessRepository.fetchOrderDetail. Its observer hides the indicator, then either opens
 * the detail screen or shows the server's message as a toast. The subscription is kept in
 * detailDisposable so onDestroy can dispose it along with the activity and web view references.
 */
package com.vellara.driver.util.webview.plugin

import app.drawable.StringRes
import app.network.BaseObserver

import com.vellara.driver.webview.CallbackContext
import com.vellara.driver.webview.WebViewPlugin
import com.vellara.driver.webview.PhoebeWebView


import com.vellara.driver.util.ToastUtil
import app.log.LogUtil

import android.os.Process

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.enums.OrderState
import com.vellara.driver.model.BusinessRepository
import com.vellara.driver.service.ServiceManager
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable

import io.reactivex.rxjava3.disposables.Disposable

import android.util.Log

class OpenOderPagePlugin(var activity: FragmentActivity?, webView: PhoebeWebView?) :
    WebViewPlugin(webView) {
    /**
     * Gson target for the message; a JSON body without driverOrderId leaves the field at 0, which
     * exec treats as missing.
     */
    class PageRequest {
        var driverOrderId: Long = 0L
            private set
    }

    companion object {
        val TAG = OpenOderPagePlugin::class.java.simpleName
    }

    /**
     * Set in onSubscribe and disposed in onDestroy, so a pending detail request no longer reaches
     * the observer.
     */
    private var detailDisposable: Disposable? = null

    init {
        method = "openOrderPage"
    }

    private fun getOrderDetail(driverOrderId: Long) {
        val params = LinkedHashMap<String, String>()
        params["driverOrderId"] = driverOrderId.toString()
        (activity as BaseActivity).showLoading()
        BusinessRepository.instance.fetchOrderDetail(params, object :
            BaseObserver<DriverOrderBean>(null) {
            override fun onFailed(msg: String) {
                (activity as BaseActivity).dismissLoading()
                if (msg.isNotEmpty()) {
                    // The main thread is recognised by comparing the current thread id with
                    // VellaraDriverHelper.mainHandleID. On other threads the message is posted
                    // through mainHandle.
                    if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                        ToastUtil.show(msg)
                    } else {
                        VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(msg, 0))
                    }
                }
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                detailDisposable = d
            }

            override fun onSuccess(result: DriverOrderBean) {
                LogUtil.log("getOrderDetail success $result")
                (activity as BaseActivity).dismissLoading()
                // Only code 200 with non-null data opens the page; code 200 with null data shows
                // json_exception, and any other code dumps the response and shows its message if
                // non-empty.
                if (result.code == 200) {
                    if (result.data != null) {
                        activity?.run {
                            val state = OrderState.create(result.data!!.orderStatus)
                            CoroutineHelper.launchSafely(lifecycleScope) {

                                // For CONFIRM, SET_OUT, ARRIVE, DRIVING and DELIVERED, recording
                                // must start with permission first; if startRecordWithPermission
                                // returns false, the page is not opened and nothing is shown.
                                // Every other state opens the page directly.
                                when (state) {
                                    OrderState.CONFIRM, OrderState.SET_OUT,
                                    OrderState.ARRIVE, OrderState.DRIVING, OrderState.DELIVERED -> {
                                        if (ServiceManager.startRecordWithPermission(this@run)) {
                                            CommonHelper2.openOrderDetail(this@run, result.data!!, "H5", 0)
                                        }
                                    }
                                    else -> {
                                        CommonHelper2.openOrderDetail(this@run, result.data!!, "H5", 0)
                                    }
                                }
                            }

                        }
                    } else {
                        CommonHelper.showToast(StringRes.json_exception)
                    }
                } else {
                    LogUtil.dump(result)
                    val message = result.message
                    if (message != null && !message.isEmpty()) {
                        // Same thread check as in onFailed: show the message directly on the main
                        // thread, otherwise post it to mainHandle.
                        if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                            ToastUtil.show(message)
                        } else {
                            VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
                        }
                    }
                }
            }
        })
    }

    override fun exec(msg: String?, callbackContext: CallbackContext): Boolean {
        try {
            Log.d(TAG, "para $msg")
            // A null msg makes fromJson return null, so reading driverOrderId throws and the catch
            // reports the error through fail.
            val request = Gson().fromJson(msg, PageRequest::class.java)
            Log.d(TAG, request.driverOrderId.toString())
            CoroutineHelper.runOnMainThread {
                if (request.driverOrderId == 0L) {
                    callbackContext.success("param error need driverOrderId")
                    return@runOnMainThread
                }
                getOrderDetail(request.driverOrderId)
                // Success is reported as soon as the request is started, not when the order detail
                // arrives; fetch errors reach only the toast.
                callbackContext.success("success")
            }
        } catch (e: Exception) {
            callbackContext.fail(e.toString())
        }
        return true
    }

    override fun onDestroy() {
        if (detailDisposable != null) detailDisposable!!.dispose()
        detailDisposable = null
        activity = null
        webView = null
    }
}
