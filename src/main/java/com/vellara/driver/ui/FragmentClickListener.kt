/*
 * Click listener for PayMethodFragment whose kind, fixed at construction, selects one action. Kind
 * 0 opens a shared OrderDialog filled with the view model's payout items, 1 flips the order status
 * code, 2 and 3 call view model operations with the fragment's activity, and any other kind
 * finishes the activity.
 */
package com.vellara.driver.ui

import android.view.View
import app.dialog.OrderDialog

class FragmentClickListener : View.OnClickListener {
    val kind: Int
    val fragment: PayMethodFragment

    constructor(fragment: PayMethodFragment, kind: Int) {
        this.kind = kind
        this.fragment = fragment
    }

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val activity2 = fragment.activity
                if (activity2 != null) {
                    // The dialog is created on the first click and kept on the fragment, so later
                    // clicks reuse it.
                    if (fragment.payoutBinder == null) {
                        fragment.payoutBinder = OrderDialog(activity2).apply {
                            gravity = 80
                        }
                    }
                    val binder = fragment.payoutBinder
                    if (binder != null) {
                        binder.show2()
                        binder.setItems(fragment.viewModel.payoutItems.value as List<*>?)
                    }
                }
            }
            1 -> {
                val orderStatusCode = fragment.viewModel.orderStatusCode
                val value = orderStatusCode.value as Int?
                // Toggles the status code between 0 and 1
                if (value == null || value != 0) {
                    // A null or any nonzero value, such as 5, becomes 0; only an exact 0 becomes
                    // 1.
                    orderStatusCode.setValue(0)
                } else {
                    orderStatusCode.setValue(1)
                }
            }
            2 -> {
                // requireActivity throws if the fragment is not attached, whereas kind 0 and the
                // default branch simply do nothing when there is no activity.
                val activity = fragment.requireActivity()
                fragment.viewModel.changeOrderStatus(false, activity, null)
            }
            3 -> {
                val activity = fragment.requireActivity()
                fragment.viewModel.queryWorkStatus(activity)
            }
            else -> {
                val activity = fragment.activity
                if (activity != null) {
                    activity.finish()
                }
            }
        }
    }
}
