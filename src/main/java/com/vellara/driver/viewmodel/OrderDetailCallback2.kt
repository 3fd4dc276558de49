/*
 * Handles an order detail reply and decides whether to open the order detail screen. A 200 reply
 * with data maps orderStatus through OrderState.create. It opens the screen for status ordinals 2,
 * 3, 4 and 7, and for ordinal 1 only when timeType is the realtime type. Opening needs a non-null
 * context and DriverManager.isPaused false, and the code sets isPaused to true first. Other codes
 * dump the request params and show the message; a failed call only shows the message and changes
 * no state.
 */
package com.vellara.driver.viewmodel

import android.content.Context
import android.os.Process
import app.network.BaseObserver
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.enums.OrderState
import com.vellara.driver.enums.OrderTimeType
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ShowMessageRunnable
import app.log.LogUtil
import app.drawable.StringRes
import com.vellara.driver.util.ToastUtil

/**
 * params is used only to dump the request when the reply code is not 200.
 */
class OrderDetailCallback2(
    val params: LinkedHashMap<String, Any?>,
    viewModel: MainViewModel,
    val context: Context?
) : BaseObserver<Any?>(null) {

    override fun onFailed(message: String) {
        if (message.isNotEmpty()) {
            val tid = Process.myTid()
            val mainId = VellaraDriverHelper.mainHandleID
            if (tid == mainId) {
                ToastUtil.show(message)
            } else {
                VellaraDriverHelper.mainHandle.post(
                    ShowMessageRunnable(message, 0)
                )
            }
        }
    }

    override fun onSuccess(result: Any?) {
        val entity = result as DriverOrderBean
        LogUtil.log("getOrderDetail success $entity")

        if (entity.code == 200) {
            // A 200 reply without data shows the json_exception toast and opens nothing.
            if (entity.data == null) {
                CommonHelper.showToast(StringRes.json_exception)
            } else {
                val data = entity.data
                val status = OrderState.create(data!!.orderStatus)
                // 按订单状态的序号决定是否打开订单详情
                when (status.ordinal) {
                    1 -> {
                        if (data.timeType == OrderTimeType.REALTIME.type) {
                            if (context != null && !DriverManager.isPaused) {
                                // The flag is set before opening. If two replies with ordinal 2
                                // arrive, the first opens the screen and the second sees isPaused
                                // true and skips.
                                DriverManager.isPaused = true
                                CommonHelper2.openOrderDetail(context, data, "native", 0)
                            }
                        }
                    }
                    2, 3, 4, 7 -> {
                        if (context != null && !DriverManager.isPaused) {
                            DriverManager.isPaused = true
                            CommonHelper2.openOrderDetail(context, data, "native", 0)
                        }
                    }

                    else -> {}
                }
            }
        } else {
            LogUtil.dump(params)
            if (!entity.message.isNullOrEmpty()) {
                val tid = Process.myTid()
                val mainId = VellaraDriverHelper.mainHandleID
                if (tid == mainId) {
                    ToastUtil.show(entity.message)
                } else {
                    VellaraDriverHelper.mainHandle.post(
                        ShowMessageRunnable(entity.message!!, 0)
                    )
                }
            }
        }
    }
}
