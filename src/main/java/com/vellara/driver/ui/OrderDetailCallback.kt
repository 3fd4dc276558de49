/*
 * Callback for OrderDetailActivity that takes one value, and its mode chooses how that value
 * changes the screen. Mode 0 restyles the status header, mode 1 starts or stops the countdown
 * timer, mode 2 refills the price detail list, and mode 3 replaces the route markers. Any other
 * mode corrects a recorded trace with LBSTraceClient and falls back to the raw route when there
 * are too few points or the query fails. The only state it keeps is whether the ON_DESTROY
 * observer is already registered; the timer, markers, trace client and route helper all live on
 * the activity.
 */
package com.vellara.driver.ui

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.model.LatLng
import com.amap.api.trace.LBSTraceClient
import com.amap.api.trace.TraceListener
import com.amap.api.trace.TraceLocation
import com.vellara.driver.R
import com.vellara.driver.bean.LocationBean
import com.vellara.driver.bean.OrderPriceDetailBean
import com.vellara.driver.util.launchSafely
import route.overlay.PolylineTrack

/** 订单详情监听事件回调 */
@Suppress("UNCHECKED_CAST")
class OrderDetailCallback(
    private val activity: OrderDetailActivity,
    val mode: Int
) : Function1<Any?, Unit>
{
    /**
     * Keeps the ON_DESTROY observer to at most one registration per callback, however many
     * positive values arrive.
     */
    private var destroyObserverAdded = false

    override fun invoke(it: Any?) {
        val activity = activity
        when (mode) {
            0 -> {
                // true selects the normal header background, check icon and one text colour. false
                // selects the warning background, warning icon and another colour.
                val isNormal = it as Boolean
                activity.run {
                    binding.run {
                        if (isNormal) {
                            listLayout.setBackgroundResource(R.drawable.bg_order_detail_title)
                            statusIcon.setImageResource(R.mipmap.bg_checkbox_sel)
                            val textColor = getColor(R.color.color_0D235D)
                            priceView.setTextColor(textColor)
                        } else {
                            listLayout.setBackgroundResource(R.drawable.bg_order_detail_title_ffffead5)
                            statusIcon.setImageResource(R.mipmap.icon_warning)

                            val textColor = getColor(R.color.color_531A06)
                            priceView.setTextColor(textColor)
                        }
                    }
                }
            }
            1 -> {
                (it as Long).let { value ->
                    activity.run {
                        // A positive value starts a new timer. 0 or below cancels any running
                        // timer and sets isCountingDown to false; for example, 0L stops the
                        // countdown.
                        if (value > 0L) {
                            viewModel.isCountingDown.value = true
                            if (!this@OrderDetailCallback.destroyObserverAdded) {
                                this@OrderDetailCallback.destroyObserverAdded = true
                                // The observer cancels whichever timer the activity holds when it
                                // is destroyed, not the one that existed when it was added.
                                lifecycle.addObserver(LifecycleEventObserver { _, event ->
                                    if (event == Lifecycle.Event.ON_DESTROY) {
                                        countDownTimer?.cancel()
                                        countDownTimer = null
                                    }
                                })
                            }
                            // The running timer is cancelled before it is replaced, so two timers
                            // never count down at once.
                            countDownTimer?.cancel()
                            countDownTimer = null
                            countDownTimer = MultiModeCountDownTimer(value, activity)
                            countDownTimer?.start()
                        } else {
                            countDownTimer?.cancel()
                            countDownTimer = null
                            viewModel.isCountingDown.value = false
                        }
                    }
                }
            }
            2 -> {
                val list = it as List<OrderPriceDetailBean>?
                activity.priceAdapter.let { adapter ->
                    adapter.items.clear()
                    // A null list empties the price list.
                    adapter.items.addAll(list ?: emptyList())
                    adapter.notifyDataSetChanged()
                }
            }
            3 -> {
                activity.run {
                    // A null pair leaves the markers as they are. Otherwise all four markers are
                    // removed and nulled before loadRouteMarkers runs in a coroutine, so the new
                    // markers are not added on top of the old ones.
                    it as Pair<LocationBean, LocationBean>?
                    it?.let {
                        // 移除旧标记
                        startMarker?.remove()
                        startMarker = null
                        endMarker?.remove()
                        endMarker = null
                        driverMarker?.remove()
                        driverMarker = null
                        carMarker?.remove()
                        carMarker = null

                        lifecycleScope.launchSafely {
                            loadRouteMarkers(it.first, it.second)
                        }
                    }
                }
            }
            else -> {
                // 轨迹纠偏
                val traceLocation = it as List<LocationBean>?
                Log.d("OrderDetailActivity", "start trace traceLocation $traceLocation")
                // A null or empty trace skips correction and shows routeLocations as the displayed
                // route.
                if (!traceLocation.isNullOrEmpty()) {
                    Log.d("OrderDetailActivity", "start trace")
                    val list: MutableList<TraceLocation> = ArrayList()
                    for (bean in traceLocation) {
                        val location = TraceLocation()
                        // A bean whose coordinates fail to parse is still added, with whatever
                        // latitude and longitude the new TraceLocation already held.
                        try {
                            location.latitude = bean.latitude.toDouble()
                            location.longitude = bean.longitude.toDouble()
                        } catch (e: Exception) {
                            Log.d("OrderDetailActivity", "traceLocation parse error $e  bean:$bean")
                        }
                        location.time = bean.time
                        list.add(location)
                    }
                    // The count includes points that failed to parse. For example, 9 points skip
                    // correction and show the raw route locations.
                    if (list.size < 10) {
                        Log.d("OrderDetailActivity", "trace location point too less")
                        activity.viewModel.displayedRoute.value = activity.viewModel.routeLocations.value
                        activity.handleRouteShareResponse(activity.buildRoutePoints())
                    } else {
                        activity.apply {
                            // Each correction run replaces routeHelper with a new PolylineTrack on
                            // the current map.
                            routeHelper = PolylineTrack(aMap)
                            try {
                                // The trace client is created on first use and reused after that.
                                if (traceClient == null) {
                                    traceClient = LBSTraceClient.getInstance(this)
                                }
                                traceClient?.queryProcessedTrace(1, list, 1,
                                    object : TraceListener {
                                        override fun onRequestFailed(lineID: Int, errorInfo: String?) {
                                            Log.d("OrderDetailActivity", "queryProcessedTrace error:$lineID $errorInfo")
                                            // If the query fails, the uncorrected points are drawn
                                            // instead.
                                            activity.showRawTrace(list)
                                        }

                                        // Partial segments are ignored; only the final points in
                                        // onFinished are drawn.
                                        override fun onTraceProcessing(lineID: Int, index: Int, segments: List<LatLng>?) {
                                        }

                                        override fun onFinished(lineID: Int, linePoints: List<LatLng>?, distance: Int, waitingTime: Int) {
                                            activity.showTrace(linePoints)
                                        }
                                    })
                            } catch (e: Exception) {
                                // If getting the client or starting the query throws, the trace is
                                // only printed and nothing is drawn.
                                e.printStackTrace()
                            }
                        }
                    }
                } else {
                    activity.viewModel.displayedRoute.value = activity.viewModel.routeLocations.value
                    activity.handleRouteShareResponse(activity.buildRoutePoints())
                }
            }
        }
    }
}
