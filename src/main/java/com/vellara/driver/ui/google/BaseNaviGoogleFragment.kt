/*
 * Runs Google Navigation SDK turn-by-turn guidance inside a fragment. onCreate calls
 * initNavigation, which resets the navigation foreground service manager and asks NavigationApi
 * for a Navigator with this fragment as listener. On success onNavigatorReady keeps the navigator,
 * finds the child SupportNavigationFragment and requests its map through MapReadyCallback; onError
 * instead shows a toast, a retry dialog, or a location permission request that runs initNavigation
 * again. setupNavigationUi then configures the navigation view, tilts the camera and starts
 * guidance, and onDestroy stops guidance and drops the navigator, map and fragment references.
 * createMarkerIcon renders customMarkerView through the IconGenerator built in onCreate.
 */
package com.vellara.driver.ui.google

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.libraries.navigation.AlternateRoutesStrategy
import com.google.android.libraries.navigation.ArrivalEvent
import com.google.android.libraries.navigation.CustomControlPosition
import com.google.android.libraries.navigation.NavigationApi
import com.google.android.libraries.navigation.Navigator
import com.google.android.libraries.navigation.RoutingOptions
import com.google.android.libraries.navigation.SupportNavigationFragment
import com.google.maps.android.ui.IconGenerator
import com.vellara.driver.base.BaseFragment
import com.vellara.driver.ui.BooleanDialogClickListener
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.VellaraDriverHelper
import app.dialog.AppDialog
import app.dialog.DialogParams
import com.phoebe.permissions.library.PermissionLocationInterceptor as PermissionInterceptor
import app.log.LogUtil
import com.hjq.permissions.XXPermissions
import app.drawable.StringRes
import app.drawable.ViewIds

open class BaseNaviGoogleFragment() : BaseFragment(), 
    NavigationApi.NavigatorListener,
    Navigator.RouteChangedListener, 
    Navigator.ArrivalListener,
    Navigator.RemainingTimeOrDistanceChangedListener {

    // Navigation components
    var navigationFragment: SupportNavigationFragment? = null
    /**
     * Null until onNavigatorReady and again after onDestroy; every use goes through ?. so calls
     * made outside that window do nothing.
     */
    var navigator: Navigator? = null
    /**
     * Cleared in onDestroy; setupNavigationUi tilts the camera only while this is non-null.
     */
    var googleMap: GoogleMap? = null

    /**
     * Set true at the end of onNavigatorReady, which can be before the map callback has run
     * because getMapAsync delivers the map later.
     */
    var isNavigatorReady = false
    /**
     * Both permission flags are recomputed in every onPause and are false whenever no top activity
     * is tracked.
     */
    var hasLocationPermission = false
    var hasAudioPermission = false

    // Customizable fields
    lateinit var customMarkerView: View
    /**
     * Both lateinit fields are assigned in onCreate, so createMarkerIcon must not run before it or
     * the access throws UninitializedPropertyAccessException.
     */
    lateinit var customMarkerIconGenerator: IconGenerator
    /**
     * When non-null at the time setupNavigationUi runs, it is placed at BOTTOM_END_BELOW of the
     * navigation view.
     */
    var customControlView: View? = null  // 自定义导航控件view

    // Tag for logging
    val logTag: String = "BaseNaviGoogleFragment"

    /**
     * Built once when the fragment object is constructed, before any lifecycle callback.
     */
    val routingOptions = createRoutingOptions()

    // 创建 RoutingOptions
    private fun createRoutingOptions(): RoutingOptions {
        return RoutingOptions().apply {
        // The strategy and mode are passed as raw ints; SHOW_NONE keeps the navigator from
        // offering alternate routes.
        routingStrategy(0)
        travelMode(0)
        alternateRoutesStrategy(AlternateRoutesStrategy.SHOW_NONE)
        }
    }


    /**
     * The title is always hidden; an empty address also hides the snippet, otherwise the snippet
     * shows the address, e.g. "" gives an icon with no text and "Gate 3" gives one with that line.
     * The view must be updated first, since makeIcon renders customMarkerView in its current
     * state, and the background is nulled so no default bubble frame is drawn.
     */
    fun createMarkerIcon(startAddress: String): BitmapDescriptor {

        val titleView = customMarkerView.findViewById<TextView>(ViewIds.tv_title)!!
        val snippetView = customMarkerView.findViewById<TextView>(ViewIds.tv_snippet)!!.also {
            titleView.visibility = View.GONE
        }

        when {
            startAddress.isEmpty() -> {
                snippetView.visibility = View.GONE
            }

            else -> {
                snippetView.visibility = View.VISIBLE
                snippetView.text = startAddress

            }
        }
        customMarkerIconGenerator.setBackground(null)
        return BitmapDescriptorFactory.fromBitmap(customMarkerIconGenerator.makeIcon())
    }

    /**
     * Sets up the navigation UI.
     */
    fun setupNavigationUi() {
        // Does nothing until onNavigatorReady has found the navigation fragment, so this must be
        // called after it.
        navigationFragment?.apply {
            customControlView?.let { setCustomControl(it, CustomControlPosition.BOTTOM_END_BELOW) }
            setEtaCardEnabled(true)                     // 显示预计到达时间卡片
            setSpeedometerEnabled(true)                 // 显示车速
            setTrafficPromptsEnabled(true)              // 显示事故和交通拥堵
            setTripProgressBarEnabled(true)             // 显示底部剩余时间、距离等
            setRecenterButtonEnabled(true)              // 开启显示回到当前位置
            setHeaderEnabled(true)
        }

        // 地图相机设置为倾斜视角 (TILTED)
        googleMap?.let { it.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder(it.cameraPosition).tilt(45f).build())) }

        // 设置语音导航
        navigator?.setAudioGuidance(12)
        // 开始导航
        navigator?.startGuidance();
    }

    /**
     * Final, so subclasses cannot reorder it: navigator initialisation starts first, then the
     * marker view and its icon generator are built.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNavigation()
        // 初始化定位气泡
        context?.run {
            // 45 dp of bottom padding converted to pixels with rounding, e.g. density 2.75 gives
            // 45*2.75+0.5 = 124.25, so 124 px. If context is null this block is skipped and
            // customMarkerView stays unset, so the IconGenerator setup below fails.
            customMarkerView = CommonHelper2.createMarkerUpWindowView(this, "", "")!!.also {
                val padding45 = (45 * this.resources.displayMetrics.density + 0.5f).toInt()
                val marketViewRoot = it.findViewById<FrameLayout>(ViewIds.market_view_root)!!
                marketViewRoot.setPadding(0, 0, 0, padding45)
            }
        }
        // Uses the application context rather than the fragment's.
        customMarkerIconGenerator = IconGenerator(VellaraDriverHelper.application).apply {
            setContentView(customMarkerView)
            setBackground(null)
        }
    }

    /**
     * Teardown order: drop the simulated location, stop guidance, clear the foreground service
     * manager, then clear destinations, clean up, remove this fragment's three listeners and null
     * the references.
     */
    override fun onDestroy() {
        super.onDestroy()
        navigator?.simulator?.unsetUserLocation();
        navigator?.stopGuidance()

        // An exception here is only printed, so the remaining teardown still runs.
        try {
            // 清理 ForegroundServiceManager
            NavigationApi.clearForegroundServiceManager();
        } catch (e: Exception) {
            e.printStackTrace();
        }
        googleMap?.setInfoWindowAdapter(null);
        navigator?.clearDestinations()
        navigator?.cleanup()
        // 移除所有监听事件
        navigator?.removeArrivalListener(this)
        navigator?.removeRouteChangedListener(this)
        navigator?.removeRemainingTimeOrDistanceChangedListener(this)
        navigator = null
        googleMap = null
        navigationFragment = null
    }

    // 导航初始化
    fun initNavigation() {
        // Clearing before init lets repeated calls, such as the retry after a permission request,
        // start from a fresh manager; on failure the manager is cleared again and the navigator is
        // still requested.
        try {
            NavigationApi.clearForegroundServiceManager()
            NavigationApi.initForegroundServiceManagerProvider(
                VellaraDriverHelper.application,
                4744,
                null
            )
        } catch (e: Exception) {
            LogUtil.setTag(logTag).log(3, "initGoogleNavigationApi error: ${e.message}")
            NavigationApi.clearForegroundServiceManager()
        }
        LogUtil.setTag(logTag).log(3, "initGoogleNavigationApi star---")
        // The result arrives later through onNavigatorReady or onError on this fragment.
        NavigationApi.getNavigator(activity, this)
    }

    /**
     * Codes 2 and 3 show a confirm dialog whose answer goes to FragmentBooleanCallback with branch
     * 0 or 1; code 1 only shows a toast, and codes not listed are ignored.
     */
    override fun onError(error: Int) {
        LogUtil.setTag(logTag).log(3, "onInitNaviFailure $error")
        when (error) {
            1 -> {
                CommonHelper.showToast(StringRes.navi_init_error)
            }
            2 -> {
                val message = getString(StringRes.google_navi_privacy_refuse)
                showConfirmDialog(message, FragmentBooleanCallback(this, 0))
            }
            3 -> {
                val message = getString(StringRes.network_error_tetry)
                showConfirmDialog(message, FragmentBooleanCallback(this, 1))
            }
            4 -> {
                // 如果缺少定位权限，可以提示用户授予权限或执行其他操作。
                val locationManager = VellaraDriverHelper.application
                    .getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // With the GPS provider off only a toast is shown; otherwise coarse, fine and
                // background location are requested, and the callback ignores both of its
                // arguments and calls initNavigation again.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    CommonHelper.showToast(StringRes.msg_open_gps)
                } else {
                    // 申请定位权限
                    val fragmentActivity = requireActivity()
                    XXPermissions.with(fragmentActivity).apply {
                        permission(listOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_BACKGROUND_LOCATION))
                        interceptor(PermissionInterceptor(fragmentActivity, ""))
                        request { _, _ -> initNavigation() }
                    }
                }
            }
            else -> {}
        }

    }

    /**
     * The cast throws if the child fragment with naviFragment's id is missing or of another type;
     * MapReadyCallback receives both this fragment and the navigation fragment.
     */
    override fun onNavigatorReady(navigator: Navigator) {
        LogUtil.setTag(logTag).log(3, "onNavigatorReady")
        this.navigator = navigator
        // 初始化地图后， 初始化状态
        navigationFragment = childFragmentManager.findFragmentById(ViewIds.naviFragment) as SupportNavigationFragment
        navigationFragment?.apply {
            setSpeedLimitIconEnabled(true)
            setForceNightMode(1)
            // 启用路面交通状况
            setTrafficIncidentCardsEnabled(true)
            // 添加地图就绪回调函数
            getMapAsync(MapReadyCallback(this@BaseNaviGoogleFragment, this))
        }
        isNavigatorReady = true
    }

    /**
     * Location counts as granted only when the GPS provider is enabled, a top activity exists and
     * XXPermissions reports the three location permissions granted; the audio flag is checked
     * separately and does not depend on GPS.
     */
    final override fun onPause() {
        super.onPause()
        val locationManager = VellaraDriverHelper.application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        hasLocationPermission = when {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> {
                val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                if (CommonHelper.getActivityTracker().topActivity == null) {
                    false
                } else {
                    XXPermissions.isGranted(
                        CommonHelper.getActivityTracker().topActivity as Context,
                        ArrayList<String>().apply { addAll(locationPermissions.toList()) })
                }
            }
            else -> false
        }
        val recordingAudioPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)
        hasAudioPermission = if (CommonHelper.getActivityTracker().topActivity == null) {
            false
        } else {
            XXPermissions.isGranted(
                CommonHelper.getActivityTracker().topActivity as Context,
                ArrayList<String>().apply { addAll(recordingAudioPermissions.toList()) })
        }
    }

    /**
     * The arrival and remaining time hooks are empty here and open to subclasses; onRouteChanged
     * is final and stays empty.
     */
    override fun onArrival(event: ArrivalEvent) {

    }

    override fun onRemainingTimeOrDistanceChanged() {
    }

    final override fun onRouteChanged() {
    }

    /**
     * 显示确认对话框
     */
    fun showConfirmDialog(message: String, listener: (Boolean) -> Any?) {
        // requireActivity throws if the fragment is detached, and a finishing or destroyed
        // activity gets no dialog. Both buttons forward to the same listener through
        // BooleanDialogClickListener, told apart only by the first argument, 2 or 3.
        requireActivity().run {
            if (!isFinishing && !isDestroyed) {
                val dialogParams = DialogParams().apply {
                    cancelable = true
                    mContext = this@run
                    title = message
                    this.message = getContext().getText(StringRes.ok)
                    positiveListener  = BooleanDialogClickListener(2, listener)
                    negativeText = getContext().getText(StringRes.order_cancel)
                    negativeListener  = BooleanDialogClickListener(3, listener)
                }
                // The dialog takes the activity stored in mContext as its context, and its cancel
                // flags are copied from dialogParams.
                AppDialog(dialogParams.getContext(), 0).apply {
                    binding2 = dialogParams
                    canceledOnTouchOutside = dialogParams.cancelable
                    backKeyBlocked = dialogParams.canceledOnTouchOutside
                    show2()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_ROUTE_FLAG = 0
    }
}
