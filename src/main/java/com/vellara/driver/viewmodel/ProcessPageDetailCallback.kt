/*
 * Handles the response to an order-detail request by opening the order detail screen for orders
 * that need it. With code 200 and data present, the order status is mapped to an OrderState. A
 * confirmed realtime order, or one that is set out, arrived, driving or delivered, opens the
 * detail screen with "H5" and 0. Other states do nothing. Null data, a non-200 code and transport
 * failures each end in a toast.
 */
package com.vellara.driver.viewmodel

import android.content.Context
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.R
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.enums.OrderState
import com.vellara.driver.enums.OrderTimeType
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.util.ToastUtil
import com.orhanobut.logger.Logger

class ProcessPageDetailCallback(
    private val params: Map<String, String>,
    private val viewModel: MainViewModel,
    private val context: Context,
) :
    ResponseCallback<DriverOrderBean>(null) {
    override fun onSuccess(result: DriverOrderBean) {
        Logger.d("getOrderDetail success $result")
        if (result.code == 200) {
            // The elvis operator below fires only when data is null, since let returns the Unit of
            // the when.
            result.data?.let {
                when (OrderState.create(it.orderStatus)) {
                    OrderState.CONFIRM -> {
                        // A confirmed order that is not realtime does nothing.
                        if (it.timeType == OrderTimeType.REALTIME.type) {
                            CommonHelper2.openOrderDetail(context, it, "H5", 0)
                        } else {
                        
                        }
                    }
                    OrderState.SET_OUT, OrderState.ARRIVE, OrderState.DRIVING, OrderState.DELIVERED -> {
                        CommonHelper2.openOrderDetail(context, it, "H5", 0)
                    }
                    else -> {
                    }
                }
            }?:ToastUtil.show(R.string.json_exception)
        } else {
            // Request parameters are logged only on a non-200 code.
            Logger.d(params)
            ToastUtil.show(result.message)
        }
    }
    
    override fun onFailed(msg: String) {
        ToastUtil.show(msg)
    }
}
