/*
 * Handles the activity-list response. A 200 code copies the display list, total amount and
 * statistics into view model state and emits the interval on countdownFlow. Any other code only
 * shows a toast.
 */
package com.vellara.driver.viewmodel

import com.vellara.driver.bean.ActivityResponseBean
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.util.ToastUtil
import com.orhanobut.logger.Logger

/**
 * 获取活动列表回调
 */
class MainViewModelActivityListCallback(
    private val viewModel: MainViewModel
) : ResponseCallback<ActivityResponseBean>(viewModel) {

    override fun onSuccess(result: ActivityResponseBean) {
        Logger.d("getActivityList success $result")
        if (result.code == 200) {
            // A missing display block gives an empty list and empty strings, and a null interval
            // emits 0.
            viewModel.vehicleInfo.value = result.data.display?.displayList ?: emptyList()
            viewModel.pendingOrder.value = result.data.display?.totalAmount ?: ""
            viewModel.errorMessage.value = result.data.display?.statistics ?: ""
            viewModel.countdownFlow.tryEmit(result.data.interval ?: 0L)
        } else {
            ToastUtil.show(result.message)
        }
    }

    override fun onFailed(msg: String) {
        ToastUtil.show(msg)
        // Only a failed request signals flagFlow; a non-200 reply above just shows a toast.
        viewModel.flagFlow.tryEmit(true)
    }
}
