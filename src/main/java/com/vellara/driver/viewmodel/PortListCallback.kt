/*
 * Handles the response of a port-list request. A result with code 200 pushes its data into the
 * view model's port list flow, while any other code or a failed request shows the message as a
 * toast.
 */
package com.vellara.driver.viewmodel

import com.vellara.driver.bean.PortResponseBean
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.util.ToastUtil
import com.orhanobut.logger.Logger

class PortListCallback(
    private val viewModel: ProcessOrderViewModel
) : ResponseCallback<PortResponseBean>(viewModel) {

    override fun onSuccess(result: PortResponseBean) {
        Logger.d("getUserPorts：$result")
        if (result.code == 200) {
            viewModel.driverPortList.tryEmit(result.data)
        } else {
            ToastUtil.show(result.message)
        }
    }

    override fun onFailed(msg: String) {
        ToastUtil.show(msg)
    }

}
