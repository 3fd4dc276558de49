/*
 * Handles an order-detail reply and decides whether to open the order detail page. On a 200 code
 * with data, it maps the order status to an OrderState and opens the detail with "H5" and 0 for a
 * confirmed realtime order or for an order that has set out, arrived, is driving or is delivered.
 * Every other state does nothing. A non-200 code dumps the request params and toasts the message,
 * and a failed request toasts the error.
 */
package com.vellara.driver.viewmodel

import android.content.Context
import android.os.Process
import app.R
import com.vellara.driver.util.ToastUtil
import app.log.LogUtil
import app.network.BaseObserver
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.enums.OrderState
import com.vellara.driver.enums.OrderTimeType
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable

class OrderDetailCallback3(val context: Context, val params: LinkedHashMap<*, *>) :
    BaseObserver<DriverOrderBean>(null) {
    override fun onSuccess(result: DriverOrderBean){
        LogUtil.log("getOrderDetail success $result")
        if (result.code == 200) {
            // A 200 reply without data shows the JSON-exception toast and opens nothing, which
            // also keeps the !! below from failing.
            if (result.data == null) {
                CommonHelper.showToast(R.string.json_exception)
                return
            }

            val orderDetail = result.data!!
            val orderState = OrderState.create(orderDetail.orderStatus)
            when (orderState) {
                OrderState.CONFIRM -> {
                    // A confirmed order opens only when its time type equals the realtime type;
                    // confirmed orders of other time types are left alone.
                    if (orderDetail.timeType == OrderTimeType.REALTIME.type) {
                        CommonHelper2.openOrderDetail(
                            context,
                            orderDetail,
                            "H5",
                            0
                        )
                    }
                }

                // These four states share one branch, so each opens the detail with the same
                // arguments no matter its time type.
                OrderState.SET_OUT,
                OrderState.ARRIVE,
                OrderState.DRIVING,
                OrderState.DELIVERED -> {
                    CommonHelper2.openOrderDetail(
                        context,
                        orderDetail,
                        "H5",
                        0
                    )
                }

                else -> {

                }
            }
        } else {
            // The request params are logged only for non-200 replies, tying the error to the
            // request that caused it.
            LogUtil.dump(params)
            val message = result.message
            if (!message.isNullOrEmpty()) {
                // Show directly on the main thread, otherwise post to the main handler
                if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                    ToastUtil.show(message)
                } else {
                    VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
                }
            }
        }
    }


    /**
     * A failed request only toasts, and an empty error string shows nothing.
     */
    override fun onFailed(error: String) {
        if (error.isNotEmpty()) {
            // Show directly on the main thread, otherwise post to the main handler
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                ToastUtil.show(error)
            } else {
                VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(error, 0))
            }
        }
    }
}
