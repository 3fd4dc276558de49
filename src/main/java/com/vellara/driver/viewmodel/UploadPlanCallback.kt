package com.vellara.driver.viewmodel

import com.vellara.driver.bean.ResponseBean
import log.LogUtil
import network.ApiCallback
import app.network.ViewModelContract

/**
 * Only logs the upload result. Failures are ignored.
 */
class UploadPlanCallback(viewModel: ViewModelContract) : ApiCallback<ResponseBean>(viewModel) {

    override fun onSuccess(result: ResponseBean) {
        LogUtil.log("uploadNavigationPlan：$result")
    }

    override fun onFailed(error: String) {
    }
}
