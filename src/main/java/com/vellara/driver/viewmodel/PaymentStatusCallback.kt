/*
 * Applies a payment-state reply to the order view model only when its code is 200. isPaid is true
 * only for status "PAYED" and isUnpaid is its opposite. Missing settlement or pay statuses become
 * 0 on the order and in the settlement text. Failures change nothing.
 */
package com.vellara.driver.viewmodel

import com.vellara.driver.bean.OrderPayStateBean
import app.log.LogUtil
import app.network.BaseObserver

class PaymentStatusCallback(val viewModel: OrderViewModel2) : BaseObserver<OrderPayStateBean>(viewModel) {

    override fun onSuccess(result: OrderPayStateBean) {
        LogUtil.log("getPaymentResult：$result")
        if (result.code == 200) {
            viewModel.apply {
                isPaid.setValue(result.data?.status == "PAYED")
                isUnpaid.setValue(isPaid.value != true)

                order?.settlementStatus = result.data?.settlementStatus ?: 0
                order?.payStatus = result.data?.payStatus ?: 0
                updateSettlementText(result.data?.payStatus ?: 0, result.data?.settlementStatus ?: 0)
            }
        }
    }

    override fun onFailed(error: String) {
    }
}
