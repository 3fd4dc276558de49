/*
 * Runs when the driver confirms the cancel-policy dialog: for the timeout or either begin policy
 * code it dials the service phone, for any other code it cancels the order, and in both cases it
 * then dismisses the current policy dialog.
 */
package com.vellara.driver.ui

import com.vellara.driver.enums.CancelPolicyType
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper2

internal class CancelPolicyPositiveAction(
    private val code: Int,
    private val fragment: NaviViewFragment,
) : () -> Unit {

    override fun invoke() {
        if (code == CancelPolicyType.TIMEOUT.type ||
            code == CancelPolicyType.BEGIN.type ||
            code == CancelPolicyType.BEGIN2.type) {
            CommonHelper2.callPhone(
                fragment.requireContext(), DriverManager.servicePhone.value
            )
        } else {
            fragment.cancelOrderNow()
        }
        fragment.cancelOrderPolicyDialog?.dismissDialog()
    }
}
