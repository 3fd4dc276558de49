/*
 * Routes a dialog button click by caseIndex: 0, 1 and 2 report arrival through the view model of
 * the target fragment, using its host activity. Any other index dismisses the dialog and advances
 * an OrderViewModel2 from its current UI state.
 */
package com.vellara.driver.ui

import android.content.DialogInterface
import com.vellara.driver.ui.google.OrderConfirmFragment
import com.vellara.driver.viewmodel.OrderViewModel2

class DialogClickListener(
    val target: Any,
    val caseIndex: Int
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (caseIndex) {
            1 -> {
                // target must have the type cast for its index, or the click throws
                // ClassCastException.
                val activity = (target as OrderConfirmMapFragment).requireActivity()
                target.viewModel.reportArrival(activity)
            }
            0 -> {
                val activity = (target as NaviViewFragment).requireActivity()
                target.viewModel.reportArrival(activity)
            }
            2 -> {
                val activity = (target as OrderConfirmFragment).requireActivity()
                target.viewModel.reportArrival(activity)
            }
            else -> {
                di.dismiss()
                val orderViewModel = target as OrderViewModel2
                orderViewModel.launchNextState(orderViewModel.uiState.value, "speakEndOfTrip")
            }
        }
    }
}
