/*
 * While the lifecycle is at least STARTED, shows a dialog for each non-null order cancellation,
 * and collection pauses below STARTED; confirming clears the order by the current uiState order
 * id.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellara.driver.util.CommonHelper2
import res.R

suspend fun NaviViewFragment.lifecycleCollectJob() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.orderCancelFlow.collect {
            it?.let {
                CommonHelper2.showAnyDialog(
                    requireContext(),
                    getString(R.string.order_cancel_msg),
                    getString(R.string.order_cancel_ok),
                    affirmativeAction = { viewModel.clearCanceledOrder(viewModel.uiState.value.orderId) }
                )
            }
        }
    }
}
