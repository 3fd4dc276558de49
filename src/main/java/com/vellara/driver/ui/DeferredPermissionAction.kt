/*
 * Runs the choice made in a cancel-policy dialog for one of four order or navigation fragments.
 * invoke casts the stored fragment to the type chosen by id, then asks that fragment's view model
 * whether value passes isCancellableByPolicy. If it does, it phones the service number; if not, it
 * starts that fragment's own cancel flow. Every branch then dismisses the dialog held in a field
 * of that fragment, so the action must be built with the fragment that owns the dialog.
 */
package com.vellara.driver.ui

import com.vellara.driver.base.BaseFragment
import com.vellara.driver.model.DriverManager
import com.vellara.driver.ui.google.NaviGoogleFragment
import com.vellara.driver.ui.google.OrderConfirmFragment
import com.vellara.driver.util.CommonHelper2

/**
 * id picks the fragment type (0 NaviViewFragment, 1 OrderConfirmMapFragment, 2 NaviGoogleFragment,
 * anything else OrderConfirmFragment); value is the code passed to isCancellableByPolicy.
 */
class DeferredPermissionAction(
    private val baseFragment: BaseFragment,
    private val value: Int,
    private val id: Int,
) : Function0<Unit> {
    override fun invoke() {
        val fragment = this.baseFragment
        when (this.id) {
            0 -> {
                // The cast throws ClassCastException if id does not match the fragment passed in;
                // UiStateCollector builds this action with id 0 and a NaviViewFragment.
                val navFrag = fragment as NaviViewFragment
                if (navFrag.viewModel.isCancellableByPolicy(this.value)) {
                    // The cast to String throws if servicePhone currently holds null.
                    CommonHelper2.callPhone(
                        navFrag.requireContext(),
                        DriverManager.servicePhone.value as String
                    )
                } else {
                    // Only this branch cancels the order directly; the other three only open a
                    // cancel dialog.
                    navFrag.cancelOrderNow()
                }
                navFrag.loadingDialog?.dismissDialog()
            }
            1 -> {
                val mapFrag = fragment as OrderConfirmMapFragment
                if (mapFrag.viewModel.isCancellableByPolicy(this.value)) {
                    CommonHelper2.callPhone(
                        mapFrag.requireContext(),
                        DriverManager.servicePhone.value as String
                    )
                } else {
                    mapFrag.showCancelDialog()
                }
                // Dismissed after either outcome, whether or not a call was placed.
                mapFrag.cancelPolicyDialog?.dismissDialog()
            }
            2 -> {
                val googleFrag = fragment as NaviGoogleFragment
                if (googleFrag.viewModel.isCancellableByPolicy(this.value)) {
                    CommonHelper2.callPhone(
                        googleFrag.requireContext(),
                        DriverManager.servicePhone.value as String
                    )
                } else {
                    NaviGoogleFragment.showCancelOrderDialog(googleFrag)
                }
                googleFrag.dialog?.dismissDialog()
            }
            else -> {
                val confirmFrag = fragment as OrderConfirmFragment
                if (confirmFrag.viewModel.isCancellableByPolicy(this.value)) {
                    CommonHelper2.callPhone(
                        confirmFrag.requireContext(),
                        DriverManager.servicePhone.value as String
                    )
                } else {
                    OrderConfirmFragment.showCancelOrderDialog(confirmFrag)
                }
                confirmFrag.loadingDialog?.dismissDialog()
            }
        }
    }
}
