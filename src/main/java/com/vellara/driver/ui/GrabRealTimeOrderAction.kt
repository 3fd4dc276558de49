/*
 * Handles callbacks from GrabRealTimeOrderActivity and its view model, with the constructor's mode
 * picking the branch and the argument's type depending on that mode. The branches close the
 * activity along with every tracked activity, open the order's process page, restart the
 * countdown, show a two-colour distance label, or start a driving route search from the current
 * position to the order start.
 */
package com.vellara.driver.ui

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RouteSearchV2
import com.vellara.driver.enums.CancelPolicyType
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper
import drawable.R

class GrabRealTimeOrderAction(
    val activity: GrabRealTimeOrderActivity,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(view: Any?) {
        when(mode) {
            0-> {
                // The argument is compared with the string form of the EXCEEDANCE type, so only
                // that exact value sets isRouteLoaded before everything closes.
                if(view == CancelPolicyType.EXCEEDANCE.type.toString()) {
                    DriverManager.isRouteLoaded.value = true
                }
                activity.finish()
                CommonHelper.getActivityTracker().finishAllActivities()
            }
            1-> {
                activity.finish()
                CommonHelper.getActivityTracker().finishAllActivities()
            }
            2-> {
                // The argument must be a non-null Long; null or any other type throws here.
                activity.viewModel.goProcessPageWithDetail((view as Long?)!!, activity)
            }
            3-> {
                // the value is in seconds
                val millisecond = ((view as Long?)!! * 1000L)
                // For example 30 becomes 30000, used both as the progress bar maximum and as the
                // timer length.
                activity.binding.lineProgressView.setMaxProgress(
                    millisecond.toDouble()
                )
                // Any running timer is cancelled before a new one is stored, so two countdowns
                // never drive the same progress bar.
                activity.countDownTimer?.cancel()
                activity.countDownTimer = null
                activity.countDownTimer = OrderCountDownTimer(
                    millisecond,
                    activity
                )
                activity.countDownTimer!!.start()
            }
            4-> {
                val kmString = activity.getString(R.string.distance)
                val distance = view as String? ?: ""
                val spannable: Spannable = SpannableStringBuilder(kmString + distance)
                // With a 3-character label and a distance of "1.2", indices 0 to 3 take the first
                // colour and 3 to 6 the second; a null distance becomes empty, giving a
                // zero-length second span.
                spannable.setSpan(
                    ForegroundColorSpan(activity.getColor(R.color.color_1E1E1E)),
                    0,
                    kmString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    ForegroundColorSpan(activity.getColor(R.color.color_316BFD)),
                    kmString.length,
                    kmString.length + distance.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                activity.binding.startDistance.text = spannable
            }
            5-> {
                val acceptOrder = (view as Boolean?)
                if (acceptOrder != null) {
                    val start: LatLonPoint? = activity.viewModel.currPosition.value
                    // Without a known current position no search starts and no route is drawn.
                    if (start != null) {
                        val mode = RouteSearchV2.DrivingStrategy.DEFAULT
                        val end: LatLonPoint = activity.viewModel.startPosition
                        val startIcon = R.drawable.start
                        Log.d("GrabRealTimeOrderActivity", "searchRouteResult")
                        val fromAndTo = RouteSearchV2.FromAndTo(start, end)
                        // The listener is set before the asynchronous query, so the result reaches
                        // a DriveRouteSearchListener holding these start and end points.
                        activity.routeSearch.setRouteSearchListener(
                            DriveRouteSearchListener(activity, start, end, startIcon)
                        )
                        val query = RouteSearchV2.DriveRouteQuery(
                            fromAndTo, mode, null, null, ""
                        )
                        query.setShowFields(17)
                        activity.routeSearch.calculateDriveRouteAsyn(query)
                    }
                }
            }
            else-> {
                // Any mode above 5, such as the 6 passed from MapControlClickListener, behaves
                // like mode 2.
                activity.viewModel.goProcessPageWithDetail((view as Long?)!!, activity)
            }
        }
    }
}
