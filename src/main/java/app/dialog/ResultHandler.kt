/*
 * Serves as one function object for many callbacks. `kind` picks a branch, which casts both
 * `target` and the argument `p1` to the types it expects. Most branches react to a value: a page
 * state shows or hides loading, a point pair starts an asynchronous drive route search, a URL
 * restyles a toolbar, a login step swaps child fragments, a list refills an adapter, a phone
 * number fills a label, and a route string is drawn on a map. Only kinds 1 and 14 return a
 * meaningful result; every other kind, including any without a branch, returns Unit.
 */
package app.dialog

import android.app.ProgressDialog
import android.util.Log
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RouteSearchV2
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.bean.ActivityV2Bean
import com.vellara.driver.enums.PageState
import com.vellara.driver.ui.DistrictSelectActivity
import com.vellara.driver.ui.GrabOrderActivity
import com.vellara.driver.ui.GrabOrderDetailActivity
import com.vellara.driver.ui.GrabOrderRouteListener
import com.vellara.driver.ui.H5Activity
import com.vellara.driver.ui.HeatMapActivity
import com.vellara.driver.ui.LoginFragment
import com.vellara.driver.ui.LoginStepOneFragment
import com.vellara.driver.ui.LoginStepTwoFragment
import com.vellara.driver.ui.OrderPhoneCheckFragment
import com.vellara.driver.ui.adapter.ActivityAdapter
import com.vellara.driver.ui.google.DecodeRouteAndDraw
import com.vellara.driver.ui.google.DistrictSelectGoogleActivity
import com.vellara.driver.ui.google.HeatMapGoogleActivity
import com.vellara.driver.ui.google.OrderPreviewGoogleMapFragment
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.viewmodel.LoginStep
import app.drawable.ColorIds
import app.drawable.DrawableIds2
import app.drawable.StringRes
import app.drawable.ViewIds
import app.log.LogUtil
import kotlinx.coroutines.Dispatchers

/**
 * A target or argument of the wrong type for `kind` makes the cast throw when the function is
 * invoked.
 */
class ResultHandler(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {

            1 -> {
                // An element identical to the collection itself is printed as a marker instead of
                // being turned into a string again, which avoids endless recursion for a
                // self-containing collection; null prints as "null".
                return if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            }

            2 -> {
                // A null argument makes this non-null cast throw.
                val pageState = p1 as PageState
                (target as DistrictSelectActivity).apply {
                    // Every state except Loading hides the loading view.
                    if (pageState == PageState.Loading) {
                        showLoading()
                    } else {
                        dismissLoading()
                    }
                }
            }

            3 -> {

                // A null pair skips the search entirely.
                val pair = p1 as kotlin.Pair<LatLonPoint, LatLonPoint>?

                pair?.let {
                    val driverStrategy = RouteSearchV2.DrivingStrategy.DEFAULT
                    val start = it.first
                    val startMarker = DrawableIds2.start

                    val end = it.second
                    val endMarker = DrawableIds2.end
                    val activity = target as GrabOrderActivity
                    val passPoint = activity.viewModel.clearancePoint
                    // The progress dialog is created once and reused; each call sets its style and
                    // message again before showing it.
                    if (activity.progressDialog2 == null) {
                        activity.progressDialog2 = ProgressDialog(activity)
                    }
                    activity.progressDialog2?.setProgressStyle(ProgressDialog.STYLE_SPINNER)
                    activity.progressDialog2?.isIndeterminate = false
                    activity.progressDialog2?.setCancelable(true)
                    activity.progressDialog2?.setMessage(activity.getString(StringRes.searching))
                    activity.progressDialog2?.show()

                    val fromAndTo2 = RouteSearchV2.FromAndTo(start, end)
                    // The clearance point, when present, is the only waypoint; otherwise no
                    // waypoints are passed.
                    val waypoints = passPoint?.let { listOf(it) }
                    // The listener is set before the search starts, so the asynchronous result
                    // reaches a listener built with this start, end and their markers.
                    activity.routeSearch?.setRouteSearchListener(
                        GrabOrderRouteListener(
                            activity,
                            start,
                            end,
                            startMarker,
                            endMarker
                        )
                    )
                    val query2 = RouteSearchV2.DriveRouteQuery(
                        fromAndTo2,
                        driverStrategy,
                        waypoints,
                        null,
                        ""
                    )
                    query2.setShowFields(16)
                    activity.routeSearch?.calculateDriveRouteAsyn(query2)
                }
            }

            4 -> {
                val pageState = p1 as PageState
                (target as GrabOrderDetailActivity).apply {
                    // Finish hides loading and closes the activity; any other non-Loading state
                    // only hides loading.
                    if (pageState == PageState.Loading) {
                        showLoading()
                    } else if (pageState == PageState.Finish) {
                        dismissLoading()
                        finish()
                    } else {
                        dismissLoading()
                    }
                }
            }

            5 -> {

                val url = p1 as String?
                val binding = (target as H5Activity)
                // Pending callbacks are kept only while the URL contains /order/hall; a null URL
                // also clears them.
                if (url?.contains("/order/hall") != true) {
                    val pendingCallbacks = binding.pendingCallbacks
                    pendingCallbacks.clear()
                }
                // Checks run in order: a /user/ page that is not user/policy gets the dark
                // toolbar, then fee-detail pages get their own color, and all else gets white. For
                // example, a .../user/policy URL matches neither of the first two unless it
                // contains fee-detail, so it turns white with dark status bar icons.
                if (url?.contains("/user/") == true && !url.contains("user/policy")) {
                    binding.binding.toolbar.setBackgroundResource(ColorIds.color_333C56)
                    // Turning light status bar appearance off gives light icons against the dark
                    // toolbar.
                    binding.window?.let { window ->
                        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
                    }
                } else if (url?.contains("fee-detail/") == true) {
                    binding.binding.toolbar.setBackgroundResource(ColorIds.color_ff3f6eff)
                    binding.window?.let { window ->
                        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
                    }
                } else {
                    binding.binding.toolbar.setBackgroundResource(ColorIds.white)
                    binding.window?.let { window ->
                        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
                    }
                }
            }

            6 -> {
                val pageState = p1 as PageState?
                if (pageState == PageState.Loading) {
                    (target as HeatMapActivity).showLoading()
                } else {
                    (target as HeatMapActivity).dismissLoading()
                }
            }

            7 -> {

                val loginStep = p1 as LoginStep?
                val isSendCode = when (loginStep) {
                    LoginStep.LOGIN_STEP_TWO -> 1
                    LoginStep.LOGIN_STEP_ONE -> 0
                    null -> -1
                }
                val loginFragment = target as LoginFragment
                if (isSendCode == 1) {
                    val findFragment =
                        loginFragment.findChildFragment(LoginStepTwoFragment::class.java)
                    // Step two replaces the content only when no child step two is found and the
                    // fragment in the content container is not already a LoginStepTwoFragment, so
                    // an existing step two is not replaced by a new one.
                    if (findFragment == null) {
                        val secondFragment =
                            loginFragment.childFragmentManager.findFragmentById(ViewIds.content)
                        if (secondFragment == null || secondFragment !is LoginStepTwoFragment) {
                            loginFragment.childFragmentManager.beginTransaction().apply {
                                replace(
                                    ViewIds.content,
                                    LoginStepTwoFragment()
                                )
                                // Allowing state loss lets the swap commit after state is saved,
                                // at the risk of it being lost on restore.
                                commitAllowingStateLoss()
                            }
                        }
                    }
                } else {
                    val findFragment =
                        loginFragment.findChildFragment(LoginStepOneFragment::class.java)
                    if (findFragment == null) {
                        loginFragment.childFragmentManager.beginTransaction().apply {
                            replace(
                                ViewIds.content,
                                LoginStepOneFragment()
                            )
                            commitAllowingStateLoss()
                        }
                    }
                }
            }

            8 -> {
                // Nothing happens when the fragment has no activity, and the host must be a
                // BaseActivity.
                val pageState = p1 as PageState
                (target as LoginStepOneFragment).activity?.let { activity ->
                    if (pageState == PageState.Loading) {
                        (activity as BaseActivity).showLoading()
                    } else {
                        (activity as BaseActivity).dismissLoading()
                    }
                }
            }

            9 -> {

                val list = p1 as List<ActivityV2Bean>?
                val adapter = target as ActivityAdapter
                // The list is replaced, not merged: a null list leaves the adapter empty, and the
                // whole data set is redrawn.
                adapter.items.clear()
                if (list != null) {
                    adapter.items.addAll(list)
                }
                adapter.notifyDataSetChanged()
            }

            10 -> {

                val number = p1 as String?
                val binding = (target as OrderPhoneCheckFragment)
                try {
                    binding.binding.tvFrom.text =
                        binding.getString(StringRes.order_phone_check_tail_title, number!!.takeLast(2))
                    binding.binding.tvFrom.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.setTag("n1").error("lastFourDigits is null ${e.message}")
                    // The view is hidden when the text could not be set.
                    binding.binding.tvFrom.visibility = View.GONE
                }
            }

            11 -> {
                val pageState = p1 as PageState
                (target as DistrictSelectGoogleActivity).apply {
                    if (pageState == PageState.Loading) {
                        showLoading()
                    } else {
                        dismissLoading()
                    }
                }
            }

            12 -> {

                val pageState = p1 as PageState?
                if (pageState == PageState.Loading) {
                    (target as HeatMapGoogleActivity).showLoading()
                } else {
                    (target as HeatMapGoogleActivity).dismissLoading()
                }
            }

            13 -> {

                val routes = p1 as String?
                val activity = target as OrderPreviewGoogleMapFragment
                // Null, empty and the literal "fail" are skipped, so nothing is drawn for them.
                if (routes?.isNotEmpty() == true && routes != "fail") {
                    // Drawing runs on the main dispatcher in the fragment's lifecycleScope, so it
                    // is cancelled when that scope ends.
                    CoroutineHelper.launchSafely(activity.lifecycleScope, Dispatchers.Main) {
                        DecodeRouteAndDraw(activity, routes)
                    }
                }
            }

            14 -> {
                // The target is a no-argument function; p1 is ignored and the function's result is
                // returned.
                return (target as () -> Any?).invoke()
            }

        }
        return Unit
    }
}
