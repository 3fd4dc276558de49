/*
 * Handles the order-detail reply by either opening the order detail screen or reporting the
 * problem. Both outcomes first dismiss the loading indicator when the context is a BaseActivity,
 * which pairs with the showLoading in ServiceOrderClickListener. A 200 reply with data publishes
 * trip values to DriverManager for active states and then opens the detail. Any other code, or a
 * failure, shows the server or error message on the main thread.
 */
package com.vellara.driver.ui.adapter

import android.content.Context
import android.os.Process
import com.vellara.driver.R
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.enums.OrderState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import app.log.LogUtil
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.util.ToastUtil

class OrderDetailCallback(private val context: Context, private val params: LinkedHashMap<String, String>) : ResponseCallback<DriverOrderBean>(null) {

    override fun onSuccess(result: DriverOrderBean) {
        LogUtil.log("getOrderDetail success $result")
        if (context is BaseActivity) context.dismissLoading()
        if (result.code == 200) {
            // A 200 code without data is treated as a malformed reply and only shows the
            // json_exception toast.
            if (result.data == null) {
                CommonHelper.showToast(R.string.json_exception)
            } else {
                val statue: OrderState = OrderState.create(result.data!!.orderStatus)
                when (statue) {
                    // Only these five states push values into DriverManager, and a missing
                    // modifyDestinationModel or count emits 0. Every state, listed or not, still
                    // reaches openOrderDetail below.
                    OrderState.CONFIRM, OrderState.SET_OUT, OrderState.ARRIVE, OrderState.DRIVING, OrderState.DELIVERED -> {
                        DriverManager.elapsedTime.tryEmit(result.data!!.driverOrderId)
                        DriverManager.vehicleNumber.tryEmit(result.data!!.orderStatus)
                        DriverManager.orderCount.tryEmit(result.data!!.modifyDestinationModel?.destinationChangeCount ?: 0)
                    }
                    else ->{
                    }
                }
                CommonHelper2.openOrderDetail(context, result.data!!, "native", 0)
            }
        } else {
            // Dumps the request parameters given to the constructor to the log; a null or empty
            // message then shows nothing.
            LogUtil.dump(params)
            val txt = result.message
            if(!txt.isNullOrEmpty()) {
                // show directly on the main thread, otherwise post to it
                if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                    ToastUtil.show(txt)
                } else {
                    VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(txt, 0))
                }
            }
        }
    }

    override fun onFailed(error: String) {
        if (context is BaseActivity) context.dismissLoading()
        // An empty error string shows no toast; the loading indicator is still dismissed above.
        if (!error.isNullOrEmpty()) {
            // show directly on the main thread, otherwise post to it
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(error)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(error, 0))
            }
        }
    }
}
