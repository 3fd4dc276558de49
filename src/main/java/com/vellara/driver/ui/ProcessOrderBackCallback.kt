/*
 * Handles back presses in ProcessOrderActivity based on order state. Because the callback is
 * always enabled, a press that matches neither condition is consumed and does nothing.
 */
package com.vellara.driver.ui

import androidx.activity.OnBackPressedCallback
import com.vellara.driver.bean.OrderHallBean
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.viewmodel.OrderState2

class ProcessOrderBackCallback(
    val activity: ProcessOrderActivity
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (activity.viewModel.pendingText == "H5" && (activity.viewModel.uiState.value == OrderState2.SERVICE_COMPLETE
                    || activity.viewModel.uiState.value == OrderState2.BILL_PAID)
        ) {
            CommonHelper.getActivityTracker().finishOtherActivities()
        } else {
            val bean: OrderHallBean.Data? = activity.viewModel.order
            // && binds tighter than ||, so CUSTOMER_PHONE_CHECK finishes regardless of the order.
            // INIT finishes only when the order exists and its timeType is 1.
            if (
                bean != null && bean.timeType == 1 && activity.viewModel.uiState.value == OrderState2.INIT
                || activity.viewModel.uiState.value == OrderState2.CUSTOMER_PHONE_CHECK
            ) {
                activity.finish()
            }
        }
    }
}
