/*
 * Keeps service-time tips current on a list of orders for MainViewModel. Each pass takes the
 * confirmed and set-out orders, measures the time left until useTimeMillis, and writes a text,
 * colour, background and icon into each order. These are chosen by band: more than an hour, within
 * an hour, or overdue. The pass then reposts driverInfo's current value so observers redraw, waits
 * a minute, and repeats until its coroutine is cancelled.
 */
package com.vellara.driver.viewmodel

import android.app.Application
import com.vellara.driver.bean.OrderData
import com.vellara.driver.enums.OrderState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import app.drawable.ColorIds
import app.drawable.DrawableIds
import app.drawable.DrawableIds2
import app.drawable.StringRes

/**
 * Orders in totalList are changed in place on every pass; the refresher never adds or removes
 * orders.
 */
class OrderTipsRefresher(
    private val totalList: List<OrderData>,
    private val viewModel: MainViewModel
) {
    // Recomputes the countdown tips of confirmed and departed orders once a minute until cancelled.
    suspend fun refresh() {
        // A CancellationException, such as one thrown from delay, is caught below and not
        // rethrown, so refresh returns normally when cancelled.
        try {
            while (true) {
                val application = viewModel.getApplication<Application>()
                // One day in milliseconds; dayMilliseconds / 60000 gives 1440 minutes per day.
                val dayMilliseconds = 86400000

                // Orders in other states keep whatever tips they already had.
                val appliedOrders = totalList.filter {
                    it.orderState == OrderState.CONFIRM || it.orderState == OrderState.SET_OUT
                }
                for (order in appliedOrders) {
                    val diffTimeMillis = order.useTimeMillis - System.currentTimeMillis()
                    val tipsText: String
                    val colorInt: Int
                    val drawId: Int
                    val iconId: Int
                    // Exactly 3600000 ms left does not pass this test and falls into the
                    // within-one-hour branch.
                    if (diffTimeMillis > 3600000) {
                        // The day part appears only when a full day remains. Minutes are rounded up and
                        // carry into hours and days. Example: 90061000 ms is 1502 minutes, giving "1"
                        // day, 1 hour and 2 minutes.
                        val totalMinutes = (diffTimeMillis + 60000 - 1) / 60000
                        val days = if (totalMinutes >= dayMilliseconds / 60000) {
                            StringBuilder()
                                .append(totalMinutes / (dayMilliseconds / 60000))
                                .append(application.getString(StringRes.day))
                                .toString()
                        } else {
                            ""
                        }
                        // Hours are the minutes left after whole days, divided by 60, and they are
                        // always shown: exactly 1440 minutes gives 1 day, 0 hours and 0 minutes.
                        val hours =
                            StringBuilder()
                                .append(totalMinutes % (dayMilliseconds / 60000) / 60)
                                .append(application.getString(StringRes.hour))
                                .toString()
                        val minutes = totalMinutes % 60
                        tipsText =
                            application.getString(
                                StringRes.main_order_tips_above_one_hour,
                                StringBuilder()
                                    .append(days)
                                    .append(hours)
                                    .append(
                                        StringBuilder()
                                            .append(minutes)
                                            .append(application.getString(StringRes.minute))
                                            .toString()
                                    )
                                    .toString()
                            )
                        colorInt = application.getColor(ColorIds.color_3067FD)
                        drawId = DrawableIds.bg_home_tips_blue
                        iconId = DrawableIds2.icon_time_home
                    } else if (diffTimeMillis > 0) {
                        tipsText =
                            application.getString(
                                StringRes.main_order_tips_within_one_hour,
                                ((diffTimeMillis % 3600000 + 60000 - 1) / 60000).toString()
                            )
                        colorInt = application.getColor(ColorIds.color_FF5E36)
                        drawId = DrawableIds.bg_home_tips_origin
                        iconId = DrawableIds2.icon_time_home_origin
                    } else {
                        // Zero or negative time left counts as overdue.
                        tipsText = application.getString(StringRes.main_order_tips_over_time)
                        colorInt = application.getColor(ColorIds.color_FF273D)
                        drawId = DrawableIds.bg_home_tips_red
                        iconId = DrawableIds2.icon_time_home_red
                    }
                    order.serviceTips = tipsText
                    order.serviceTipsColor = colorInt
                    order.serviceTipsbg = drawId
                    order.serviceTipsIcon = iconId
                }
                // Posting the unchanged value notifies driverInfo's observers again so the updated
                // order fields are redrawn; postValue lets this run off the main thread.
                viewModel.driverInfo.postValue(viewModel.driverInfo.value)
                // The one-minute wait is where cancellation usually arrives.
                delay(60000)
            }
        } catch (_: CancellationException) {
        }
    }
}
