/*
 * Reacts to each non-null pair of policy code and text: non-empty text replaces any open policy
 * dialog with a new one whose confirm button runs CancelPolicyPositiveAction, while empty text
 * cancels the order directly.
 */
package com.vellara.driver.ui

import com.vellara.driver.ui.dialog.CancelOrderPolicyDialog
import kotlinx.coroutines.flow.FlowCollector

internal class PolicyCollector(
    private val fragment: NaviViewFragment,
) : FlowCollector<Pair<Int, String>?> {

    override suspend fun emit(value: Pair<Int, String>?) {
        if (value != null) {
            val code = value.first
            val content = value.second
            if (content.isNotEmpty()) {
                fragment.cancelOrderPolicyDialog?.dismissDialog()
                fragment.cancelOrderPolicyDialog = CancelOrderPolicyDialog(
                    fragment.requireContext(), code, content
                )
                fragment.cancelOrderPolicyDialog?.setPositiveButtonListener(
                    CancelPolicyPositiveAction(code, fragment)
                )
                fragment.cancelOrderPolicyDialog?.show2()
            } else {
                fragment.cancelOrderNow()
            }
            // Emits null into the same callback after either branch; this collector skips null
            // values.
            fragment.processOrderViewModel.cancelPolicyCallback.tryEmit(null)
        }
    }
}
