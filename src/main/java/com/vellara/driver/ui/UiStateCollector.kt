/*
 * Applies one of three view-model streams to a NaviViewFragment, chosen by branch: cancel-policy
 * results, the unread-message count and elapsed waiting time. Branch 0 opens a CancelPolicyDialog
 * whose listener is a DeferredPermissionAction with id 0, which ties the dialog's answer back to
 * this fragment.
 */
package com.vellara.driver.ui

import app.dialog.CancelPolicyDialog
import com.vellara.driver.R
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(
    private val fragment: NaviViewFragment,
    private val branch: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                val reasonMsg = value as Pair<Int, String>?
                if (reasonMsg != null) {
                    val reasonCode = reasonMsg.first.toInt()
                    val policyText = reasonMsg.second as String
                    // Non-empty policy text means the user confirms through the dialog; empty text
                    // cancels the order at once. Whatever dialog loadingDialog held is dismissed
                    // and replaced.
                    if (policyText.length > 0) {
                        fragment.loadingDialog?.dismissDialog()
                        val ctx = fragment.requireContext()
                        val dialog = CancelPolicyDialog(ctx, reasonCode, policyText)
                        fragment.loadingDialog = dialog
                        dialog.policyListener = DeferredPermissionAction(fragment, reasonCode, 0)
                        dialog.show2()
                    } else {
                        fragment.cancelOrderNow()
                    }
                    // Resets the flow to null after handling; a null value passes through this
                    // branch with no action.
                    fragment.viewModel.orderCancelFlow.tryEmit(null)
                }
            }
            1 -> {
                val hasSpecial = (value as Number).toInt()
                // The same count updates the badge in both the normal and the navigation button
                // bars.
                NaviViewFragment.updateBadge(
                    fragment,
                    hasSpecial,
                    fragment.binding.orderBtns.root.findViewById(R.id.tv_unreadMsgCount)
                )
                NaviViewFragment.updateBadge(
                    fragment,
                    hasSpecial,
                    fragment.binding.orderBtnsNavi.root.findViewById(R.id.tv_unreadMsgCount)
                )
            }
            else -> {
                val elapsed = (value as Number).toLong()
                fragment.binding.lineProgressView.setMaxProgress(fragment.viewModel.waitMillis.toDouble())
                try {
                    // Remaining time goes negative once elapsed passes waitMillis.
                    val remaining = fragment.viewModel.waitMillis - elapsed
                    // Shows elapsed milliseconds as minutes and seconds, and minutes wrap at 60.
                    // For example, 125000 gives 2 and 5, shown as 02:05.
                    val timeStr = String.format(
                        "%02d:%02d",
                        *arrayOf(
                            elapsed / 60000L % 60L,
                            elapsed / 1000 % 60L
                        )
                    )
                    NaviViewFragment.updateProgress(fragment, timeStr, remaining)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
