package com.vellara.driver.viewmodel

import com.vellara.driver.bean.CancelPolicyBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.util.ToastUtil

/**
 * Cancel-policy answer for the trip screens: on code 200 the policy code and text go to
 * cancelPolicyCallback for the cancel dialog; any other code shows the server message.
 */
class CancelPolicyObserver(private val viewModel: ProcessOrderViewModel) : ResponseCallback<CancelPolicyBean>(viewModel) {

    override fun onSuccess(result: CancelPolicyBean) {
        if (result.code == 200) {
            viewModel.pageState.value = PageState.Success
            viewModel.cancelPolicyCallback.tryEmit(Pair(result.data?.code ?: 0, result.data?.msg.orEmpty()))
            return
        }
        viewModel.pageState.value = PageState.Error
        ToastUtil.show(result.message)
    }

    override fun onFailed(msg: String) {
        viewModel.pageState.value = PageState.Error
        ToastUtil.show(msg)
    }
}
