/*
 * Routes clicks from the order confirmation screen to one of five actions, chosen by the id given
 * at construction: cancel the order, open the port dialog, close the activity, open the map
 * preview, or start collecting or refit the map camera. Each instance reads and writes state on
 * the shared OrderConfirmFragment and its viewModel. Several branches call requireContext or
 * requireActivity, so the fragment must be attached when a click arrives.
 */
package com.vellara.driver.ui.google

import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.vellara.driver.enums.OrderTimeType
import com.vellara.driver.enums.PageType
import com.vellara.driver.util.ClickThrottle
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.LogHelper
import com.vellara.driver.enums.OrderState as VellaraOrderStatus
import app.dialog.CallCancelDialog
import kotlinx.coroutines.Dispatchers
import res.R

class ClickHandler(
    private val fragment: OrderConfirmFragment,


    private val id: Int
):  View.OnClickListener
    {
override fun onClick(view: View?) {
    when (id) {
        0->{
            if (!ClickThrottle.isFastClick()) {
                // The order counts as accepted only when its status string maps to CONFIRM; a null
                // status is passed as an empty string and lands in the else case.
                val accepted = when (VellaraOrderStatus.create(fragment.viewModel.order?.orderStatus ?: "")
                ) {
                    VellaraOrderStatus.CONFIRM -> true
                    else -> false
                }
                // 非实时单且未接单时直接取消，否则弹出取消确认框
                if (fragment.viewModel.timeType.value != OrderTimeType.REALTIME.type && !accepted) {
                    fragment.cancelOrder()
                } else {
                    // The dialog is built once and cached on the fragment, so later clicks reuse
                    // the same instance instead of stacking new dialogs.
                    if (fragment.cancelDialog == null) {
                        CallCancelDialog(fragment.requireContext()).apply {
                            gravity = Gravity.CENTER
                        }.also({
                            fragment.cancelDialog = it
                        })
                    }
                    fragment.cancelDialog?.showCallCancelDialog { fragment.cancelOrder() }
                }
            }
        }
        1->{
            // The port dialog opens only while portState is 0; any other value, including null,
            // ignores the click.
            if (fragment.viewModel.portState.value == 0) {
                CoroutineHelper.launchSafely(
                    fragment.lifecycleScope,
                    Dispatchers.Main,
                    { fragment.showPortDialog() }
                )
            }
        }
        2->fragment.activity?.finish()
        3->{
            if (!ClickThrottle.isFastClick()) {
                val activity = fragment.requireActivity()
                try {
                    val fragment1 =
                        activity.supportFragmentManager.fragments.firstOrNull { it is OrderPreviewGoogleMapFragment }
                    // Adding only when no preview fragment exists stops repeated taps from
                    // layering copies, and commitAllowingStateLoss avoids an exception if the
                    // activity state is already saved.
                    if (fragment1 == null) {
                        val fm =
                            activity.supportFragmentManager
                        fm.beginTransaction()
                            .setCustomAnimations(
                                R.anim.frag_in_animation,
                                R.anim.frag_out_animation
                            )
                            .add(
                                R.id.content,
                                OrderPreviewGoogleMapFragment(
                                    PageType.DETAIL
                                ),
                                null
                            )
                            .commitAllowingStateLoss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogHelper.reportError(e)
                }
            }
        }
        else->{
            // Until a route dialog is shown this starts collecting; after that it refits the
            // camera to fragment.bounds with 100 px padding, which needs bounds set or the !!
            // throws.
            if (!fragment.isDialogShown) {
                fragment.startCollecting()
            } else {
                // 创建一个CameraUpdate，并设置它应用于整个边界框
                fragment.googleMap?.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        fragment.bounds!!, 100
                    )
                )
            }
        }
    }
}}
