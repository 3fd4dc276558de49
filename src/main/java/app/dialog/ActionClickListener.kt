/*
 * Handles many unrelated button clicks through one View.OnClickListener. `kind` picks a branch,
 * and that branch casts `target` to the type it needs and acts on it. Branches dismiss a message
 * dialog and forward the click, select a vehicle team, finish activities, start payout navigation
 * coroutines, remove a map preview fragment with an animation, or open a web page for an activity
 * item. A target whose type does not match its kind makes the cast throw ClassCastException on
 * click. Any kind without its own branch falls to the else branch, which expects an
 * OrderPreviewGoogleMapFragment.
 */
package app.dialog

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vellara.driver.bean.ActivityV2Bean
import com.vellara.driver.ui.OrderBillCheckFragment
import com.vellara.driver.ui.OrderDetailActivity
import com.vellara.driver.ui.OrderDetailPayoutNavigator
import com.vellara.driver.ui.OrderPreviewMapFragment
import com.vellara.driver.ui.google.GrabOrderDetailGoogleActivity
import com.vellara.driver.ui.google.OrderDetailGoogleActivity
import com.vellara.driver.ui.google.OrderPreviewGoogleMapFragment
import com.vellara.driver.ui.google.payoutNavigationCoroutine
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.viewmodel.LoginViewModel
import config.AppConstants
import app.drawable.AnimationIds
import app.log.LogUtil
import callback.UiCallback
import app.wrapper.MultiTypeHolder

/**
 * The caller fixes both values at construction, and nothing is checked until onClick runs the cast
 * for `kind`.
 */
class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                // positiveButton 事件
                Log.d("v", "positiveButton click $view")
                val messageDialog = target as MessageDialog
                // Dismissing first means the forwarded listener runs with the dialog already
                // closed; with no listener set, the click only dismisses.
                messageDialog.dismissDialog()
                messageDialog.clickListener?.onClick(view)
            }

            2 -> {
                // select company
                val dialog = target as CompanySelectDialog
                // Without a view model on the dialog the click does nothing, not even dismiss.
                dialog.viewModel?.let { viewModel ->
                    val selectedTeamId = dialog.selectedCompany
                    // The dialog closed is the one held by the login view model, which need not be
                    // `dialog` itself.
                    viewModel.loginViewModel.dialog?.dismissDialog()
                    LogUtil.setTag("H")
                        .log(Log.DEBUG, "select $selectedTeamId ${viewModel.teams[selectedTeamId]} ")
                    // If the lookup by the selected key gives null, or its vehicleTeam is null, a
                    // null id is passed on.
                    LoginViewModel.selectVehicleTeam(
                        viewModel.loginViewModel,
                        viewModel.teams[selectedTeamId]?.vehicleTeam?.vehicleTeamId,
                    )
                }
            }

            3 -> {
                (target as UiCallback).finishActivity()
            }

            4 -> {
                val context = (target as MultiTypeHolder)
                // Type 14 means the holder's target is an OrderDetailActivity; every other type is
                // cast to OrderDetailGoogleActivity.
                if (context.type == 14) {
                    val activity = context.target as OrderDetailActivity
                    CommonHelper.getActivityTracker().finishOtherActivities()
                    activity.finish()
                } else {
                    val activity2 = context.target as OrderDetailGoogleActivity
                    CommonHelper.getActivityTracker().finishOtherActivities()
                    activity2.finish()
                }
            }

            6 -> {
                (target as OrderBillCheckFragment).activity?.finish()
            }

            7 -> {
                val activity = target as OrderDetailActivity
                // The coroutine runs in the activity's lifecycleScope, so it is cancelled when the
                // activity is destroyed.
                CoroutineHelper.launchSafely(activity.lifecycleScope) {
                    OrderDetailPayoutNavigator(activity).run()
                }
            }

            8 -> {
                val mapView = (target as OrderPreviewMapFragment)
                mapView.activity?.let {
                    try {
                        val findFragment = mapView.findChildFragment(OrderPreviewMapFragment::class.java)
                        // The fragment removes itself only when no child OrderPreviewMapFragment
                        // is found.
                        if (findFragment == null) {
                            it.supportFragmentManager.beginTransaction().apply {
                                // Custom animations apply only to operations added after them, so
                                // they must be set before remove.
                                setCustomAnimations(
                                    AnimationIds.frag_in_animation, AnimationIds.frag_out_animation
                                )
                                remove(mapView)
                                // Allowing state loss lets the removal commit even after the
                                // activity saved its state, but the removal may then not be kept
                                // if the activity is restored.
                                commitAllowingStateLoss()
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // Any failure is printed and swallowed, leaving the fragment in place.
                        e.printStackTrace()
                    }
                }
            }

            9 -> {
                val activityItem = target as ActivityV2Bean
                val id = activityItem.activityId
                val type = activityItem.activityType
                // The path and query are appended straight to h5MainUrl, so that base must end
                // with a path separator.
                CommonHelper.openH5Page(
                    "${AppConstants.h5MainUrl}activities/detail?activityId=${id}&activityType=$type"
                )
            }

            10 -> {
                (target as GrabOrderDetailGoogleActivity).finish()
            }

            // The target is a one-argument Boolean callback; it always receives false, and its
            // result is ignored.
            11 -> {
                (target as (Boolean) -> Any?).invoke(false)
            }

            12 -> {
                val activity = target as OrderDetailGoogleActivity
                CoroutineHelper.launchSafely(activity.lifecycleScope) {
                    payoutNavigationCoroutine(activity)
                }
            }

            else -> {
                val mapView = (target as OrderPreviewGoogleMapFragment)
                mapView.activity?.let {
                    try {
                        val findFragment = mapView.findChildFragment(OrderPreviewMapFragment::class.java)
                        if (findFragment == null) {
                            it.supportFragmentManager.beginTransaction().apply {
                                setCustomAnimations(
                                    AnimationIds.frag_in_animation, AnimationIds.frag_out_animation
                                )
                                remove(mapView)
                                commitAllowingStateLoss()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
