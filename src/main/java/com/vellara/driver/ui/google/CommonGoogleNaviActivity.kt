/*
 * Runs a turn-by-turn Google Navigation SDK screen. onCreate builds a detached bottom view with a
 * stop control and a simulate toggle that appears only in debug builds, then calls initNavigator,
 * which prepares the foreground service manager and asks NavigationApi for a Navigator. The SDK
 * answers through onNavigatorReady, which stores the navigator and sets up the navigation
 * fragment, or through onError, which answers each handled code with a toast, a confirm dialog or
 * a permission request, several of which call initNavigator again. The stop, back, simulate and
 * teardown paths all share the navigator field through safe calls, so before the navigator arrives
 * they only close the screen or do nothing.
 */
package com.vellara.driver.ui.google

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import com.phoebe.permissions.library.PermissionLocationInterceptor as PermissionDeniedCallback
import com.google.android.libraries.navigation.ArrivalEvent
import com.google.android.libraries.navigation.NavigationApi
import com.google.android.libraries.navigation.Navigator
import com.google.android.libraries.navigation.RoutingOptions
import com.google.android.libraries.navigation.SupportNavigationFragment
import com.vellara.driver.R
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.util.LoadingDialog
import app.dialog.AppDialog
import app.dialog.DialogParams
import com.vellara.driver.ui.BooleanDialogClickListener
import app.log.LogUtil
import com.hjq.permissions.XXPermissions

/**
 * Passed as the NavigatorListener to NavigationApi.getNavigator in initNavigator, so
 * onNavigatorReady and onError below receive its result.
 */
class CommonGoogleNaviActivity : BaseActivity(), NavigationApi.NavigatorListener, Navigator.ArrivalListener, Navigator.RouteChangedListener, Navigator.RemainingTimeOrDistanceChangedListener {
    var bottomEndView: View? = null
    var simulateButton: View? = null
    var simulateTextView: TextView? = null
    var loadingDialog: LoadingDialog? = null
    /**
     * Null until onNavigatorReady runs, and set back to null in onDestroy.
     */
    var navigator: Navigator? = null
    var navigationFragment: SupportNavigationFragment? = null
    val routingOptions = RoutingOptions().apply {
        routingStrategy(0)
        travelMode(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_common_google_navi)

        // Inflated with no parent; the handlers below are wired on this detached view, which is
        // kept in bottomEndView.
        val view = layoutInflater.inflate(R.layout.navi_google_custom_bottom_end, null)
        bottomEndView = view
        if (view != null) {
            // 停止导航
            view.findViewById<View>(R.id.stopNavi)!!.setOnClickListener {
                navigator?.stopGuidance()
                finish()
            }
            // 开始和结束模拟
            simulateButton = view.findViewById(R.id.simulateBtn)
            simulateTextView = view.findViewById(R.id.simulate_text)
            // setSimulating(false) gives the button its first tag, so the first tap reads not
            // simulating and starts the simulation.
            if (VellaraDriverHelper.isDebug()) {
                simulateButton?.visibility = View.VISIBLE
                setSimulating(false)
                simulateButton?.setOnClickListener {
                    // The tag holds the state as a Boolean, and a null tag counts as false. For
                    // example, tag false leads to simulateLocationsAlongExistingRoute, then
                    // setSimulating(true) sets the tag to true and shows the stop label, and the
                    // next tap unsets the simulated location.
                    val simulating = simulateButton?.tag == true
                    if (simulating) {
                        navigator?.simulator?.unsetUserLocation()
                    } else {
                        navigator?.simulator?.simulateLocationsAlongExistingRoute()
                    }
                    setSimulating(!simulating)
                }
            } else {
                simulateButton?.visibility = View.GONE
            }
        }
        initNavigator()

        // Back does the same as the stop control: guidance is stopped before the activity
        // finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigator?.stopGuidance()
                finish()
            }
        })
    }

    /**
     * The dialog is dismissed first so it does not outlive the window. Guidance stops before the
     * listeners and destinations are cleared and the navigator is cleaned up, and the references
     * are nulled last.
     */
    override fun onDestroy() {
        loadingDialog?.dismiss()
        loadingDialog = null
        navigator?.stopGuidance()
        NavigationApi.clearForegroundServiceManager()
        navigator?.removeArrivalListener(this)
        navigator?.removeRouteChangedListener(this)
        navigator?.removeRemainingTimeOrDistanceChangedListener(this)
        navigator?.clearDestinations()
        navigator?.let {
            it.cleanup()
        }
        navigator = null
        navigationFragment = null
        super.onDestroy()
    }

    /**
     * Every code is logged, and a code not listed below gets no further handling.
     */
    override fun onError(errorCode: Int) {
        LogUtil.setTag("CommonGoogleNaviActivity").log(Log.DEBUG, "onInitNaviFailure $errorCode")
        when (errorCode) {
            // Only a toast is shown, so the screen stays open with no navigator.
            NavigationApi.ErrorCode.NOT_AUTHORIZED -> {
                ToastUtil.show(R.string.navi_init_error)
            }

            NavigationApi.ErrorCode.TERMS_NOT_ACCEPTED -> {
                val msg = getString(R.string.google_navi_privacy_refuse)
                // OK shows the terms (accepted, the navigator starts); cancel closes the screen.
                showConfirmDialog(msg) {
                    NaviBooleanCallback(this, 0).invoke(it)
                }
            }

            NavigationApi.ErrorCode.NETWORK_ERROR -> {
                val msg = getString(R.string.network_error_tetry)
                // OK runs initNavigator again, which resets the service manager and asks for a new
                // navigator. Cancel closes the screen.
                showConfirmDialog(msg) {
                    if (it) initNavigator() else finish()
                }
            }

            NavigationApi.ErrorCode.LOCATION_PERMISSION_MISSING -> {
                val manager = VellaraDriverHelper.application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // With the GPS provider off, only a toast is shown and no permission request is
                // made.
                if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    ToastUtil.show(R.string.msg_open_gps)
                } else {
                    val permissions = listOf(
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_BACKGROUND_LOCATION"
                    )
                    val onGranted = { initNavigator() }
                    val request = XXPermissions.with(this)
                    request.permission(permissions)
                    request.interceptor(PermissionDeniedCallback(this, ""))
                    // Both callback arguments are ignored, so initNavigator is retried without
                    // checking which of the three permissions were granted.
                    request.request { _, _ -> onGranted() }
                }
            }

        }
    }

    /**
     * Keeps the navigator that the SDK supplies. The cast that follows throws if the layout has no
     * fragment with that id or if it is of another type.
     */
    override fun onNavigatorReady(navigator: Navigator) {
        LogUtil.setTag("CommonGoogleNaviActivity").log(Log.DEBUG, "onNavigatorReady")
        this.navigator = navigator
        navigationFragment =
            supportFragmentManager.findFragmentById(R.id.common_navi_fragment) as SupportNavigationFragment

        navigationFragment?.setSpeedLimitIconEnabled(true)
        navigationFragment?.setForceNightMode(1)
        navigationFragment?.setTrafficIncidentCardsEnabled(true)
        // Map setup goes on asynchronously in the callback object handed over here.
        navigationFragment?.getMapAsync(MapReadyCallback2(this))
    }

    override fun onArrival(arrivalEvent: ArrivalEvent) {}

    /**
     * The tag is updated in every build, but the label changes only in debug builds, where the
     * button is visible.
     */
    fun setSimulating(simulating: Boolean) {
        simulateButton?.tag = simulating
        if (VellaraDriverHelper.isDebug()) {
            if (simulating) {
                simulateTextView?.text = getString(R.string.btn_stop_simulate)
            } else {
                simulateTextView?.text = getString(R.string.btn_simulate)
            }
        }
    }

    /**
     * The manager is always cleared before it is set up again, so repeated retries start from a
     * fresh provider. If setup throws, the error is logged and the manager is cleared, yet
     * getNavigator still runs, and its result comes back through onNavigatorReady or onError.
     */
    fun initNavigator() {
        try {
            NavigationApi.clearForegroundServiceManager()
            NavigationApi.initForegroundServiceManagerProvider(
                VellaraDriverHelper.application,
                4745,
                null
            )
        } catch (e: Exception) {
            LogUtil.setTag("CommonGoogleNaviActivity")
                .log(Log.DEBUG, "initGoogleNavigationApi error: ${e.message}")
            NavigationApi.clearForegroundServiceManager(); // 如果初始化失败，清理资源
        }
        NavigationApi.getNavigator(this, this)
    }

    fun showConfirmDialog(message: String, callback: (Boolean) -> Any?) {
        // When the activity is finishing or destroyed, no dialog is shown and the callback never
        // runs.
        if (!isFinishing && !isDestroyed) {
            val params = DialogParams().apply {
                mContext = this@CommonGoogleNaviActivity
                title = message
                this.message = getText(R.string.ok)
                // Both buttons report to the same callback. OK passes true and cancel passes
                // false, as the onError handlers expect.
                positiveListener = BooleanDialogClickListener(2, callback)
                negativeText = getText(R.string.order_cancel)
                negativeListener = BooleanDialogClickListener(3, callback) }
            AppDialog(this, 0).apply { binding2 = params; canceledOnTouchOutside = params.cancelable }.show2()
        }
    }

    override fun onRouteChanged() {}

    override fun onRemainingTimeOrDistanceChanged() {}
}
