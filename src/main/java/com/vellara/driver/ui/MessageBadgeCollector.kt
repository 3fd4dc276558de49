/*
 * Collects two flows for OrderConfirmMapFragment, with mode choosing the behaviour. Mode 0 takes a
 * nullable pair of order state and policy text and opens either a CancelPolicyDialog or the
 * fragment's plain cancel dialog, then resets orderCancelFlow. Any other mode takes a count and
 * sizes, labels and pads the message badge in processButtons.titleText.
 */
package com.vellara.driver.ui

import android.view.View
import android.view.ViewGroup
import app.drawable.DrawableIds
import app.dialog.CancelPolicyDialog
import kotlinx.coroutines.flow.FlowCollector

class MessageBadgeCollector(private val fragment: OrderConfirmMapFragment, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when(mode) {
            0 -> {
                // A null pair ends the call without opening a dialog or emitting.
                val i = value as Pair<Int, String>?
                i?.let {
                    val orderState = i.first
                    val policy = i.second
                    if (policy.isNotEmpty()) {
                        // Any earlier policy dialog is dismissed first, so only one stays open.
                        // The new dialog is kept in fragment.cancelPolicyDialog so the next
                        // emission can dismiss it.
                        fragment.cancelPolicyDialog?.dismissDialog()
                        val dialog = CancelPolicyDialog(
                            fragment.requireContext(),
                            orderState,
                            policy
                        )
                        fragment.cancelPolicyDialog = dialog
                        dialog.policyListener = DeferredPermissionAction(fragment, orderState, 1)
                        dialog.show2()
                    } else {
                        fragment.showCancelDialog()
                    }
                    // Emitting null marks the request as handled. When that null comes back
                    // through here, the let above skips it.
                    fragment.viewModel.orderCancelFlow.tryEmit(null)
                }
            }
            else -> {
                // Casting to Number lets Int or Long counts both pass through toInt().
                val i = value as Number
                val count = i.toInt()
                val tvMessageCount = fragment.binding.processButtons.titleText
                // A count of zero or less hides the badge and returns before layout params, text
                // or padding are touched.
                if (count <= 0) {
                    tvMessageCount.visibility = View.GONE
                    return Unit
                }
                tvMessageCount.visibility = View.VISIBLE
                val layoutParams = tvMessageCount.layoutParams
                // A single digit gets a fixed width of 15dp rounded to pixels, for example 15 ×
                // 2.0 + 0.5 = 30.5, giving 30 px at density 2.0. Ten or more uses WRAP_CONTENT.
                layoutParams.width =
                    if (count >= 10) ViewGroup.LayoutParams.WRAP_CONTENT else (15f * fragment.binding.root.context.resources.displayMetrics.density + 0.5f).toInt()
                tvMessageCount.layoutParams = layoutParams

                // For example, 7 shows "7", 42 shows "42", and 150 shows "99+".
                tvMessageCount.text = if (count > 99) "99+" else count.toString()

                // Wider badges get 4dp padding left and right (4 × 3.0 + 0.5 = 12.5, giving 12 px
                // at density 3.0). Single digits get none because their width is fixed.
                if (count >= 10) {
                    tvMessageCount.setBackgroundResource(DrawableIds.bg_ff3400_round_corners_7)
                    tvMessageCount.setPadding((4f * fragment.binding.root.context.resources.displayMetrics.density + 0.5f).toInt(), 0, (4f * fragment.binding.root.context.resources.displayMetrics.density + 0.5f).toInt(), 0)
                } else {
                    tvMessageCount.setBackgroundResource(DrawableIds.bg_ff3400_round_corners_7)
                    tvMessageCount.setPadding(0, 0, 0, 0)
                }
            }
        }
    }
}
