/*
 * Sends one untyped value from OrderDetailGoogleActivity to one of five handlers, chosen by the
 * branch fixed at construction. Each handler casts the value to the type it expects, so the caller
 * must pair each branch with the right payload. The handlers restyle the order tips header, start
 * or stop the countdown timer, refill the price adapter, redraw the start and end map markers, and
 * draw either the recorded trace or the planned route. All of them change async's binding, view
 * model, adapter or map.
 */
package com.vellara.driver.ui.google

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.vellara.driver.bean.LocationBean
import com.vellara.driver.bean.OrderPriceDetailBean
import com.vellara.driver.ui.MultiModeCountDownTimer
import com.vellara.driver.util.CoroutineHelper
import kotlinx.coroutines.Dispatchers
import app.drawable.ColorIds
import app.drawable.DrawableIds
import app.drawable.DrawableIds2

/**
 * A payload of the wrong type throws ClassCastException; any branch other than 0 to 3 is handled
 * as trace data.
 */
class OrderDetailGoogleCallback(val async: OrderDetailGoogleActivity, val branch: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        return when (branch) {
            0 -> clampInRangeInclusive(p1 as Boolean)
            1 -> coerceAtLeast(p1 as Long)
            2 -> staticUtility(p1 as List<OrderPriceDetailBean>?)
            3 -> clampInRangeExclusive(p1 as Pair<LocationBean, LocationBean>?)
            else -> coerceAtMost(p1 as List<LocationBean>?)
        }
    }
    /**
     * 服务费说明 特殊提示
     */
    private fun clampInRangeInclusive(input: Boolean) {
        // true selects the title background, the checked icon and the darker text color; false
        // selects the alternate background, the warning icon and the other text color.
        if (input) {
            async.binding.mOrderDetailLayout.setBackgroundResource(DrawableIds.bg_order_detail_title)
            async.binding.mOrderTipsIcon.setImageResource(DrawableIds2.bg_checkbox_sel)
            async.binding.mRouteText.setTextColor(async.getColor(ColorIds.color_0D235D))
        } else {
            async.binding.mOrderDetailLayout.setBackgroundResource(DrawableIds.bg_order_detail_title_ffffead5)
            async.binding.mOrderTipsIcon.setImageResource(DrawableIds2.icon_warning)
            async.binding.mRouteText.setTextColor(async.getColor(ColorIds.color_531A06))
        }
    }

    private fun coerceAtLeast(input: Long) {
        // Any existing timer is cancelled before a new one starts, so at most one runs; zero or a
        // negative value stops the timer and clears isCountingDown.
        if (input > 0) {
            async.viewModel.isCountingDown.value = true

            async.orderDetailHelper?.cancel()
            async.orderDetailHelper = null
            async.orderDetailHelper = MultiModeCountDownTimer(input, async).also { it.start() }
        } else {
            async.orderDetailHelper?.cancel()
            async.orderDetailHelper = null
            async.viewModel.isCountingDown.value = false
        }
    }

    /**
     * 支付详情
     */
    private fun staticUtility(input: List<OrderPriceDetailBean>?) {
        // Replaces the adapter's whole list, where null gives an empty list, and redraws every
        // row.
        async.priceAdapter.apply {
            items.clear()
            items.addAll(input ?: emptyList())
            notifyDataSetChanged()
        }
    }

    /**
     * 创建startMarker 和 endMarker
     */
    private fun clampInRangeExclusive(input: Pair<LocationBean, LocationBean>?) {
        // A null pair returns at once and leaves the current markers in place.
        val (start, end) = input ?: return

        // Clear existing markers
        async.startMarker?.remove()
        // The old markers are removed right away, before the coroutine runs, so they disappear
        // even while address lookups are still pending.
        async.startMarker = null
        async.endMarker?.remove()
        async.endMarker = null

        // Add new markers with Google Maps
        CoroutineHelper.launchSafely(
            scope = async.lifecycleScope
        ) {
            // Start location marker
            val startAddress = start.name.ifEmpty {
                // Reverse geocoding runs only when the location has no name, inside the lifecycle
                // coroutine.
                val startLatLng = LatLng(start.latitude.toDouble(), start.longitude.toDouble())
                OrderDetailGoogleActivity.reverseGeocode(async, startLatLng)
            }
            val startPosition = LatLng(start.latitude.toDouble(), start.longitude.toDouble())
            // Removed again just before adding, so a marker placed by an overlapping earlier call
            // is not left on the map.
            async.startMarker?.remove()
            // In smooth-move mode only the plain start drawable is used; otherwise an info-window
            // icon carrying the address is built, and the !! throws if that icon is null.
            async.startMarker = async.addMarkerAt(
                startPosition,
                if (!async.viewModel.isSmoothMoveMode.value)
                    async.createInfoWindowIcon(DrawableIds2.start, startAddress)!!
                else
                    BitmapDescriptorFactory.fromResource(DrawableIds2.start)
            )

            // End location marker
            val endAddress = end.name.ifEmpty {
                val endLatLng = LatLng(end.latitude.toDouble(), end.longitude.toDouble())
                OrderDetailGoogleActivity.reverseGeocode(async, endLatLng)
            }
            val endPosition = LatLng(end.latitude.toDouble(), end.longitude.toDouble())
            async.endMarker?.remove()
            async.endMarker = async.addMarkerAt(
                endPosition,
                if (!async.viewModel.isSmoothMoveMode.value)
                    async.createInfoWindowIcon(DrawableIds2.end, endAddress)!!
                else
                    BitmapDescriptorFactory.fromResource(DrawableIds2.end)
            )
        }
    }

    /**
     * 行程轨迹数据回调
     */
    private fun coerceAtMost(input: List<LocationBean>?) {
        val logTag = "OrderDetailGoogleActivity"
        Log.d(logTag, "start trace traceLocation ${input}")
        // Null or empty trace data falls back to the planned route and fits the camera to it.
        if (!input.isNullOrEmpty()) {
            Log.d(logTag, "start trace")
            val points = ArrayList<LatLng>(input.size)
            for (item in input) {
                val latLng = LatLng(item.latitude.toDouble(), item.longitude.toDouble())
                points.add(latLng)
            }
            // 点 < 10
            if (points.size < 10) {
                Log.d(logTag, "trace location point too less")
                async.viewModel.displayedRoute.value = async.viewModel.routeLocations.value
                async.zoomToBounds(async.buildRoutePoints())
            } else {
                CoroutineHelper.launchSafely(
                    scope = async.lifecycleScope,
                    context = Dispatchers.Main
                ) { async.queryRouteTask(points) }
            }
        } else {
            // traceLocation无数据时，显示路线规划数据
            async.viewModel.displayedRoute.value = async.viewModel.routeLocations.value
            async.zoomToBounds(async.buildRoutePoints())
        }
    }

}
