package app.dispatch

import android.app.Activity
import android.content.ClipData
import android.graphics.Canvas
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.navigation.CustomControlPosition
import com.google.android.libraries.navigation.ListenableResultFuture
import com.google.android.libraries.navigation.Navigator
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.common.collect.ImmutableList
import com.vellara.driver.R
import com.vellara.driver.bean.VellaraLatLng
import com.vellara.driver.model.DriverManager
import com.vellara.driver.ui.H5Activity
import com.vellara.driver.ui.HeatMapActivity
import com.vellara.driver.ui.ModeSettingActivity
import com.vellara.driver.ui.NaviFragment
import com.vellara.driver.ui.OrderBillCheckFragment
import com.vellara.driver.ui.OrderPhoneCheckFragment
import com.vellara.driver.ui.OrderPreviewMapFragment
import com.vellara.driver.ui.MainOrderFragment
import com.vellara.driver.ui.google.CommonGoogleNaviActivity
import com.vellara.driver.ui.google.NaviActionClickListener
import com.vellara.driver.ui.google.OrderPreviewGoogleMapFragment
import com.vellara.driver.ui.google.GoogleMapFragment
import com.vellara.driver.webview.WebViewActivity
import com.iflytek.cloud.InitListener
import com.iflytek.tts.TtsManager
import app.dialog.MessageDialog
import app.log.LogUtil

/**
 * Shared implementation of several single-method callbacks.
 * [kind] selects the behaviour, [target] is the captured object.
 */
class DispatchListener(val target: Any?, val kind: Int) :
    D0.o_2<D0.h>,
    I0.g_2,
    e.a_2<Any?>,
    k0.i_2<Any?>,
    l0.u_2,
    SynchronizationGuard.CriticalSection<Any?>,
    N.s_2,
    CanvasCompat.CanvasOperation,
    OnApplyWindowInsetsListener,
    ListenableResultFuture.OnResultListener<Any?>,
    OnCompleteListener<Any?>,
    InitListener {

    override fun d(
        rendererIndex: Int,
        trackGroup: androidx.media3.common.O_2,
        formatSupports: IntArray
    ): ImmutableList<D0.h> {
        val builder = ImmutableList.builder<D0.h>()
        // This produces one entry per track in the group, so formatSupports needs at least
        // trackGroup.a entries. An empty group returns an empty list without casting target.
        for (trackIndex in 0 until trackGroup.a) {
            val formatSupport = formatSupports[trackIndex]
            val parameters = target as D0.k_2
            builder.add(D0.h(rendererIndex, trackGroup, trackIndex, parameters, formatSupport))
        }
        return builder.build()
    }

    override fun b(timeUs: Long): Long {
        val metadata = target as I0.v_2
        // The product is formed before dividing by 1,000,000 so sub-second parts of timeUs are not
        // truncated first. For example, timeUs 500,000 with e 44,100 gives 22,050. The bounds
        // passed along are 0 and j - 1.
        return k0.x_2.i(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L)
    }

    override fun c(presentationTimeUs: Long, buffer: k0.q_2) {
        I0.b_2.d(presentationTimeUs, buffer, (target as c1.i_2).I)
    }

    /** Hands content committed by an IME to the target view as a content payload. */
    fun onRequestPermissionResult(
        inputContentInfo: C0.e_2,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        // The SDK level is read once and reused for both version checks below.
        val sdkInt = Build.VERSION.SDK_INT
        var extras = opts
        var handled = false
        // Bit 1 is the grant-read-URI-permission flag of InputConnectionCompat. On API 25 and up
        // the permission is requested before anything is inserted, and if that request throws, the
        // method returns false with nothing inserted.
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (inputContentInfo.k0 as O.g_2).g()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return handled
            }
            val unwrapped = (inputContentInfo.k0 as O.g_2).e() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", unwrapped)
        }
        val description = (inputContentInfo.k0 as O.g_2).c()
        val impl = inputContentInfo.k0 as O.g_2
        val clip = ClipData(description, ClipData.Item(impl.f()))
        val builder: androidx.core.view.d_2
        // On API 31 and up the platform-backed builder is used, and below that the compat builder
        // with fields set directly. Both use source 2, which is SOURCE_INPUT_METHOD in
        // ContentInfoCompat.
        if (sdkInt >= 31) {
            builder = androidx.core.view.c_2(clip, 2)
        } else {
            val compatBuilder = androidx.core.view.e_2(0)
            builder = compatBuilder
            compatBuilder.k0 = clip
            compatBuilder.o0 = 2
        }
        builder.f(impl.h())
        builder.setExtras(extras)
        val payload = builder.build()
        // Only a null return counts as handled. Any non-null result leaves the method returning
        // false.
        if (androidx.core.view.V.k(target as androidx.appcompat.widget.A_2, payload) == null) {
            handled = true
        }
        return handled
    }

    override fun a(result: Any?) {
        result as ActivityResult
        // Kind 3 is the file chooser, and every other kind is handled as a ModeSettingActivity
        // result.
        when (kind) {
            3 -> { // WebViewActivity file-chooser
                val act = target as WebViewActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    val uri = result.data?.data
                    if (uri != null) {
                        act.filePathCallback?.onReceiveValue(arrayOf(uri))
                    } else {
                        // With no data URI in the result, the pending camera capture URI is
                        // delivered instead. It is cleared so a later result cannot deliver it
                        // again.
                        act.cameraUri?.let {
                            act.filePathCallback?.onReceiveValue(arrayOf(it))
                            act.cameraUri = null
                        }
                    }
                } else {
                    // On cancel the callback is still answered with null, so the WebView is not
                    // left waiting on an unanswered chooser request.
                    act.filePathCallback?.onReceiveValue(null)
                }
                // Clearing the callback makes each chooser request answered at most once.
                act.filePathCallback = null
            }
            else -> { // ModeSettingActivity selection result
                if (result.resultCode == Activity.RESULT_OK) {
                    val poly = DriverManager.pendingIds
                    val act = target as ModeSettingActivity
                    // A null or empty pending list selects the empty set. pendingIds is consumed
                    // only on RESULT_OK, so a cancelled result leaves it in place.
                    if (poly != null && !poly.isEmpty()) {
                        act.viewModel.selectDistricts(poly.toSet())
                    } else {
                        act.viewModel.selectDistricts(emptySet())
                    }
                    DriverManager.pendingIds = null
                }
            }
        }
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        // Any kind not listed is treated as OrderPreviewGoogleMapFragment, so target must match
        // the kind it was created with.
        when (kind) {
            18 -> { // H5Activity
                val padding = insets.getInsets(519)
                val lp = v.layoutParams as ViewGroup.MarginLayoutParams
                lp.bottomMargin = padding.bottom
                // Reassigning layoutParams is what triggers a new layout pass, and mutating the
                // object alone would not.
                v.layoutParams = lp

                val act = target as H5Activity
                val params = act.binding.webContainer.layoutParams
                params.height = padding.top
                act.binding.webContainer.layoutParams = params
                // Returning CONSUMED keeps these insets from reaching child views.
                return WindowInsetsCompat.CONSUMED
            }
            19 -> { // HeatMapActivity
                val padding = insets.getInsets(519)
                val act = target as HeatMapActivity
                val lp = act.binding.btnBack.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = padding.top
                act.binding.btnBack.layoutParams = lp
                v.setPadding(0, 0, 0, padding.bottom)
                // Unlike the other kinds, this returns the insets unconsumed so children still
                // receive them.
                return insets
            }
            21 -> { // NaviFragment
                val padding = insets.getInsets(519)
                val act = target as NaviFragment
                run {
                    val lp = act.binding.orderDetailLayout.layoutParams as ViewGroup.MarginLayoutParams
                    // This converts 20dp to pixels and rounds to nearest. For example, density
                    // 2.625 gives 52.5 + 0.5, which is 53 px.
                    val dp20 = (20f * act.binding.root.context.resources.displayMetrics.density + 0.5f).toInt()
                    lp.bottomMargin = padding.bottom + dp20
                    act.binding.orderDetailLayout.layoutParams = lp
                }
                run {
                    val lp = act.binding.slidingButtonNavi.layoutParams as ViewGroup.MarginLayoutParams
                    val dp20 = (20f * act.binding.root.context.resources.displayMetrics.density + 0.5f).toInt()
                    lp.bottomMargin = padding.bottom + dp20
                    act.binding.slidingButtonNavi.layoutParams = lp
                }
                run {
                    val lp = act.binding.divider.layoutParams
                    lp.height = padding.top
                    act.binding.divider.layoutParams = lp
                }
                return WindowInsetsCompat.CONSUMED
            }
            22 -> { // OrderBillCheckFragment
                val padding = insets.getInsets(527)
                val b = (target as OrderBillCheckFragment).binding
                val dp20 = (20f * b.root.context.resources.displayMetrics.density + 0.5f).toInt()
                b.bottomLayout.setPadding(0, padding.top, 0, dp20 + padding.bottom)
                return WindowInsetsCompat.CONSUMED
            }
            23 -> { // OrderPhoneCheckFragment
                val padding = insets.getInsets(519)
                val b = (target as OrderPhoneCheckFragment).binding
                val lp = b.checkPhonecontent.layoutParams as ViewGroup.MarginLayoutParams
                lp.topMargin = padding.top
                b.checkPhonecontent.layoutParams = lp
                return WindowInsetsCompat.CONSUMED
            }
            24 -> { // OrderPreviewMapFragment
                val padding = insets.getInsets(519)
                val b = (target as OrderPreviewMapFragment).binding
                val dp20 = (20f * v.context.resources.displayMetrics.density + 0.5f).toInt()
                b.bottomLayout.backButton.setPadding(0, 0, 0, dp20 + padding.bottom)
                return WindowInsetsCompat.CONSUMED
            }
            25 -> { // MainOrderFragment
                val padding = insets.getInsets(527)
                val act = target as MainOrderFragment
                run {
                    val lp = act.binding.serviceCompleteTitle.layoutParams as ViewGroup.MarginLayoutParams
                    lp.topMargin = padding.top
                    act.binding.serviceCompleteTitle.layoutParams = lp
                }
                act.binding.contentLayout.setPadding(0, 0, 0, padding.bottom)
                return WindowInsetsCompat.CONSUMED
            }
            else -> { // OrderPreviewGoogleMapFragment
                val padding = insets.getInsets(519)
                val b = (target as OrderPreviewGoogleMapFragment).binding
                val dp20 = (20f * v.context.resources.displayMetrics.density + 0.5f).toInt()
                b.bottomLayout.backButton.setPadding(0, 0, 0, dp20 + padding.bottom)
                return WindowInsetsCompat.CONSUMED
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            // A successful task may still carry no location. That case and failure both call
            // moveCameraTo(null).
            val location = task.result as Location?
            if (location != null) {
                (target as GoogleMapFragment).moveCameraTo(
                    VellaraLatLng(location.latitude, location.longitude)
                )
            } else {
                (target as GoogleMapFragment).moveCameraTo(null)
            }
        } else {
            (target as GoogleMapFragment).moveCameraTo(null)
        }
    }

    override fun onInit(status: Int) {
        TtsManager.b(target as TtsManager, status)
    }

    override fun onResult(result: Any?) {
        val status = result as Navigator.RouteStatus?
        val activity = target as CommonGoogleNaviActivity
        // status may be null, and null falls into the generic failure branch.
        when (status) {
            Navigator.RouteStatus.OK -> {
                LogUtil.tag("CommonGoogleNaviActivity").log(3, "NavigateToPlace success starting navigation")
                activity.navigator?.addArrivalListener(activity)
                activity.navigator?.addRouteChangedListener(activity)
                // The thresholds are 60 seconds and 100 meters of change before the listener is
                // called.
                activity.navigator?.addRemainingTimeOrDistanceChangedListener(60, 100, activity)
                val nav = activity.navFragment
                if (nav != null) {
                    val custom = activity.customControlView
                    if (custom != null) {
                        nav.setCustomControl(custom, CustomControlPosition.BOTTOM_END_BELOW)
                    }
                    nav.setEtaCardEnabled(true)
                    nav.setSpeedometerEnabled(true)
                    nav.setTrafficPromptsEnabled(true)
                    nav.setTripProgressBarEnabled(true)
                    nav.setRecenterButtonEnabled(true)
                    nav.setHeaderEnabled(true)
                }
                activity.navigator?.setAudioGuidance(12)
                // Listeners and UI controls are set up before guidance starts so they are in place
                // when guidance events begin.
                activity.navigator?.startGuidance()
            }
            Navigator.RouteStatus.NO_ROUTE_FOUND -> {
                LogUtil.tag("U").log(3, "U", "NavigateToPlace Error starting navigation: No route found.")
                // Any dialog already shown is dismissed before activity.dialog is replaced, so the
                // old one is not left on screen without a reference.
                activity.dialog?.dismiss()
                val msg = activity.getString(R.string.msg_calculate_no_route_found)
                val dialog = MessageDialog(activity, msg)
                activity.dialog = dialog
                // This dialog cannot be cancelled, so it closes through its listener. Listener
                // kind 1 marks no route and kind 2 marks any other failure.
                dialog.cancelable = false
                dialog.listener = NaviActionClickListener(activity, 1)
                dialog.show()
            }
            else -> {
                LogUtil.tag("CommonGoogleNaviActivity").log(3, "NavigateToPlace Error starting navigation: $status")
                activity.dialog?.dismiss()
                val msg = activity.getString(R.string.msg_calculate_route_fail2)
                val dialog = MessageDialog(activity, msg)
                activity.dialog = dialog
                dialog.cancelable = false
                dialog.listener = NaviActionClickListener(activity, 2)
                dialog.show()
            }
        }
    }

    override fun perform(view: View, arguments: N.k_2?): Boolean =
        BottomSheetDragHandleView.a(target as BottomSheetDragHandleView, view)

    override fun run(canvas: Canvas) {
        // Kind 16 is the masked layout, and every other kind draws through NavigationView.
        when (kind) {
            16 -> MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
            else -> NavigationView.a(target as NavigationView, canvas)
        }
    }

    override fun invoke(listener: Any?) {
        val playerListener = listener as androidx.media3.common.I
        // Kinds 5 and 7 both call i but with different arguments, and any unlisted kind calls x.
        when (kind) {
            5 -> playerListener.i(target as androidx.media3.common.A_2)
            6 -> playerListener.e(target as j0.c_2)
            7 -> playerListener.i((target as androidx.media3.exoplayer.B_2).b.V0)
            else -> playerListener.x(target as androidx.media3.common.C)
        }
    }

    /**
     * Kinds 11 to 13 are listed, and every other kind runs WorkInitializer.
     */
    override fun execute(): Any? = when (kind) {
        11 -> (target as EventStore).cleanUp()
        12 -> (target as ClientHealthMetricsStore).loadClientMetrics()
        13 -> Uploader.c(target as Uploader)
        else -> WorkInitializer.a(target as WorkInitializer)
    }
}
