/*
 * Gives OrderConfirmMapFragment one click listener type whose mode chooses the action. The actions
 * are opening port selection, closing the activity, adding the order preview, searching the route
 * again, or handling the call/cancel button. Mode 2 and the default path ignore clicks that
 * ClickThrottle.isFastClick() reports as too quick. The default path either shows a reused
 * CallCancelDialog or advances the order through the view model.
 */
package com.vellara.driver.ui

import android.view.Gravity
import android.view.View
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.drawable.AnimationIds
import app.drawable.ViewIds
import app.dialog.CallCancelDialog
import com.vellara.driver.enums.OrderTimeType
import com.vellara.driver.enums.PageType
import com.vellara.driver.util.ClickThrottle
import com.vellara.driver.util.launchSafely
import com.vellara.driver.util.LogHelper
import kotlinx.coroutines.Dispatchers

class ViewClickListener(private val fragment: OrderConfirmMapFragment, private val mode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(mode) {
            0 -> {
                // Port selection opens only while portStatus is 0; any other value, or null, makes
                // the tap do nothing.
                if (fragment.viewModel.portStatus.value == 0) {
                    fragment.lifecycleScope.launchSafely(Dispatchers.Main) {
                        fragment.collectPortSelection()
                    }
                }
            }
            1 -> {
                fragment.activity?.finish()
            }
            2 -> {
                if (!ClickThrottle.isFastClick()) {
                    val activity = fragment.requireActivity()
                    try {
                        val ft = activity.supportFragmentManager
                        // Looking for an existing OrderPreviewMapFragment stops repeated taps from
                        // stacking copies. allowStateLoss lets the commit go through even after
                        // the activity has saved its state.
                        val existingFragment =
                            ft.fragments.firstOrNull { it is OrderPreviewMapFragment }
                        if (existingFragment == null) {
                            ft.commit(allowStateLoss = true) {
                                setCustomAnimations(
                                    AnimationIds.frag_in_animation,
                                    AnimationIds.frag_out_animation
                                )
                                add(
                                    ViewIds.content,
                                    OrderPreviewMapFragment(PageType.DETAIL),
                                    null
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogHelper.logError(null, "ViewClickListener", e.toString())
                    }
                }
            }
            3 -> fragment.searchRoute()
            else -> {
                if (!ClickThrottle.isFastClick()) {
                    val orderState = fragment.viewModel.orderState.value
                    // The state's ordinal indexes the lookup table, and a value of 1 or 2 counts
                    // as after the journey. A null orderState makes both comparisons false.
                    val isAfterJourney =
                        orderState?.let { PhoneCheckEndSwitchMap.`$SwitchMap$com$vellara$driver$viewmodel$OrderState2`[it.ordinal] } == 1 ||
                                orderState?.let { PhoneCheckEndSwitchMap.`$SwitchMap$com$vellara$driver$viewmodel$OrderState2`[it.ordinal] } == 2

                    val isNotRealtime =
                        fragment.viewModel.timeType.value != OrderTimeType.REALTIME.type

                    // A realtime order always gets the dialog. So does a non-realtime one whose
                    // lookup value is 1 or 2. Any other order goes to goToNextState. A null
                    // timeType counts as not realtime.
                    if (!isNotRealtime || isAfterJourney) {
                        // The dialog is created on first use and reused on later taps.
                        if (fragment.callCancelDialog == null) {
                            fragment.callCancelDialog =
                                CallCancelDialog(fragment.requireContext()).apply { gravity = Gravity.CENTER }
                        }
                        fragment.callCancelDialog?.show2()
                        return
                    }
                    fragment.viewModel.goToNextState(fragment.requireActivity())
                }
            }
        }
    }
}
