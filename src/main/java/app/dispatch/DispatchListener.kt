/*
 * One class implements five single-method callbacks, so a single instance can be registered for
 * activity results, window insets, task completion, TTS initialisation and route results. In
 * onActivityResult and onApplyWindowInsets the constructor's kind picks a branch, and target is
 * cast to the type that branch expects; a mismatched pair throws ClassCastException at the cast.
 * onComplete, onInit and onResult ignore kind and each assume one fixed target type. No state is
 * kept here: every branch writes into fields of the target, into view layout params or into
 * DriverManager.pendingIds.
 */
package app.dispatch

import android.app.Activity
import android.location.Location
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.navigation.CustomControlPosition
import com.google.android.libraries.navigation.ListenableResultFuture
import com.google.android.libraries.navigation.Navigator
import com.vellara.driver.R
import com.vellara.driver.bean.VellaraLatLng
import com.vellara.driver.model.DriverManager
import com.vellara.driver.ui.H5Activity
import com.vellara.driver.ui.HeatMapActivity
import com.vellara.driver.ui.ModeSettingActivity
import com.vellara.driver.ui.NaviViewFragment
import com.vellara.driver.ui.OrderBillCheckFragment
import com.vellara.driver.ui.OrderPhoneCheckFragment
import com.vellara.driver.ui.OrderPreviewMapFragment
import com.vellara.driver.ui.MainOrderFragment
import com.vellara.driver.ui.google.CommonGoogleNaviActivity
import com.vellara.driver.ui.google.NaviActionClickListener
import com.vellara.driver.ui.google.OrderPreviewGoogleMapFragment
import com.vellara.driver.ui.google.GoogleMapFragment
import com.vellara.driver.ui.google.OrderConfirmFragment
import com.iflytek.cloud.InitListener
import com.iflytek.tts.TtsManager
import app.dialog.MessageDialog
import app.log.LogUtil

/**
 * Shared implementation of several single-method callbacks.
 * [kind] selects the behaviour, [target] is the captured object.
 */
class DispatchListener(val target: Any?, val kind: Int) :
    ActivityResultCallback<ActivityResult>,
    OnApplyWindowInsetsListener,
    ListenableResultFuture.OnResultListener<Any?>,
    OnCompleteListener<Any?>,
    InitListener {

    /**
     * Kind 3 answers H5Activity's file chooser; any other kind is treated as a ModeSettingActivity
     * district-selection result.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            3 -> { // H5Activity file-chooser
                val act = target as H5Activity
                if (result.resultCode == Activity.RESULT_OK) {
                    // A picked file arrives as the result intent's data Uri. When that is null,
                    // the cameraUri stored on the activity is delivered instead.
                    val uri = result.data?.data
                    if (uri != null) {
                        act.filePathCallback?.onReceiveValue(arrayOf(uri))
                    } else {
                        // The elvis fallback runs only when cameraUri is null, because the let
                        // block ends in an assignment and so yields Unit, not null. With neither
                        // Uri present, the chooser receives null.
                        act.cameraUri?.let {
                            act.filePathCallback?.onReceiveValue(arrayOf(it))
                            act.cameraUri = null
                        } ?: act.filePathCallback?.onReceiveValue(null)
                    }
                } else {
                    // A cancelled or failed result still answers the pending chooser request with
                    // null.
                    act.filePathCallback?.onReceiveValue(null)
                }
                // Cleared after every outcome, so the next result cannot deliver to a callback
                // that was already answered.
                act.filePathCallback = null
            }
            else -> { // ModeSettingActivity selection result
                // A non-OK result changes nothing and leaves DriverManager.pendingIds as it was.
                if (result.resultCode == Activity.RESULT_OK) {
                    val poly = DriverManager.pendingIds
                    val act = target as ModeSettingActivity
                    if (poly != null && !poly.isEmpty()) {
                        // Ids are deduplicated into a set. For example, pendingIds [4, 4, 7]
                        // becomes {4, 7}, and a null or empty list becomes the empty set.
                        act.viewModel.selectedDistrictsState.value = poly.toSet()
                    } else {
                        act.viewModel.selectedDistrictsState.value = emptySet()
                    }
                    // Cleared so a later OK result with no new ids yields an empty selection, not
                    // stale ids.
                    DriverManager.pendingIds = null
                }
            }
        }
    }

    /**
     * Each branch reads the insets for type mask 519 or 527 and turns their top and bottom values
     * into margins, padding or view heights.
     */
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Every branch except kind 19 returns CONSUMED, so child views get no insets. Kind 19
        // passes the insets on unchanged.
        when (kind) {
            18 -> { // H5Activity
                val padding = insets.getInsets(519)
                val lp = v.layoutParams as ViewGroup.MarginLayoutParams
                lp.bottomMargin = padding.bottom
                v.layoutParams = lp

                val act = target as H5Activity
                val params = act.binding.toolbar.layoutParams
                // The toolbar acts as a spacer whose height equals the top inset in pixels.
                params.height = padding.top
                act.binding.toolbar.layoutParams = params
                return WindowInsetsCompat.CONSUMED
            }
            19 -> { // HeatMapActivity
                val padding = insets.getInsets(519)
                val act = target as HeatMapActivity
                val lp = act.binding.btnBack.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = padding.top
                act.binding.btnBack.layoutParams = lp
                // This replaces all four paddings of v, so any left or right padding becomes 0.
                v.setPadding(0, 0, 0, padding.bottom)
                return insets
            }
            21 -> { // NaviViewFragment
                val padding = insets.getInsets(519)
                val act = target as NaviViewFragment
                run {
                    val lp = act.binding.orderDetailLayout.layoutParams as ViewGroup.MarginLayoutParams
                    // This converts 20dp to pixels and rounds to nearest. For example, density
                    // 2.625 gives 52.5 + 0.5 = 53, and density 1.5 gives 30.5, which truncates to
                    // 30.
                    val dp20 = (20f * act.binding.root.context.resources.displayMetrics.density + 0.5f).toInt()
                    // The view sits 20dp above the bottom inset. For example, a 126px inset plus
                    // 53 gives a 179px margin.
                    lp.bottomMargin = padding.bottom + dp20
                    act.binding.orderDetailLayout.layoutParams = lp
                }
                run {
                    val lp = act.binding.slidingButtonNavi.layoutParams as ViewGroup.MarginLayoutParams
                    // This is the same 20dp computation, so both views share one bottom offset.
                    val dp20 = (20f * act.binding.root.context.resources.displayMetrics.density + 0.5f).toInt()
                    lp.bottomMargin = padding.bottom + dp20
                    act.binding.slidingButtonNavi.layoutParams = lp
                }
                run {
                    val lp = act.binding.statusBar.layoutParams
                    // The statusBar view's height tracks the top inset, which reserves space under
                    // the system bar.
                    lp.height = padding.top
                    act.binding.statusBar.layoutParams = lp
                }
                return WindowInsetsCompat.CONSUMED
            }
            22 -> { // OrderBillCheckFragment
                // Unlike most branches this uses mask 527, and it applies both top and bottom
                // values as padding on one view.
                val padding = insets.getInsets(527)
                val b = (target as OrderBillCheckFragment).binding
                val dp20 = (20f * b.root.context.resources.displayMetrics.density + 0.5f).toInt()
                // Bottom padding is the inset plus 20dp. Left and right padding are overwritten
                // with 0.
                b.bottomLayout.setPadding(0, padding.top, 0, dp20 + padding.bottom)
                return WindowInsetsCompat.CONSUMED
            }
            23 -> { // OrderPhoneCheckFragment
                val padding = insets.getInsets(519)
                val b = (target as OrderPhoneCheckFragment).binding
                val lp = b.rootLayout.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = padding.top
                b.rootLayout.layoutParams = lp
                return WindowInsetsCompat.CONSUMED
            }
            24 -> { // OrderPreviewMapFragment
                val padding = insets.getInsets(519)
                val b = (target as OrderPreviewMapFragment).binding
                val dp20 = (20f * v.context.resources.displayMetrics.density + 0.5f).toInt()
                // Only the action button is padded. The inset plus 20dp keeps it above the bottom
                // edge.
                b.includedLayout.actionButton.setPadding(0, 0, 0, dp20 + padding.bottom)
                return WindowInsetsCompat.CONSUMED
            }
            25 -> { // MainOrderFragment
                val padding = insets.getInsets(527)
                val act = target as MainOrderFragment
                run {
                    val lp = act.binding.subtitleText.layoutParams as ViewGroup.MarginLayoutParams
                    lp.topMargin = padding.top
                    act.binding.subtitleText.layoutParams = lp
                }
                // The top inset becomes the subtitle's margin and the bottom inset becomes root
                // padding, so the two ends are handled by different views.
                act.binding.rootLayout.setPadding(0, 0, 0, padding.bottom)
                return WindowInsetsCompat.CONSUMED
            }
            else -> { // OrderPreviewGoogleMapFragment
                // This branch is reached by every kind not listed above, not only the one in the
                // comment.
                val padding = insets.getInsets(519)
                val b = (target as OrderPreviewGoogleMapFragment).binding
                val dp20 = (20f * v.context.resources.displayMetrics.density + 0.5f).toInt()
                b.includedLayout.actionButton.setPadding(0, 0, 0, dp20 + padding.bottom)
                return WindowInsetsCompat.CONSUMED
            }
        }
    }

    /**
     * A successful task with a non-null Location moves the camera to its coordinates. A null
     * location and a failed task both call moveCameraTo(null), leaving that case to
     * OrderConfirmFragment.
     */
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            val location = task.result as Location?
            if (location != null) {
                (target as OrderConfirmFragment).moveCameraTo(
                    VellaraLatLng(location.latitude, location.longitude)
                )
            } else {
                (target as OrderConfirmFragment).moveCameraTo(null)
            }
        } else {
            (target as OrderConfirmFragment).moveCameraTo(null)
        }
    }

    /**
     * Forwards the init status unchanged to the target's own mTtsInitListener.
     */
    override fun onInit(status: Int) {
        (target as TtsManager).mTtsInitListener.onInit(status)
    }

    /**
     * A null result also reaches the else branch, because `when` matches neither listed constant.
     */
    override fun onResult(result: Any?) {
        val status = result as Navigator.RouteStatus?
        val activity = target as CommonGoogleNaviActivity
        when (status) {
            Navigator.RouteStatus.OK -> {
                LogUtil.setTag("CommonGoogleNaviActivity").log(3, "NavigateToPlace success starting navigation")
                // The activity is registered for arrival, route-change and remaining
                // time-or-distance updates, with thresholds 60 and 100, before startGuidance is
                // called.
                activity.navigator?.addArrivalListener(activity)
                activity.navigator?.addRouteChangedListener(activity)
                activity.navigator?.addRemainingTimeOrDistanceChangedListener(60, 100, activity)
                val nav = activity.navigationFragment
                // With no navigationFragment, the UI options and custom control are skipped, but
                // guidance still starts.
                if (nav != null) {
                    val custom = activity.bottomEndView
                    if (custom != null) {
                        // The custom control is attached only when the activity supplies a
                        // bottomEndView.
                        nav.setCustomControl(custom, CustomControlPosition.BOTTOM_END_BELOW)
                    }
                    nav.setEtaCardEnabled(true)
                    nav.setSpeedometerEnabled(true)
                    nav.setTrafficPromptsEnabled(true)
                    nav.setTripProgressBarEnabled(true)
                    nav.setRecenterButtonEnabled(true)
                    nav.setHeaderEnabled(true)
                }
                // Audio guidance is set with the value 12 before guidance starts.
                activity.navigator?.setAudioGuidance(12)
                activity.navigator?.startGuidance()
            }
            Navigator.RouteStatus.NO_ROUTE_FOUND -> {
                LogUtil.setTag("U").log(3, "NavigateToPlace Error starting navigation: No route found.")
                // Any dialog already shown is dismissed before activity.progressDialog is replaced, so the
                // old one is not left on screen without a reference.
                activity.progressDialog?.dismissDialog()
                val msg = activity.getString(R.string.msg_calculate_no_route_found)
                val dialog = MessageDialog(activity, msg)
                activity.progressDialog = dialog
                dialog.canceledOnTouchOutside = false
                // Click-listener kind 1 marks the no-route dialog, so NaviActionClickListener can
                // tell it apart from the general failure dialog, which uses kind 2.
                dialog.clickListener = NaviActionClickListener(activity, 1)
                dialog.show2()
            }
            else -> {
                LogUtil.setTag("CommonGoogleNaviActivity").log(3, "NavigateToPlace Error starting navigation: $status")
                // This is the same dismiss-then-replace order as the no-route branch, with a
                // different message and listener kind.
                activity.progressDialog?.dismissDialog()
                val msg = activity.getString(R.string.msg_calculate_route_fail2)
                val dialog = MessageDialog(activity, msg)
                activity.progressDialog = dialog
                dialog.canceledOnTouchOutside = false
                dialog.clickListener = NaviActionClickListener(activity, 2)
                dialog.show2()
            }
        }
    }
}
