/*
 * Reacts to order events for ProcessOrderActivity, and eventType, fixed at construction, decides
 * how the payload is read. With type 0 the payload is an OrderState2, which is mapped to a case
 * number. Most cases swap the fragment shown in R.id.content, picking the Google-map variant when
 * VellaraDriverHelper.mapType is GOOGLE. Cases 11 to 13 instead reset the shared order state in
 * DriverManager and stop the OrderStatusTracker. Any other eventType treats the payload as a list
 * and, when it has items, asks the view model to check permissions.
 */
package com.vellara.driver.ui

import com.vellara.driver.R
import com.vellara.driver.enums.MapType
import com.vellara.driver.enums.PageType
import com.vellara.driver.model.DriverManager
import com.vellara.driver.service.OrderStatusTracker
import com.vellara.driver.ui.google.NaviGoogleFragment
import com.vellara.driver.ui.google.OrderConfirmFragment
import com.vellara.driver.ui.google.OrderPreviewGoogleMapFragment
import com.vellara.driver.util.AppActivityManager
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.viewmodel.OrderState2
import app.log.LogUtil

class OrderStateHandler(
    private val activity: ProcessOrderActivity,
    private val eventType: Int
) : Function1<Any?, Unit> {

    override fun invoke(orderUiState: Any?) {
        when (eventType) {
            0 -> {
                // A null payload gives a null state, so the when below matches no branch and
                // nothing changes.
                val uiState = orderUiState as OrderState2?
                LogUtil.setTag("ProcessOrderActivity").log(3, "registerOrderListener orderUiState:${uiState}")
                val orderId = activity.viewModel.order?.driverOrderId
                // The enum ordinal is looked up in OrderStateSwitchMap to get the case number
                // matched below, so the numbers follow that table and not the ordinals. For
                // example, a state whose entry is 2 shows the confirm screen.
                when (uiState?.let { OrderStateSwitchMap.`$SwitchMap$com$vellara$driver$viewmodel$OrderState2`.get(it.ordinal) }) {
                    1 -> if (VellaraDriverHelper.mapType == MapType.GOOGLE) {
                        // Each branch replaces the content only when no fragment of the target
                        // class is found, so a repeated emission of the same state does not
                        // rebuild the screen or replay the animation.
                        if (activity.findFragment(OrderPreviewGoogleMapFragment::class.java) == null) {
                            // commitAllowingStateLoss lets the transaction run even after the
                            // activity has saved its state, at the cost of the change possibly not
                            // being restored.
                            activity.supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.frag_in_animation, R.anim.frag_out_animation).replace(
                                R.id.content, OrderPreviewGoogleMapFragment(PageType.PREVIEW)).commitAllowingStateLoss()
                        }
                    } else if (activity.findFragment(OrderPreviewMapFragment::class.java) == null) {
                        activity.supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.frag_in_animation, R.anim.frag_out_animation).replace(R.id.content, OrderPreviewMapFragment(PageType.PREVIEW)).commitAllowingStateLoss()

                    }
                    // Case 2 shows the order-confirm screen, in the Google or the default map
                    // variant.
                    2 -> if (VellaraDriverHelper.mapType == MapType.GOOGLE) {
                        if (activity.findFragment(OrderConfirmFragment::class.java) == null) {
                            activity.supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.frag_in_animation, R.anim.frag_out_animation).replace(
                                R.id.content, OrderConfirmFragment()).commitAllowingStateLoss()
                        }
                    } else if (activity.findFragment(OrderConfirmMapFragment::class.java) == null) {
                        activity.supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.frag_in_animation, R.anim.frag_out_animation).replace(R.id.content, OrderConfirmMapFragment()).commitAllowingStateLoss()

                    }
                    // Cases 3, 4 and 5 all lead to the same navigation fragment, so moving between
                    // them keeps the fragment already on screen.
                    3, 4, 5 -> if (VellaraDriverHelper.mapType == MapType.GOOGLE) {
                        if (activity.findFragment(NaviGoogleFragment::class.java) == null) {
                            activity.supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.frag_in_animation, R.anim.frag_out_animation).replace(
                                R.id.content, NaviGoogleFragment()).commitAllowingStateLoss()
                        }
                    } else if (activity.findFragment(NaviViewFragment::class.java) == null) {
                        activity.supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.frag_in_animation, R.anim.frag_out_animation).replace(R.id.content, NaviViewFragment()).commitAllowingStateLoss()

                    }
                    // Cases 6 to 10 use one fragment each, whatever the map type.
                    6 -> if (activity.findFragment(OrderPhoneCheckFragment::class.java) == null) {
                        activity.supportFragmentManager.beginTransaction().setCustomAnimations(
                            R.anim.frag_in_animation, R.anim.frag_out_animation)
                            .replace(R.id.content, OrderPhoneCheckFragment()).commitAllowingStateLoss()
                    }
                    7 -> if (activity.findFragment(OrderBillCheckFragment::class.java) == null) {
                        activity.supportFragmentManager.beginTransaction().setCustomAnimations(
                            R.anim.frag_in_animation, R.anim.frag_out_animation
                        ).replace(R.id.content, OrderBillCheckFragment()).commitAllowingStateLoss()
                    }
                    8 -> if (activity.findFragment(PayMethodFragment::class.java) == null) {
                        activity.supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.frag_in_animation, R.anim.frag_out_animation)
                            .replace(R.id.content, PayMethodFragment()).commitAllowingStateLoss()
                    }
                    9, 10 -> {
                        if (activity.findFragment(MainOrderFragment::class.java) == null) {
                            activity.supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.frag_in_animation, R.anim.frag_out_animation)
                                .replace(R.id.content, MainOrderFragment()).commitAllowingStateLoss()
                        }

                    }
                    // Cases 11 to 13 show no fragment. They clear the current order id and the
                    // destination-change count to 0, then publish the order's status.
                    11, 12, 13 -> {
                        DriverManager.currentOrderId.tryEmit(0L)
                        DriverManager.currentOrderDestinationChangeCount.tryEmit(0)
                        // When the activity has no order, or the order has no status, an empty
                        // string is published.
                        DriverManager.currentOrderState.tryEmit(activity.viewModel.order?.orderStatus ?: "")
                        (OrderStatusTracker.lazyInstance.value as OrderStatusTracker).stop()
                    }
                }
            }
            else -> {
                // Any event type other than 0 arrives here, and an empty or null list is ignored.
                val driverOrderId = orderUiState as List<*>?
                if (!driverOrderId.isNullOrEmpty()) {
                    // The true argument is passed to checkPermissions together with the activity.
                    activity.viewModel.checkPermissions(activity, true)
                }

            }
        }
    }
}
