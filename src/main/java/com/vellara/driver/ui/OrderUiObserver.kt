/*
 * Turns values emitted for a NaviViewFragment into view and map updates, with one observed source
 * per caseIndex: page visibility, wait timeout, route refresh, port arrow, button reset, order
 * state, next-state triggers, loading state and the selected port. The order-state and port
 * branches write the fragment's shared route fields (naviPositionByPoint, passedPositionByPoint,
 * starPositionPoint and the start and end icons), then set viewModel.pageState2 to true. The
 * route-refresh branch reads those fields and does nothing until an order state has set
 * naviPositionByPoint and navigation is initialized.
 */
package com.vellara.driver.ui

import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.amap.api.navi.model.NaviLatLng
import com.vellara.driver.R
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.bean.VellaraLatLng
import com.vellara.driver.bean.PortResponseBean
import com.vellara.driver.enums.OrderTimeType
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.LogHelper
import com.vellara.driver.viewmodel.OrderState2
import kotlinx.coroutines.Dispatchers
import app.log.LogUtil

/**
 * Each instance serves one source, chosen by caseIndex, and invoke casts its argument to the type
 * that case expects. A value of another type throws ClassCastException, and any index above 8 is
 * treated as a port emission.
 */
class OrderUiObserver(val fragment: NaviViewFragment, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (caseIndex) {
            0 -> {
                // Switches the view mode on every emission, but only hides the marker info windows
                // when the page turns invisible.
                val visible = it as Boolean
                fragment.switchViewMode(visible)
                if (!visible) {
                    fragment.startMarker?.hideInfoWindow()
                    fragment.wayPointMarker?.hideInfoWindow()
                }
            }
            1 -> {
                if (it as Boolean) {
                    // Fills the progress bar to waitMillis and then hides it and the countdown,
                    // showing the timeout label instead. Here 8 and 0 are View.GONE and
                    // View.VISIBLE.
                    fragment.binding.lineProgressView.setProgress(fragment.viewModel.waitMillis.toDouble())
                    fragment.binding.lineProgressView.setVisibility(8)
                    fragment.binding.orderDownTime.setVisibility(8)
                    fragment.binding.orderDownTimeout.setVisibility(0)
                }
            }
            2 -> {
                LogUtil.setTag(NaviViewFragment.TAG).log(3, "updateNaviPath>>>>")
                // The path is only recomputed once an order state has set a target point and
                // navigation is ready; otherwise it just logs and returns.
                if (fragment.naviPositionByPoint == null) {
                    LogUtil.setTag(NaviViewFragment.TAG).log(3, "updateNaviPath>>>>订单未初始化")
                } else if (!fragment.isNaviInitialized) {
                    LogUtil.setTag(NaviViewFragment.TAG).log(3, "updateNaviPath>>>>导航未初始化")
                } else {
                    // Re-applies the view mode from isPageVisible, treating an unset value as
                    // false.
                    fragment.switchViewMode(fragment.viewModel.isPageVisible.value ?: false)
                    val latitude = fragment.naviPositionByPoint?.latitude ?: 0.0
                    val longitude = fragment.naviPositionByPoint?.longitude ?: 0.0
                    val points = listOf(NaviLatLng(latitude, longitude))
                    // Old distance labels are removed before calculateUpdatedPath is launched on
                    // the main dispatcher in the fragment's lifecycleScope, with the single target
                    // point.
                    fragment.removeDistanceLabels()
                    CoroutineHelper.launchSafely(
                        fragment.lifecycleScope, Dispatchers.Main
                    ) { fragment.calculateUpdatedPath(points) }
                }
            }
            3 -> {
                val value = it as Int?
                if (value == null || value != 0) {
                    fragment.binding.tvPort.setCompoundDrawables(null, null, null, null)
                } else {
                    val drawable = fragment.context?.getDrawable(R.drawable.icon_arrow_right)
                    if (drawable != null) {
                        // Converts 20 dp to pixels with rounding; at density 2.75 this is 55 +
                        // 0.5, truncated to 55 px.
                        val width = (fragment.requireContext().resources.displayMetrics.density * 20.0f + 0.5f).toInt()
                        drawable.setBounds(
                            0, 0, width,
                            (20.0f * fragment.requireContext().resources.displayMetrics.density + 0.5f).toInt()
                        )
                    }
                    // setCompoundDrawables draws with the bounds set above. If the drawable could
                    // not be loaded, this passes null and clears the arrow.
                    fragment.binding.tvPort.setCompoundDrawables(null, null, drawable, null)
                }
            }
            4 -> {
                fragment.binding.slidingButton.reset()
                fragment.binding.slidingButtonNavi.reset()
            }
            5 -> {
                val state = it as OrderState2?
                fragment.binding.slidingButton.reset()
                fragment.binding.slidingButtonNavi.reset()
                Log.d(NaviViewFragment.TAG, "observeOrderState $state")
                fragment.binding.orderBack.setVisibility(8)
                fragment.binding.fbtnBack.setVisibility(8)
                fragment.viewModel.priceText.value = ""
                // These resets run for every state, so each branch below only re-enables what it
                // needs.
                fragment.isHindRouterPath = false
                when (state) {
                    OrderState2.GOTO_START_ADDRESS -> {
                        fragment.binding.slidingButton.setText(R.string.order_state_goto_start_address_btn_text)
                        fragment.binding.slidingButtonNavi.setText(R.string.order_state_goto_start_address_btn_text)
                        fragment.viewModel.isRefreshing.value = true
                        fragment.binding.address.setText(fragment.viewModel.customerName.value)
                        // On the way to pickup, the start location is the navigation target. The
                        // start bitmap is drawn as the end icon, and no waypoint or start marker
                        // is shown.
                        fragment.naviPositionByPoint = fragment.toPoint(fragment.viewModel.startLocation)
                        fragment.passedPositionByPoint = null
                        fragment.starPositionPoint = null
                        fragment.startIcon = null
                        fragment.endIcon = fragment.startIconBitmap
                        // For non-realtime orders the title embeds the waiting order number;
                        // realtime orders get a plain title through titleText instead.
                        if (fragment.viewModel.timeType.value != OrderTimeType.REALTIME.type) {
                            val text = fragment.binding.root.context.getString(R.string.order_state_goto_start_detail_title)
                            val orderNo = " " + (fragment.viewModel.waitOrderNo.value ?: "") + ' '
                            val text2 = fragment.binding.root.context.getString(R.string.order_state_goto)
                            val append = SpannableStringBuilder(text + orderNo + text2)
                            val length = text.length
                            // The span covers the padded order number. If text is 5 chars and
                            // orderNo is " 123 " (5 chars), the span runs from 5 to 10, colored
                            // and set to 24 dip.
                            val length2 = text.length + orderNo.length
                            val color = fragment.binding.root.context.getColor(R.color.color_316BFD)
                            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                            append.setSpan(ForegroundColorSpan(color), length, length2, 33)
                            append.setSpan(AbsoluteSizeSpan(24, true), length, length2, 33)
                            fragment.binding.orderDetailTitle.setText(append)
                            fragment.binding.orderDetailTitle.setText(append)
                        } else {
                            fragment.viewModel.titleText.value =
                                fragment.context?.getString(R.string.order_state_goto_start_title)
                        }
                        fragment.startNavi()
                        fragment.viewModel.pageState2.value = true
                    }
                    OrderState2.WAIT_CUSTOMER -> {
                        // While waiting for the customer, the route line is hidden and navigation
                        // is not started. The markers are set the same way as for
                        // GOTO_START_ADDRESS.
                        fragment.isHindRouterPath = true
                        fragment.viewModel.isPageVisible.value = true
                        fragment.binding.slidingButton.setText(R.string.order_state_wait_customer_btn_text)
                        fragment.binding.slidingButtonNavi.setText(R.string.order_state_wait_customer_btn_text)
                        fragment.viewModel.isRefreshing.value = true
                        fragment.binding.address.setText(fragment.viewModel.customerName.value)
                        fragment.naviPositionByPoint = fragment.toPoint(fragment.viewModel.startLocation)
                        fragment.passedPositionByPoint = null
                        fragment.starPositionPoint = null
                        fragment.startIcon = null
                        fragment.endIcon = fragment.startIconBitmap
                        fragment.viewModel.pageState2.value = true
                    }
                    OrderState2.INIT -> {
                        fragment.viewModel.isPageVisible.value = true
                        fragment.binding.slidingButton.setText(R.string.order_state_init_btn_text)
                        fragment.binding.slidingButtonNavi.setText(R.string.order_state_init_btn_text)
                        fragment.viewModel.isRefreshing.value = false
                        // INIT shows the whole trip: start marker, port waypoint and end target,
                        // with the order back button visible.
                        fragment.binding.orderBack.setVisibility(0)
                        fragment.binding.fbtnBack.setVisibility(8)
                        fragment.naviPositionByPoint = fragment.toPoint(fragment.viewModel.endLocation)
                        fragment.passedPositionByPoint = fragment.toPoint(fragment.viewModel.portLatLng)
                        fragment.starPositionPoint = fragment.toPoint(fragment.viewModel.startLocation)
                        fragment.startIcon = fragment.startIconBitmap
                        fragment.endIcon = fragment.endIconBitmap
                        fragment.viewModel.pageState2.value = true
                    }
                    OrderState2.GOTO_END_ADDRESS -> {
                        fragment.binding.slidingButton.setText(R.string.order_state_goto_end_address_btn_text)
                        fragment.binding.slidingButtonNavi.setText(R.string.order_state_goto_end_address_btn_text)
                        fragment.binding.address.setText(fragment.viewModel.orderTitle.value)
                        fragment.viewModel.isRefreshing.value = true
                        // On the way to the destination, the end location is the target and the
                        // port stays as a waypoint, so a null portLatLng gives no waypoint point.
                        fragment.naviPositionByPoint = fragment.toPoint(fragment.viewModel.endLocation)
                        fragment.passedPositionByPoint = fragment.toPoint(fragment.viewModel.portLatLng)
                        fragment.starPositionPoint = null
                        fragment.startIcon = null
                        fragment.endIcon = fragment.endIconBitmap
                        fragment.startNavi()
                        fragment.viewModel.pageState2.value = true
                    }
                    else -> {
                    }
                }
                // Logs the resulting route fields for every state, including unhandled ones. The
                // order id comes from the first replayed push event, or null if none was replayed.
                LogHelper.logInfo(
                    "orderProcess", NaviViewFragment.TAG,
                    "driverOrderId：" + fragment.viewModel.orderPushEvents.replayCache.firstOrNull()
                        + " observeOrderState==>it==>naviPositionByPoint:" + fragment.naviPositionByPoint
                        + " passedPositionByPoint:" + fragment.passedPositionByPoint
                        + " starPositionPoint:" + fragment.starPositionPoint
                        + " isHindRouterPath:" + fragment.isHindRouterPath
                )
            }
            6 -> {
                // Only a true value while the fragment is attached to an activity advances the
                // order state.
                if (it as Boolean) {
                    val activity = fragment.activity
                    if (activity != null) {
                        fragment.viewModel.goToNextState(activity)
                    }
                }
            }
            7 -> {
                if (it as Boolean) {
                    val activity = fragment.activity
                    if (activity != null) {
                        fragment.viewModel.goToNextState(activity)
                    }
                }
            }
            8 -> {
                val state = it as PageState?
                val activity = fragment.activity
                if (activity != null) {
                    // The host activity must be a BaseActivity. Any state other than Loading,
                    // including null, dismisses the loading indicator.
                    val baseActivity = activity as BaseActivity
                    if (state == PageState.Loading) {
                        baseActivity.showLoading()
                    } else {
                        baseActivity.dismissLoading()
                    }
                }
            }
            else -> {
                // A null port is ignored. Otherwise it becomes the global
                // DriverManager.selectedPort before the labels and coordinates are derived.
                val bean = it as PortResponseBean.PortBean?
                if (bean != null) {
                    DriverManager.selectedPort = bean
                    val portId = bean.portId
                    val portName = bean.portName
                    // portId 0 gets the arbitrary-port label, a missing name gives a null label,
                    // and any other port gets its name plus the pass-port suffix.
                    fragment.viewModel.portNameText.value = if (portId == 0) {
                        VellaraDriverHelper.application.getString(R.string.order_portname_arbitrary)
                    } else if (portName == null) {
                        null
                    } else {
                        portName + VellaraDriverHelper.application.getString(R.string.order_state_pass_port)
                    }
                    // portId 0 means there are no port coordinates, so the INIT and
                    // GOTO_END_ADDRESS waypoint becomes null.
                    if (bean.portId == 0) {
                        fragment.viewModel.portLatLng = null
                    } else {
                        fragment.viewModel.portLatLng =
                            VellaraLatLng(bean.departLat.toDouble(), bean.departLng.toDouble())
                    }
                    // The waypoint is only refreshed in the two states whose route passes the
                    // port, matching the order-state branch.
                    if (fragment.viewModel.uiState.value == OrderState2.GOTO_END_ADDRESS
                        || fragment.viewModel.uiState.value == OrderState2.INIT
                    ) {
                        fragment.passedPositionByPoint = fragment.toPoint(fragment.viewModel.portLatLng)
                    }
                    fragment.viewModel.pageState2.value = true
                }
            }
        }
    }
}
