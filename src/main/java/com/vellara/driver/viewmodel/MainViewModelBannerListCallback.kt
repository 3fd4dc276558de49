/*
 * Handles the banner-list response. A 200 code pushes the data to selectedItem, and any other code
 * toasts the server message. A failed request toasts and emits true on flagFlow.
 */
package com.vellara.driver.viewmodel

import com.vellara.driver.bean.BannerResponseBean
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.util.ToastUtil
import com.orhanobut.logger.Logger

/**
 * 获取banner列表回调
 */
class MainViewModelBannerListCallback(
    private val viewModel: MainViewModel
) : ResponseCallback<BannerResponseBean>(viewModel) {

    override fun onSuccess(result: BannerResponseBean) {
        Logger.d("getBannerList success $result")
        if (result.code == 200) {
            // tryEmit does not suspend, so this plain callback can emit without a coroutine.
            viewModel.selectedItem.tryEmit(result.data)
        } else {
            ToastUtil.show(result.message)
        }
    }

    override fun onFailed(msg: String) {
        ToastUtil.show(msg)
        viewModel.flagFlow.tryEmit(true)
    }
}
