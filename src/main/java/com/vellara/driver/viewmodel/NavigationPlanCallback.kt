/*
 * Handles the response to uploading a navigation plan: a result is only logged, and a failure does
 * nothing.
 */
package com.vellara.driver.viewmodel

import com.vellara.driver.bean.ResponseBean
import com.vellara.driver.network.ResponseCallback
import com.orhanobut.logger.Logger

class NavigationPlanCallback(model: ProcessOrderViewModel) : ResponseCallback<ResponseBean>(model) {

    override fun onSuccess(result: ResponseBean) {
        Logger.d("uploadNavigationPlan：$result")
    }

    override fun onFailed(msg: String) {

    }
}
