/*
 * Only logs the upload reply on success and ignores failures; the view model is used only in the
 * BaseObserver constructor.
 */
package com.vellara.driver.viewmodel

import com.vellara.driver.bean.ResponseBean
import app.log.LogUtil
import app.network.BaseObserver
import app.network.ViewModelContract

class UploadPlanCallback(viewModel: ViewModelContract) : BaseObserver<ResponseBean>(viewModel) {

    override fun onSuccess(result: ResponseBean) {
        LogUtil.log("uploadNavigationPlan：$result")
    }

    override fun onFailed(error: String) {
    }
}
