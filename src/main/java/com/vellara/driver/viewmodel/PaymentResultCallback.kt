/*
 * Passes a payment-state query result to the caller. Only code 200 invokes callBack, with a status
 * that is null when data is missing; other codes and failures only show a toast.
 */
package com.vellara.driver.viewmodel

import com.vellara.driver.bean.OrderPayStateBean
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.util.ToastUtil
import com.orhanobut.logger.Logger

class PaymentResultCallback(model: ProcessOrderViewModel, val callBack: (String?) -> Unit)
    : ResponseCallback<OrderPayStateBean>(model) {

    override fun onSuccess(result: OrderPayStateBean) {
        Logger.d("getPaymentResult：$result")
        if (result.code == 200) {
            callBack(result.data?.status)
        } else {
            ToastUtil.show(result.message)
        }
    }

    override fun onFailed(msg: String) {
        ToastUtil.show(msg)
    }
}
