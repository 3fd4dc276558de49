/*
 * Handles the reply to a driver work-status change, carrying the requested status and whether to
 * announce it. A 200 code marks the page successful, stores the status in DriverManager, emits
 * true on statusFlow and optionally speaks it by TTS. Other codes and failed requests mark the
 * page as errored.
 */
package com.vellara.driver.viewmodel

import com.vellara.driver.bean.ResponseBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.util.AliHelper
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.util.tts.TtsUtils
import com.orhanobut.logger.Logger

/**
 * 更改司机工作状态回调
 */
class MainViewModelChangeStatusCallback(
    private val viewModel: MainViewModel,
    private val status: Boolean,
    private val isSpeck: Boolean
) : ResponseCallback<ResponseBean>(viewModel) {

    override fun onSuccess(result: ResponseBean) {
        AliHelper.logv("mainView", "MainViewModel", "changeStatus：$result")
        Logger.d("changeStatus：$result")
        if (result.code == 200) {
            viewModel.pageState.value = PageState.Success
            // The stored value is the status that was requested, written only once the server
            // accepts the change.
            DriverManager.driverWorkStatus.value = status
            viewModel.statusFlow.tryEmit(true)
            if (isSpeck){
                TtsUtils.speakListeningForOrders(status)
            }
        } else {
            viewModel.pageState.value = PageState.Error
            // Code 7011 goes to the view model's toast state as a code/message pair instead of an
            // immediate toast, with a null message turned into an empty string.
            if (result.code == 7011) {
                viewModel.toast.value = Pair(result.code, result.message.orEmpty())
            } else {
                ToastUtil.show(result.message)
            }
        }
    }

    override fun onFailed(msg: String) {
        viewModel.pageState.value = PageState.Error
        ToastUtil.show(msg)
        AliHelper.logv("mainView", "MainViewModel", "changeStatus--onFailed：$msg")
    }
}
