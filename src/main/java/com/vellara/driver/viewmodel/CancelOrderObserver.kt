package com.vellara.driver.viewmodel

import androidx.fragment.app.FragmentActivity
import com.vellara.driver.R
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.enums.CancelPolicyType
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.util.AppActivityManager
import com.vellara.driver.util.ToastUtil

/**
 * Cancel result for the trip screens: on code 200 the trip counters are reset, the other screens
 * and this one are closed (a driver who cancelled too often is asked to rest); any other code shows
 * the server message.
 */
class CancelOrderObserver(
    private val viewModel: ProcessOrderViewModel,
    private val activity: FragmentActivity
) : ResponseCallback<DriverOrderBean>(viewModel) {

    override fun onSuccess(result: DriverOrderBean) {
        if (result.code == 200) {
            viewModel.pageState.value = PageState.Success
            DriverManager.elapsedTime.tryEmit(0L)
            DriverManager.orderCount.tryEmit(0)
            ToastUtil.show(R.string.success)
            // As CancelOrderCallback2 does: a driver who cancelled too often (5001) is asked on the home to rest.
            if (result.data?.riskControlStatus == CancelPolicyType.EXCEEDANCE.type.toString()) {
                DriverManager.isShowMoreOneCancelDialog.value = true
            }
            AppActivityManager.instance.finishOtherActivities()
            activity.finish()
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
