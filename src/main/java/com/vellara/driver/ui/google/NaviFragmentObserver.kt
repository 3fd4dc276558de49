/*
 * Routes UI and navigation events for a NaviGoogleFragment to per-case handlers, each chosen by a
 * fixed caseIndex and taking an untyped argument. Each handler casts the argument to the type its
 * case expects and then updates the fragment's views, its view model or the navigator. The cases
 * share state on the fragment. The order-state case (3) sets startLatLng, currentLatLng, endLatLng
 * and simulateRunning. The route case (4) needs startLatLng to be non-null and the navigator to be
 * ready before it launches DriveRouteCalculationJob. The port case (else) rewrites lastLocation
 * and, in some states, currentLatLng. Several cases finish by setting pageState2 to true.
 */
package com.vellara.driver.ui.google

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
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
import app.drawable.ColorIds
import app.drawable.DrawableIds2
import app.drawable.StringRes
import app.log.LogUtil
import kotlinx.coroutines.Dispatchers

/**
 * Each instance serves exactly one caseIndex for one fragment. Because it implements (Any?) ->
 * Unit, it can be passed anywhere a one-argument callback is expected.
 */
class NaviFragmentObserver(
    private val fragment: NaviGoogleFragment,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    /**
     * Any caseIndex outside 0..9 falls through to the port-bean branch. Cases that cast with a
     * non-null "as Boolean" throw ClassCastException on null or on any other type. Cases 1, 3, 9
     * and else cast to nullable types, so null passes through those.
     */
    override fun invoke(arg: Any?) {
        return when (caseIndex) {
            0 -> {
                val isFullView = arg as Boolean
                // Full view shows the three cards and hides slideTwo and toggleTwo; leaving full
                // view does the reverse.
                val visibility = if (isFullView) View.VISIBLE else View.GONE
                fragment.binding.bgCard.visibility = visibility
                fragment.binding.cardContainer.visibility = visibility
                fragment.binding.infoCard.visibility = visibility
                fragment.binding.slideTwo.visibility = if (isFullView) View.GONE else View.VISIBLE
                fragment.binding.toggleTwo.root.visibility =
                    if (isFullView) View.GONE else View.VISIBLE
                // labelTwo is shown only when not in full view, the state is GOTO_START_ADDRESS
                // and no customer is waiting. For example, isFullView false with state
                // GOTO_END_ADDRESS gives GONE.
                fragment.binding.labelTwo.visibility =
                    if (isFullView || fragment.viewModel.uiState.value != OrderState2.GOTO_START_ADDRESS || fragment.viewModel.isCustomerWaiting.value) View.GONE else View.VISIBLE
                // Entering full view stops location simulation, sets audio guidance to 0, turns
                // off the navigation header, the progress bar and the recenter button, and shows
                // the whole route. Leaving full view rebuilds the navigation UI through
                // setupNavigationUi instead.
                if (isFullView) {
                    fragment.navigator?.simulator?.unsetUserLocation()
                    fragment.setSimulateState(false)
                    fragment.navigator?.setAudioGuidance(0)
                    fragment.navigationFragment?.run {
                        setTripProgressBarEnabled(false)
                        setHeaderEnabled(false)
                        setRecenterButtonEnabled(false)
                        showRouteOverview()
                    }
                } else {
                    fragment.setupNavigationUi()
                }
                // The order id in the log is the first replayed value of orderPushEvents, or null
                // if nothing has been cached yet.
                LogHelper.logInfo(
                    module = "orderProcess",
                    tag = "U",
                    message = "driverOrderId：${fragment.viewModel.orderPushEvents.replayCache.firstOrNull()} updateNaviOption==>isFullView:$isFullView isHindRouterPath:${fragment.simulateRunning} ",
                )
                // Markers are hidden only when leaving full view; case 6 shows them again after a
                // manual cancel.
                if (!isFullView) {
                    fragment.originMarker?.isVisible = false
                    fragment.destinationMarker?.isVisible = false
                }
                Unit
            }

            1 -> {
                // Only turn type 0 gets the arrow; null or any other value clears the compound
                // drawables.
                val directionTurnType = arg as Int?
                if (directionTurnType == 0) {
                    val drawable =
                        fragment.context?.getDrawable(DrawableIds2.icon_arrow_right)?.apply {
                            // Converts 20dp to pixels, rounding by adding 0.5 before truncating.
                            // For example, density 2.75 gives 55.5, which becomes 55.
                            val dp2px: Int =
                                (20 * fragment.requireContext().resources.displayMetrics.density + 0.5f).toInt()
                            setBounds(
                                0,
                                0,
                                dp2px,
                                (20 * fragment.requireContext().resources.displayMetrics.density + 0.5f).toInt()
                            )
                        }
                    // setCompoundDrawables relies on the bounds set above. If the fragment has no
                    // context, drawable is null and the end drawable is cleared.
                    fragment.binding.remainderView.setCompoundDrawables(null, null, drawable, null)
                } else {
                    fragment.binding.remainderView.setCompoundDrawables(null, null, null, null)
                }
                Unit
            }

            2 -> {
                fragment.binding.slideOne.reset()
                fragment.binding.slideTwo.reset()
                Unit
            }

            3 -> {
                val orderState2 = arg as OrderState2?
                fragment.binding.slideOne.reset()
                fragment.binding.slideTwo.reset()
                Log.d("U", "observeOrderState " + orderState2)
                fragment.binding.bgIcon.visibility = View.GONE
                // floatingButton shows only in debug builds, and the INIT branch hides it again
                // regardless.
                if (VellaraDriverHelper.isDebug()) {
                    fragment.binding.floatingButton.visibility = View.VISIBLE
                } else {
                    fragment.binding.floatingButton.visibility = View.GONE
                }
                fragment.viewModel.priceText.setValue("")
                fragment.simulateRunning = false
                // A null state or any state without a branch keeps only the resets above and
                // leaves the three points unchanged.
                when (orderState2) {
                    OrderState2.INIT -> {
                        fragment.viewModel.isPageVisible.setValue(true)
                        fragment.binding.slideOne.setText(StringRes.order_state_init_btn_text)
                        fragment.binding.slideTwo.setText(StringRes.order_state_init_btn_text)
                        fragment.viewModel.isRefreshing.setValue(false)
                        fragment.binding.bgIcon.visibility = View.VISIBLE
                        fragment.binding.floatingButton.visibility = View.GONE
                        // INIT takes startLatLng from endLocation and endLatLng from
                        // startLocation. These three points are what case 4 relies on and what the
                        // log below prints.
                        fragment.startLatLng = fragment.viewModel.endLocation
                        fragment.currentLatLng = fragment.viewModel.lastLocation
                        fragment.endLatLng = fragment.viewModel.startLocation
                        fragment.viewModel.pageState2.setValue(true)
                    }

                    OrderState2.GOTO_START_ADDRESS -> {
                        fragment.binding.slideOne.setText(StringRes.order_state_goto_start_address_btn_text)
                        fragment.binding.slideTwo.setText(StringRes.order_state_goto_start_address_btn_text)
                        fragment.viewModel.isRefreshing.setValue(true)
                        fragment.binding.addButton.setText(fragment.viewModel.orderTitle.value)
                        fragment.startLatLng = fragment.viewModel.startLocation
                        fragment.currentLatLng = null
                        fragment.endLatLng = null
                        // For orders that are not realtime, the label is built from three pieces
                        // with waitOrderNo styled in the middle. Realtime orders set a plain title
                        // instead.
                        if (fragment.viewModel.timeType.value != OrderTimeType.REALTIME.type) {
                            val text1 =
                                fragment.binding.root.context.getString(StringRes.order_state_goto_start_detail_title)
                            val text3 = fragment.viewModel.waitOrderNo.value ?: ""
                            val text2 =
                                fragment.binding.root.context.getString(StringRes.order_state_goto)
                            val text = text1 + text3 + text2
                            val spannableStringBuilder = SpannableStringBuilder(text)
                            // The spans cover only text3. For example, text1 of length 5 and text3
                            // "12" give the range [5, 7). If waitOrderNo is null, text3 is empty
                            // and both spans have zero length.
                            val startIndex = text1.length
                            val endIndex = text1.length + text3.length
                            val color =
                                fragment.binding.root.context.getColor(ColorIds.color_316BFD)
                            spannableStringBuilder.setSpan(
                                ForegroundColorSpan(color),
                                startIndex,
                                endIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The second argument true makes the size 24dp rather than 24px.
                            spannableStringBuilder.setSpan(
                                AbsoluteSizeSpan(24, true),
                                startIndex,
                                endIndex,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            fragment.binding.labelOne.text = spannableStringBuilder
                            fragment.binding.labelTwo.text = spannableStringBuilder
                        } else {
                            fragment.viewModel.titleText.setValue(
                                fragment.context?.getString(
                                    StringRes.order_state_goto_start_title
                                )
                            )
                        }
                        // Arrival state is reset only in the two driving states,
                        // GOTO_START_ADDRESS and GOTO_END_ADDRESS.
                        fragment.resetArrivalState()
                        fragment.viewModel.pageState2.setValue(true)
                    }

                    OrderState2.GOTO_END_ADDRESS -> {
                        fragment.binding.slideOne.setText(StringRes.order_state_goto_end_address_btn_text)
                        fragment.binding.slideTwo.setText(StringRes.order_state_goto_end_address_btn_text)
                        fragment.binding.addButton.setText(fragment.viewModel.customerName.value)
                        fragment.viewModel.isRefreshing.setValue(true)
                        fragment.startLatLng = fragment.viewModel.endLocation
                        fragment.currentLatLng = fragment.viewModel.lastLocation
                        fragment.endLatLng = null
                        fragment.resetArrivalState()
                        fragment.viewModel.pageState2.setValue(true)
                    }

                    OrderState2.WAIT_CUSTOMER -> {
                        // WAIT_CUSTOMER is the only branch that leaves simulateRunning true after
                        // the reset above.
                        fragment.simulateRunning = true
                        fragment.viewModel.isPageVisible.setValue(true)
                        fragment.binding.slideOne.setText(StringRes.order_state_wait_customer_btn_text)
                        fragment.binding.slideTwo.setText(StringRes.order_state_wait_customer_btn_text)
                        fragment.viewModel.isRefreshing.setValue(true)
                        fragment.binding.addButton.setText(fragment.viewModel.orderTitle.value)
                        fragment.startLatLng = fragment.viewModel.startLocation
                        fragment.currentLatLng = null
                        fragment.endLatLng = null
                        fragment.viewModel.pageState2.setValue(true)
                    }

                    else -> {}
                }
                LogHelper.logInfo(
                    module = "orderProcess",
                    tag = "U",
                    message = "driverOrderId：${fragment.viewModel.orderPushEvents.replayCache.firstOrNull()} observeOrderState==>naviPositionByPoint:${fragment.startLatLng} passedPositionByPoint:${fragment.currentLatLng} starPositionPoint:${fragment.endLatLng} isHindRouterPath:${fragment.simulateRunning}",
                )
                Unit
            }


            4 -> {
                val isRestore = arg as Boolean
                LogUtil.setTag("U").log(
                    priority = Log.DEBUG,
                    message = "updateNaviPath>>>>",
                )
                // Two guards must pass before any work is done. startLatLng is non-null only after
                // case 3 has run one of its branches, and the navigator must be ready. If either
                // fails, the handler logs and returns before touching the markers.
                if (fragment.startLatLng == null) {
                    LogUtil.setTag("U").log(
                        priority = Log.DEBUG,
                        message = "updateNaviPath>>>>订单未初始化",
                    )
                    return Unit
                }
                if (!fragment.isNavigatorReady) {
                    LogUtil.setTag("U").log(
                        priority = Log.DEBUG,
                        message = "updateNaviPath>>>>导航未初始化",
                    )
                    return Unit
                }
                // Old markers are cleared before the new route calculation starts.
                fragment.clearMarkers()
                // The job runs on the main dispatcher inside the fragment's lifecycleScope, so it
                // is tied to the fragment's lifecycle.
                CoroutineHelper.launchSafely(
                    scope = fragment.lifecycleScope,
                    context = Dispatchers.Main,
                    block = { DriveRouteCalculationJob(fragment).run() }
                )
                Unit
            }

            5 -> {
                val canStart = arg as Boolean
                if (canStart) {
                    // When canStart is true, the progress bar is set to waitMillis and hidden,
                    // labelThree is hidden and messageView is shown. When it is false, nothing
                    // changes.
                    fragment.binding.progressBar.setProgress(fragment.viewModel.waitMillis.toDouble())
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.binding.labelThree.visibility = View.GONE
                    fragment.binding.messageView.visibility = View.VISIBLE
                }
                Unit
            }

            6 -> {
                val onCancel = arg as Boolean
                if (onCancel) {
                    LogHelper.logInfo(
                        module = "orderProcess",
                        tag = "U",
                        message = "driverOrderId:${fragment.viewModel.orderPushEvents.replayCache.firstOrNull()}==>onNaviCancel：司机手动取消导航"
                    )
                    fragment.viewModel.isPageVisible.setValue(true)
                    // Brings back the markers that case 0 hid when leaving full view.
                    fragment.originMarker?.isVisible = true
                    fragment.destinationMarker?.isVisible = true
                }
                Unit
            }

            7 -> {
                val simulated = arg as Boolean
                // Cases 7 and 8 both advance the order through goToNextState, but only when their
                // flag is true. requireActivity throws if the fragment is detached.
                if (simulated) fragment.viewModel.goToNextState(fragment.requireActivity())
                Unit
            }

            8 -> {
                val arrived = arg as Boolean
                if (arrived) fragment.viewModel.goToNextState(fragment.requireActivity())
                Unit
            }

            9 -> {
                val pageState = arg as PageState?
                val activity = fragment.activity as BaseActivity?
                if (activity != null) {
                    // Any state other than Loading, including null, dismisses the loading
                    // indicator. A missing activity skips both calls.
                    if (pageState == PageState.Loading) {
                        activity.showLoading()
                    } else {
                        activity.dismissLoading()
                    }
                }
                Unit
            }

            else -> {
                // A null port bean is ignored and changes nothing.
                val portBean = arg as PortResponseBean.PortBean?
                if (portBean != null) {
                    DriverManager.selectedPort = portBean
                    // portId 0 gives the arbitrary-port text. Any other id gives portName followed
                    // by the pass-port suffix, or null if portName is null.
                    fragment.viewModel.orderNote.value = if (
                        portBean.portId == 0
                    ) {
                        VellaraDriverHelper.application.getString(StringRes.order_portname_arbitrary)
                    } else {
                        portBean.portName?.let {
                            StringBuilder(it)
                                .append(VellaraDriverHelper.application.getString(StringRes.order_state_pass_port))
                                .toString()
                        }
                    }
                    if (portBean.portId == 0) {
                        fragment.viewModel.lastLocation = null
                    } else {
                        fragment.viewModel.lastLocation = VellaraLatLng(
                            latitude = portBean.departLat.toDouble(),
                            longitude = portBean.departLng.toDouble()
                        )
                    }
                    // Only GOTO_END_ADDRESS and INIT copy lastLocation into currentLatLng, which
                    // are the same states whose case 3 branches read it.
                    if (fragment.viewModel.uiState.value == OrderState2.GOTO_END_ADDRESS || fragment.viewModel.uiState.value == OrderState2.INIT) {
                        fragment.currentLatLng = fragment.viewModel.lastLocation
                    }
                    fragment.viewModel.pageState2.setValue(true)
                }
                Unit
            }
        }
    }
}
