/*
 * Opens the native order detail screen for an order id sent from the web page. exec parses the
 * JSON message, switches to the main thread, rejects a zero id and otherwise calls getOrderDetail,
 * then reports success at once, before the fetch returns. getOrderDetail shows a loading indicator
 * and fetches the detail. On a 200 reply with data it stores the order in DriverManager.lastOrder
 * and starts the Google or the other detail activity, depending on map type; errors become toasts.
 * The subscription is kept in detailDisposable so onDestroy can cancel a pending fetch and drop
 * the activity and web view references.
 */
package com.vellara.driver.util.webview.plugin

import com.vellara.driver.util.ToastUtil
import com.vellara.driver.webview.CallbackContext
import com.vellara.driver.webview.WebViewPlugin
import com.vellara.driver.webview.PhoebeWebView
import android.content.Intent
import android.os.Process
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.drawable.StringRes
import app.log.LogUtil
import app.network.BaseObserver
import com.google.gson.Gson
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.enums.MapType
import com.vellara.driver.model.BusinessRepository
import com.vellara.driver.model.DriverManager
import com.vellara.driver.ui.GrabOrderDetailActivity
import com.vellara.driver.ui.google.GrabOrderDetailGoogleActivity
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import io.reactivex.rxjava3.disposables.Disposable

class CheckOrderPositionPlugin(activity: FragmentActivity?, webView: PhoebeWebView?) : WebViewPlugin(webView) {
    companion object {
        val TAG = "CheckOrderPositionPlugin"
    }

    /**
     * Must be a BaseActivity while a fetch runs, because getOrderDetail casts it to show and
     * dismiss the loading indicator; onDestroy sets it to null.
     */
    var activity: FragmentActivity? = activity
    /**
     * Handle of the in-flight detail request, captured in onSubscribe and disposed in onDestroy.
     */
    private var detailDisposable: Disposable? = null
    init {
        method = "checkOrderPosition"
    }
    private fun getOrderDetail(userOrderId: String?) {
        val param: LinkedHashMap<String, String> = LinkedHashMap()
        // A null id is sent as an empty string; from exec the id is a Long turned into text, so
        // 12345 becomes "12345".
        param.put("userOrderId", userOrderId ?: "")
        (activity as BaseActivity).showLoading()
        BusinessRepository.instance.fetchOrderDetail(param,object : BaseObserver<DriverOrderBean>(null) {
            override fun onFailed(msg: String) {
                (activity as BaseActivity).dismissLoading()
                if (!msg.isEmpty()) {
                    // The toast is shown directly only on the main thread, found by comparing the
                    // current thread id with the stored main handler thread id; from any other
                    // thread the message is posted to the main handler as a ShowMessageRunnable.
                    if (Process.myTid() == VellaraDriverHelper.mainHandleID)
                    {
                        ToastUtil.show(msg)
                    }
                    else {
                        val messageRunnable =  ShowMessageRunnable(
                            msg,
                            0
                        )
                        VellaraDriverHelper.mainHandle
                            .post(messageRunnable)
                    }
                }
            }

            override fun onSubscribe(d: Disposable) {
                super.onSubscribe(d)
                // Kept so onDestroy can cancel the request.
                detailDisposable = d
            }

            override fun onSuccess(result: DriverOrderBean) {
                LogUtil.log("getOrderDetail success $result")
                (activity as BaseActivity).dismissLoading()
                if (result.code == 200) {
                    if (result.data != null) {
                        activity?.let {
                            // The order reaches the next screen through DriverManager.lastOrder,
                            // not through the Intent; the Google map type picks
                            // GrabOrderDetailGoogleActivity, and any other type picks
                            // GrabOrderDetailActivity.
                            DriverManager.lastOrder = result.data
                            it.startActivity(if (VellaraDriverHelper.mapType == MapType.GOOGLE) Intent(
                                it,
                                GrabOrderDetailGoogleActivity::class.java
                            ) else Intent(it, GrabOrderDetailActivity::class.java))
                        }
                    } else {
                        // A 200 reply without data is treated as a parse error.
                        CommonHelper.showToast(StringRes.json_exception)
                    }
                } else {
                    // On a non-200 reply the request parameters are logged, and the server
                    // message, if any, is shown with the same main-thread routing as onFailed.
                    LogUtil.dump(param)
                    val message = result.message
                    if (!message.isNullOrEmpty()) {
                        if (Process.myTid() == VellaraDriverHelper.mainHandleID)
                        {
                            ToastUtil.show(message)
                        }
                        else {
                            val messageRunnable =  ShowMessageRunnable(
                                message,
                                0
                            )
                            VellaraDriverHelper.mainHandle
                                .post(messageRunnable)
                        }
                    }
                }
            }
        })
    }

    override fun exec(msg: String?, callbackContext: CallbackContext): Boolean {
        try {
            Log.d(TAG, "para $msg")
            // Gson returns null for a null message, so reading the property below throws and the
            // catch fails the callback; a missing userOrderId field keeps its default of 0.
            val request = Gson().fromJson(msg, Request::class.java)
            val userOrderId = request.userOrderId
            Log.d(TAG, userOrderId.toString())
            CoroutineHelper.runOnMainThread {
                // Zero means there is no usable id, for example for {} or {"userOrderId":0}.
                if (userOrderId == 0L) {
                    callbackContext.fail("param error need userOrderId")
                } else {
                    getOrderDetail(userOrderId.toString())
                    // Success only means the fetch was started; its outcome is shown natively and
                    // is not returned to the page.
                    callbackContext.success("success")
                }
            }

        } catch (e: Exception) {
            callbackContext.fail(e.toString())
        }
        // Always returns true; the outcome is carried by the callback.
        return true
    }

    /**
     * Gson target for the incoming message; only userOrderId is read.
     */
    class Request {
        val userOrderId: Long = 0

    }

    /**
     * Disposing stops delivery to a pending detail fetch's callbacks, and the activity and web
     * view are then released.
     */
    override fun onDestroy() {
        detailDisposable?.dispose()
        detailDisposable = null
        webView = null
        activity = null
    }
}
