/*
 * Drives the in-trip navigation screen for an order. It hosts an AMap navigation view and turns
 * each order state from ProcessOrderViewModel into a navigation target, marker icons and
 * slide-button text. It asks for a new route whenever updateNaviPath emits: the observer checks
 * for a target and a ready navi, reapplies view options, clears markers and runs
 * calculateUpdatedPath. onCalculateRouteSuccess then starts navigation, redraws the markers and,
 * on the way to the end address, uploads the route. The isNaviFullViewMode flag switches between
 * an overview layout with voice paused and a locked, guided layout with voice on. Cancel flows,
 * the wait countdown, port selection and window insets are wired here as well.
 */
package com.vellara.driver.ui

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import app.dialog.CancelPolicyDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.navi.AMapNaviViewOptions
import com.amap.api.navi.enums.MapStyle
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviPath
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng
import com.amap.api.navi.model.RouteOverlayOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.map3d.library.TransparentCoreRoutePassLineColor
import com.amap.map3d.library.util.AMapUtil
import com.autonavi.ae.maps.CoreRoutePassLineColor
import com.bigkoo.pickerview.view.OptionsPickerView
import com.vellara.driver.R
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.base.BaseNaviViewFragment
import com.vellara.driver.bean.PortResponseBean
import com.vellara.driver.bean.VellaraLatLng
import com.vellara.driver.databinding.FragmentNaviViewBinding
import com.vellara.driver.enums.OrderTimeType
import com.vellara.driver.enums.PageState
import com.vellara.driver.enums.PageType
import com.vellara.driver.service.DriverServiceManager
import com.vellara.driver.ui.dialog.CancelOrderCallDialog
import com.vellara.driver.ui.dialog.CancelOrderPolicyDialog
import com.vellara.driver.ui.dialog.ConfirmDialog
import com.vellara.driver.ui.dialog.ToastDialog
import com.vellara.driver.util.AliHelper
import com.vellara.driver.util.AppUtils
import com.vellara.driver.util.ClickHelper
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.PermissionsUtils
import com.vellara.driver.util.ScreenUtil
import com.vellara.driver.util.launchCatch
import com.vellara.driver.util.tts.TtsUtils
import com.vellara.driver.viewmodel.ProcessOrderViewModel
import com.vellara.driver.viewmodel.OrderViewModel2
import com.vellara.driver.viewmodel.ProcessOrderViewModel.OrderUiState.BILL_CHECK
import com.vellara.driver.viewmodel.ProcessOrderViewModel.OrderUiState.CUSTOMER_PHONE_CHECK
import com.vellara.driver.viewmodel.ProcessOrderViewModel.OrderUiState.GOTO_END_ADDRESS
import com.vellara.driver.viewmodel.ProcessOrderViewModel.OrderUiState.WAIT_CUSTOMER
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers

//导航页
class NaviViewFragment : BaseNaviViewFragment() {
    /**
     * Scoped to the host activity, so each fragment of that activity that asks the same way shares
     * this instance, and its state outlives a recreation of this fragment.
     */
    internal val processOrderViewModel: ProcessOrderViewModel by viewModels(ownerProducer = { requireActivity() })
    // The host activity's order-state view model and the navigation names that the screen's
    // handlers (CarRouteCalculator, PortSelectionJob, OrderUiObserver...) use.
    internal val viewModel: OrderViewModel2 by viewModels(ownerProducer = { requireActivity() })
    /**
     * Read-through to the base class's mAMapNavi, so helpers see whatever instance the base holds
     * at call time.
     */
    internal val navi get() = mAMapNavi
    internal val logTag get() = TAG

    /**
     * Only installs an insets listener on the activity's content view. Layout work that depends on
     * the system bars therefore reruns on every insets dispatch, not only once at creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.apply {
            window?.apply {
                decorView?.run {
                    findViewById<ViewGroup>(Window.ID_ANDROID_CONTENT)?.run {
                        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                            //适配底部虚拟按钮
                            this@NaviViewFragment.binding.orderDetailLayout.apply {
                                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                                    // The margin is the bottom system-bar inset plus dp2px of 20,
                                    // so the order panel always clears a navigation bar of any
                                    // height.
                                    bottomMargin = systemBars.bottom + ScreenUtil.dp2px(binding.root.context, 20f)
                                }
                            }
                            this@NaviViewFragment.binding.slidingButtonNavi.apply {
                                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                                    bottomMargin = systemBars.bottom + ScreenUtil.dp2px(binding.root.context, 20f)
                                }
                            }
                            binding.statusBar.apply {
                                layoutParams = layoutParams.apply {
                                    // The status-bar spacer is sized to exactly the top inset,
                                    // which pushes content below the status bar.
                                    height = systemBars.top
                                }
                            }
                            // Returning CONSUMED stops the insets from reaching child views, so
                            // only the margins set here account for the system bars.
                            WindowInsetsCompat.CONSUMED
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base implementation runs first, but its return value is ignored; the view that this
        // method returns is always this binding's root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentNaviViewBinding.inflate(inflater).apply {

            // Ties data binding to the view lifecycle so bound LiveData stops updating once the
            // view is destroyed.
            this.lifecycleOwner = this@NaviViewFragment.viewLifecycleOwner
            this.viewModel = processOrderViewModel
        }

        //地图初始化
        mapNaviInit(savedInstanceState = savedInstanceState)
        binding.orderBack.setOnClickListener {  activity?.finish() }
        binding.fbtnBack.setOnClickListener { activity?.finish() }

        // The address stays empty until an order state that shows an address fills it in.
        binding.address.text = ""

        // Observers are registered before any click handler can call gotoNext, so the first state
        // change already finds them in place.
        observeOrderState()
        // Both slide buttons advance the order in the same way, and only a slide to the right
        // triggers it. Which button is visible depends on showFloatingView.
        binding.slidingButton.setOnStateChangeListener { slideToRight ->
            if (slideToRight) {
                processOrderViewModel.gotoNext(activity!!)
            }
        }
        binding.slidingButtonNavi.setOnStateChangeListener { slideToRight ->
            if (slideToRight) {
                processOrderViewModel.gotoNext(activity!!)
            }
        }
        binding.orderBtnLocation.setOnClickListener {
            // Runs the unshown suspending check on the main dispatcher, inside launchCatch, which
            // is tied to the fragment's lifecycleScope.
            lifecycleScope.launchCatch(context = Dispatchers.Main) { enableFullNaviViewIfPermitted(it) }
        }
        binding.boxNavi.setOnClickListener {
            lifecycleScope.launchCatch(context = Dispatchers.Main) { startNaviIfPermitted(it) }
        }
        binding.orderBtnsNavi.orderBtnDetail.setOnClickListener {
            // Each detail button is guarded by isFastDoubleClick, so a rapid second tap returns
            // before a second detail page can be requested.
            if (ClickHelper.isFastDoubleClick()){
                return@setOnClickListener
            }
            goProcessOrderDetail()
        }
        binding.orderBtns.orderBtnDetail.setOnClickListener {
            if (ClickHelper.isFastDoubleClick()){
                return@setOnClickListener
            }
            goProcessOrderDetail()
        }
        initCancelOrder()
        initPortInfo()
        // Loading shows the host's loading indicator and any other state dismisses it. The cast
        // assumes the host activity is a BaseActivity.
        processOrderViewModel.pageState.observe(this.viewLifecycleOwner){
            activity?.let { fragmentActivity ->
                if (it == PageState.Loading) {
                    (fragmentActivity as BaseActivity).showLoading()
                } else {
                    (fragmentActivity as BaseActivity).dismissLoading()
                }
            }
        }
        // Registered last, so each field that the updateNaviPath observer reads has already been
        // set up by the calls above.
        setUpdatePathObserve()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Location is rechecked only while it is still off, for example after the user comes back
        // from settings. Once it turns on, later resumes skip this block.
        if (!isLocationEnabled) {
            isLocationEnabled =
                AppUtils.isGpsEnabled() && PermissionsUtils.isGrantedLocation()
            if (isLocationEnabled) {
                mAMapNavi?.startGPS()
                // Any running navigation is stopped and the voice is paused. The voice is then
                // resumed only outside full-view mode, so an overview screen stays silent.
                mAMapNavi?.stopNavi()
                pauseSpeak()
                if (processOrderViewModel.isNaviFullViewMode.value != true) {
                    startSpeak()
                }
                // Asks the updateNaviPath observer for a fresh route now that GPS can supply a
                // start.
                processOrderViewModel.updateNaviPath.value = true
            }
        }

        // Audio recording concerns only the states from waiting for the customer through bill
        // check. It starts at most once, as soon as the record permission is seen as granted.
        if ((processOrderViewModel.orderUiState.value == WAIT_CUSTOMER
                    || processOrderViewModel.orderUiState.value == CUSTOMER_PHONE_CHECK
                    || processOrderViewModel.orderUiState.value == GOTO_END_ADDRESS
                    || processOrderViewModel.orderUiState.value == BILL_CHECK) && !isGrantedRecordAudio
        ) {
            isGrantedRecordAudio = PermissionsUtils.isGrantedRecordAudio()
            if (isGrantedRecordAudio) {
                DriverServiceManager.instance
                    .startAudioRecord(processOrderViewModel.driverOrderId.replayCache.lastOrNull() ?: 0)
            }
        }

    }

    /**
     * Switches to guided navigation. If no route has been calculated yet, it first asks for one
     * through updateNaviPath. Clearing full-view mode fires the isNaviFullViewMode observer, which
     * applies the guided layout before startNavi restarts navigation.
     */
    internal fun startNavi() {
        if (!isCalculateRouteSuccess) {
            processOrderViewModel.updateNaviPath.value = true
        }
        processOrderViewModel.isNaviFullViewMode.value = false
        mAMapNavi?.stopNavi()
        startSpeak()
        mAMapNavi?.startNavi(naviType)
    }

    private fun goProcessOrderDetail() {
        val activity = requireActivity()
        try {
            // Adds the detail fragment only when none is present, so repeated taps cannot stack
            // copies. commitAllowingStateLoss keeps the commit from throwing after the state has
            // been saved.
            if ((activity as BaseActivity).findFragment(OrderPreviewMapFragment::class.java) == null) {
                activity.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.frag_in_animation,R.anim.frag_out_animation)
                    .add(
                        R.id.content,
                        OrderPreviewMapFragment(pageType = PageType.DETAIL)
                    )
                    .commitAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while adding the fragment is printed and reported, not rethrown, so a
            // tap never crashes the screen.
            AliHelper.reportCustomException(e)
        }
    }

    private fun initCancelOrder() {
        binding.orderBtns.btnCancel.setOnClickListener {
            cancelOrder()
        }
        binding.orderBtnsNavi.btnCancel.setOnClickListener {
            cancelOrder()
        }
        // collectCancelPolicy runs only while the fragment is at least STARTED. It is cancelled on
        // stop and launched again on each start.
        lifecycleScope.launchCatch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { collectCancelPolicy() }
        }
    }

    //取消订单点击事件
    private fun cancelOrder() {
        if (ClickHelper.isFastDoubleClick()) {
            return
        }
        // During the phone check and on the way to the end address, cancelling is routed to the
        // call dialog.
        var isCancelByCall = false
        when (processOrderViewModel.orderUiState.value) {
            ProcessOrderViewModel.OrderUiState.CUSTOMER_PHONE_CHECK,
            ProcessOrderViewModel.OrderUiState.GOTO_END_ADDRESS -> {
                isCancelByCall = true
            }

            else -> {}
        }
        // The call dialog is also used for a realtime order whose wait countdown has not finished.
        // Otherwise the view model's cancel policy is requested. Example: a realtime order in
        // WAIT_CUSTOMER with 2 minutes left takes the dialog branch, and after the timer's
        // onFinish sets downTimeFinished it takes cancelPolicy.
        if ((processOrderViewModel.timeType.value == OrderTimeType.REALTIME.type && !processOrderViewModel.downTimeFinished)
            || isCancelByCall
        ) {
            // The dialog is created lazily on first use and then reused for later cancels.
            if (cancelOrderCallDialog == null) {
                cancelOrderCallDialog = CancelOrderCallDialog(context!!)
            }
            cancelOrderCallDialog?.show2()
        } else {
            processOrderViewModel.cancelPolicy()
        }
    }

    private var cancelOrderCallDialog: CancelOrderCallDialog? = null
    var cancelOrderPolicyDialog: CancelOrderPolicyDialog? = null

    /**
     * Asks for confirmation first. Only the positive button cancels the order; the negative button
     * just closes the dialog.
     */
    internal fun cancelOrderNow() {
        val requiredActivity = requireActivity()
        ConfirmDialog
            .Builder(requiredActivity)
            .setMessage(requiredActivity.getString(R.string.msg_cancel_order))
            .setPositiveButton(R.string.ok
            ) { _, _ ->
                processOrderViewModel.cancelOrder(this.requireActivity())
            }.setNegativeButton(R.string.order_cancel
            ) { _, _ -> }
            .create().show2()
    }

    var portPickerView: OptionsPickerView<PortResponseBean.PortBean>? = null
    private fun initPortInfo() {
        // Loads the port list before the observer below can react to the original clearance port
        // id.
        processOrderViewModel.getPortList()
        processOrderViewModel.originalClearancePortId.observe(this.viewLifecycleOwner) { t ->
            if (t == null || t != 0) {
                binding.tvPort.setCompoundDrawables(null, null, null, null)
            } else {
                val drawable = context?.getDrawable(R.mipmap.icon_arrow_right)
                drawable?.let {
                    // Bounds must be set explicitly because setCompoundDrawables, unlike its
                    // intrinsic-bounds variant, draws nothing without them.
                    it.setBounds(0, 0, ScreenUtil.dp2px(context!!, 20f), ScreenUtil.dp2px(context!!, 20f))
                }
                binding.tvPort.setCompoundDrawables(null, null, drawable,null)
            }
        }
        binding.boxPortInfo.setOnClickListener {
            // The same rule as the arrow applies: the picker opens only when the id is exactly 0.
            if (processOrderViewModel.originalClearancePortId.value == null || processOrderViewModel.originalClearancePortId.value != 0) {
                return@setOnClickListener
            }
            lifecycleScope.launchCatch(context = Dispatchers.Main) { showPortPicker() }
        }
    }

    private fun observeOrderState() {
        // Any emission resets both slide buttons, whatever its value.
        processOrderViewModel.recoverSlideBtn.observe(this.viewLifecycleOwner){
            binding.slidingButton.changeState(false, false)
            binding.slidingButtonNavi.changeState(false, false)
        }
        processOrderViewModel.orderUiState.observe(this.viewLifecycleOwner) {
            // Each state change first resets the shared UI: slide buttons, countdown, back
            // buttons, tips and the route-hiding flag. Each branch then sets only what differs, so
            // stale values from the previous state cannot leak.
            binding.slidingButton.changeState(false, false)
            binding.slidingButtonNavi.changeState(false, false)
            Log.d(TAG, "observeOrderState $it")
            processOrderViewModel.waitDownTimerVisible.value = false
            binding.orderBack.isVisible = false
            binding.fbtnBack.isVisible = false
            processOrderViewModel.naviTips.value = ""
            isHindRouterPath = false
            when (it) {
                // INIT shows the whole trip in overview mode. The target is the end point, the
                // clearance point is passed, and a start point and start icon are set so both ends
                // get markers.
                ProcessOrderViewModel.OrderUiState.INIT -> {
                    processOrderViewModel.isNaviFullViewMode.value = true
                    binding.slidingButton.setText(R.string.order_state_init_btn_text)
                    binding.slidingButtonNavi.setText(R.string.order_state_init_btn_text)
                    processOrderViewModel.addressLayoutVisibility.value = false
                    binding.orderBack.isVisible = true
                    binding.fbtnBack.isVisible = false
                    naviPositionByPoint = processOrderViewModel.endPosition
                    passedPositionByPoint = processOrderViewModel.clearancePosition
                    starPositionPoint = processOrderViewModel.startPosition
                    startIcon = startIconBitmap
                    endIcon = endIconBitmap
                    processOrderViewModel.updateNaviPath.value = true
                }

                // Heading to the pickup, the target is the start position, and the destination
                // marker uses the start icon. startNavi leaves full-view mode before the route
                // request is made.
                ProcessOrderViewModel.OrderUiState.GOTO_START_ADDRESS -> {
                    binding.slidingButton.setText(R.string.order_state_goto_start_address_btn_text)
                    binding.slidingButtonNavi.setText(R.string.order_state_goto_start_address_btn_text)
                    processOrderViewModel.addressLayoutVisibility.value = true
                    binding.address.text = processOrderViewModel.startAddress.value
                    naviPositionByPoint = processOrderViewModel.startPosition
                    passedPositionByPoint = null
                    starPositionPoint = null
                    startIcon = null
                    endIcon = startIconBitmap
                    setOrderDetailTitle()
                    startNavi()
                    processOrderViewModel.updateNaviPath.value = true
                }

                // While waiting, the route is hidden and the view returns to overview. The
                // countdown runs only for realtime orders, which also feeds the cancel rule in
                // cancelOrder.
                ProcessOrderViewModel.OrderUiState.WAIT_CUSTOMER -> {
                    isHindRouterPath = true
                    processOrderViewModel.isNaviFullViewMode.value = true
                    binding.slidingButton.setText(R.string.order_state_wait_customer_btn_text)
                    binding.slidingButtonNavi.setText(R.string.order_state_wait_customer_btn_text)
                    processOrderViewModel.addressLayoutVisibility.value = true
                    binding.address.text = processOrderViewModel.startAddress.value
                    naviPositionByPoint = processOrderViewModel.startPosition
                    passedPositionByPoint = null
                    starPositionPoint = null
                    startIcon = null
                    endIcon = startIconBitmap
                    if (processOrderViewModel.timeType.value == OrderTimeType.REALTIME.type) {
                        processOrderViewModel.waitDownTimerVisible.value = true
                        startWaitDownTime()
                    }
                    processOrderViewModel.updateNaviPath.value = true
                }

                // Heading to the drop-off, the target is the end position and the clearance point
                // is passed. In this state onCalculateRouteSuccess uploads the route.
                ProcessOrderViewModel.OrderUiState.GOTO_END_ADDRESS -> {
                    binding.slidingButton.setText(R.string.order_state_goto_end_address_btn_text)
                    binding.slidingButtonNavi.setText(R.string.order_state_goto_end_address_btn_text)
                    binding.address.text = processOrderViewModel.endAddress.value
                    processOrderViewModel.addressLayoutVisibility.value = true
                    naviPositionByPoint = processOrderViewModel.endPosition
                    passedPositionByPoint = processOrderViewModel.clearancePosition
                    starPositionPoint = null
                    startIcon = null
                    endIcon = endIconBitmap
                    startNavi()
                    processOrderViewModel.updateNaviPath.value = true
                }

                else -> {}
            }
            AliHelper.logv("orderProcess", TAG,"${"driverOrderId：" + processOrderViewModel.driverOrderId.replayCache.lastOrNull().toString()} observeOrderState==>it==>naviPositionByPoint:$naviPositionByPoint passedPositionByPoint:$passedPositionByPoint starPositionPoint:$starPositionPoint isHindRouterPath:$isHindRouterPath")
        }

    }

    private fun mapNaviInit(savedInstanceState: Bundle?) {
        mAMapNaviView = binding.naviView
        mAMapNaviView?.apply {
            // The navi view must receive onCreate with the saved state before its map or options
            // are used.
            onCreate(savedInstanceState)
            setAMapNaviViewListener(this@NaviViewFragment)
            aMap = mAMapNaviView?.map
            aMap?.setInfoWindowAdapter(this@NaviViewFragment)
            // Options are read, changed and written back as a whole, because changes to the copy
            // take effect only after the viewOptions assignment.
            val viewOptions: AMapNaviViewOptions = this.viewOptions
            viewOptions.isLayoutVisible = false
            viewOptions.isAutoLockCar = false
            carIconBitmap?.let {
                viewOptions.setCarBitmap(it)
            }
            viewOptions.isCompassEnabled = false
            viewOptions.setMapStyle(MapStyle.DAY, null)
            this.viewOptions = viewOptions
        }
        // Observed with the fragment itself as owner, not the view lifecycle. Every mode change
        // reapplies the layout. Leaving full view hides the "continue here" info windows.
        processOrderViewModel.isNaviFullViewMode.observe(this@NaviViewFragment) { isFullViewMode ->
            updateNaviOption(isFullViewMode)
            if (!isFullViewMode) {
                hideContinueHereInfoWindow()
            }
        }
    }

    private fun setUpdatePathObserve() {
        // The emitted value is never read, so any emission, true or false, triggers a route
        // request.
        processOrderViewModel.updateNaviPath.observe(this.viewLifecycleOwner) { update ->
            Logger.t(TAG).d("updateNaviPath>>>>")
            // With no target point the order has not set a state yet, so the request is dropped. A
            // later state change will emit again.
            naviPositionByPoint ?: run {
                Logger.t(TAG).d("updateNaviPath>>>>订单未初始化")
                return@observe
            }
            // Requests made before navi init are dropped too. onInitNaviSuccess emits again so
            // that they are replayed.
            if (!isInitNaviSuccess) {
                Logger.t(TAG).d("updateNaviPath>>>>导航未初始化")
                return@observe
            }

            val isFullViewMode =
                processOrderViewModel.isNaviFullViewMode.value ?: false
            updateNaviOption(isFullViewMode)

            // Only a single end point is passed, the current target. Points such as the clearance
            // point are not added here.
            val endPoints = listOf(
                NaviLatLng(
                    naviPositionByPoint?.latitude ?: 0.0,
                    naviPositionByPoint?.longitude ?: 0.0
                )
            )
            // Old markers are removed before the new route is calculated, and
            // onCalculateRouteSuccess draws fresh ones.
            clearStarEndMarker()
            lifecycleScope.launchCatch(
                context = Dispatchers.Main
            ) { calculateUpdatedPath(endPoints) }
        }
    }

    private fun clearStarEndMarker() {
        // The let block runs even when the marker is already null, so every field is always
        // cleared.
        starMarker?.remove().let {
            starMarker = null
        }
        endMarker?.remove().let {
            endMarker = null
        }
        startMarkerUp?.remove().let {
            startMarkerUp = null
        }
        endMarkerUp?.remove().let {
            endMarkerUp = null
        }
    }

    private fun addStartAndEndMarker() {
        // Both markers carry the "please continue here" snippet. showContinueHereInfoWindow
        // displays it on arrival, on the end of emulated navigation, or on cancel.
        if (naviPositionByPoint != null) {
            val markerOptions = MarkerOptions().position(AMapUtil.convertToLatLng(naviPositionByPoint))
                .snippet(getString(R.string.please_continue_here)).icon(BitmapDescriptorFactory.fromBitmap(endIcon))
            endMarker = aMap?.addMarker(markerOptions)
        }

        if (starPositionPoint != null) {
            val markerOptions = MarkerOptions().position(AMapUtil.convertToLatLng(starPositionPoint))
                .snippet(getString(R.string.please_continue_here)).icon(BitmapDescriptorFactory.fromBitmap(startIcon))
            starMarker = aMap?.addMarker(markerOptions)
        }
    }

    private fun showContinueHereInfoWindow() {
        endMarker?.showInfoWindow()
        starMarker?.showInfoWindow()
    }

    private fun hideContinueHereInfoWindow() {
        endMarker?.hideInfoWindow()
        starMarker?.hideInfoWindow()
    }

    private fun updateNaviOption(isFullView: Boolean) {
        val viewOptions = binding.naviView.viewOptions
        viewOptions.isAutoChangeZoom = true
        // A start bitmap is applied only when one is set. Among the states above, only INIT sets
        // one.
        startIcon?.apply {
            viewOptions.setStartPointBitmap(this)
        }

        val layoutParams = (binding.naviView.layoutParams as ViewGroup.MarginLayoutParams)
        if (isFullView) {
            // Full view: the car stays visible, traffic lights are hidden, the layout is off and
            // the camera moves to overview. The voice is paused and the car is no longer
            // auto-locked.
            mAMapNaviView?.apply {
                this.setCarOverlayVisible(true)
                this.setTrafficLightsVisible(false)
                this.setRouteMarkerVisible(false, false, false, true, true)
            }
            viewOptions.isLayoutVisible = false
            setFullViewMode()
            pauseSpeak()
            viewOptions.isAutoLockCar = false
            viewOptions.isCompassEnabled = false
            viewOptions.isTrafficLayerEnabled = false
            viewOptions.isNaviArrowVisible = false
            val routeOverlayOption = viewOptions.routeOverlayOptions
            routeOverlayOption.isTurnArrowIs3D = false
            routeOverlayOption.isOnRouteCameShow = false
            routeOverlayOption.rect = Rect(150, 500, 250, 450)
            // The passed-route colour is made transparent in overview, falling back to -1 when
            // there is no context.
            routeOverlayOption.setRouteGreyColor(TransparentCoreRoutePassLineColor(context?.getColor(R.color.transparent)?.toLong() ?: -1,context?.getColor(R.color.transparent)?.toLong() ?: -1))
            viewOptions.setRouteOverlayOptions(routeOverlayOption)
            // The map's bottom margin is 120 in full view and 54 in guided mode, both passed
            // through dp2px.
            layoutParams.bottomMargin = ScreenUtil.dp2px(context!!, 120f)
        } else {
            mAMapNaviView?.apply {
                this.setCarOverlayVisible(true)
                this.setTrafficLightsVisible(true)
                this.setRouteMarkerVisible(true, true, true, true, true)
            }

            setLockedMode()
            viewOptions.isLayoutVisible = true
            viewOptions.isAutoLockCar = true
            viewOptions.isCompassEnabled = true
            viewOptions.isTrafficLayerEnabled = true
            viewOptions.isNaviArrowVisible = true
            layoutParams.bottomMargin = ScreenUtil.dp2px(context!!, 54f)
            // Guided mode builds a fresh RouteOverlayOptions, so the overview-only tweaks, such as
            // the rect and the transparent passed colour, are dropped and not carried over.
            val tmpRouteOverlayOptions = RouteOverlayOptions()
            tmpRouteOverlayOptions.isTurnArrowIs3D = true
            tmpRouteOverlayOptions.setRouteGreyColor(CoreRoutePassLineColor())
            tmpRouteOverlayOptions.isOnRouteCameShow = true
            viewOptions.setRouteOverlayOptions(tmpRouteOverlayOptions)
            startSpeak()
        }
        showFloatingView(isFullView)

        // The route-hiding flag, set only in WAIT_CUSTOMER among the states above, turns off both
        // route drawing and the traffic line in either mode.
        if (isHindRouterPath) {
            viewOptions.isAutoDrawRoute = false
            viewOptions.isTrafficLine = false
        } else {
            viewOptions.isAutoDrawRoute = true
            viewOptions.isTrafficLine = true
        }

        // Writing the options back and reassigning the layout params is what applies every change
        // above.
        mAMapNaviView?.viewOptions = viewOptions
        binding.naviView.layoutParams = layoutParams
        AliHelper.logv(
            "orderProcess", TAG,
            "${"driverOrderId：" + processOrderViewModel.driverOrderId.replayCache.lastOrNull().toString()} updateNaviOption==>isFullView:${isFullView} isHindRouterPath:${isHindRouterPath} "
        )
    }

    /**
     * The two groups are always opposite: full view shows the floating location, bottom and
     * navigation controls, and guided mode shows the navi slide button and menu instead.
     */
    private fun showFloatingView(isShow: Boolean) {
        val floatingVisibility = if (isShow) View.VISIBLE else View.GONE
        val naviVisibility = if (isShow) View.GONE else View.VISIBLE
        binding.orderBtnLocation.visibility = floatingVisibility
        binding.bottomBox.visibility = floatingVisibility
        binding.boxNavi.visibility = floatingVisibility
        binding.slidingButtonNavi.visibility = naviVisibility
        binding.orderBtnsNavi.orderBtnsMenu.visibility = naviVisibility
    }

    override fun onInitNaviSuccess() {
        super.onInitNaviSuccess()
        Logger.t(TAG).d("onInitNaviSuccess")
        // The flag opens the updateNaviPath guard, and the emission right after replays any route
        // request dropped before init.
        isInitNaviSuccess = true
        processOrderViewModel.updateNaviPath.value = true
    }

    override fun onInitNaviFailure() {
        super.onInitNaviFailure()
        Logger.t(TAG).d("onInitNaviFailure")
        AliHelper.logw("orderProcess", TAG,
            "${"driverOrderId:" + processOrderViewModel.driverOrderId.replayCache.lastOrNull().toString()}==>onInitNaviFailure"
        )
        isInitNaviSuccess = false
        val activity = requireActivity()
        // No dialog is shown once the activity is going away, because building one on a finishing
        // activity would fail.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        ConfirmDialog
            .Builder(activity)
            .setMessage(activity.getString(R.string.msg_map_init_fail))
            .setPositiveButton(R.string.ok) { dialog, which ->
                AppUtils.navigateToSettings(activity)
            }.setNegativeButton(R.string.order_cancel) { dialog, which ->

            }.create().show2()
    }

    override fun onCalculateRouteSuccess(aMapCalcRouteResult: AMapCalcRouteResult?) {
        super.onCalculateRouteSuccess(aMapCalcRouteResult)
        var naviPaths = mAMapNavi?.naviPaths?.values
        var currentPath = mAMapNavi?.naviPath
        Logger.t(TAG).d(
            "onCalculateRouteSuccess==>naviPaths:${
                naviPaths?.map {
                    "pathid:${it.pathid}---allTime:${it.allTime}---allLength:${it.allLength}"
                }
            }currentPath:pathid:${currentPath?.pathid}---allTim：${currentPath?.allTime}---allLength：${currentPath?.allLength}"
        )
        AliHelper.logv(
            "orderProcess", TAG,
            "driverOrderId:${processOrderViewModel.driverOrderId.replayCache.lastOrNull()}==>onCalculateRouteSuccess==>naviPaths:${
                naviPaths?.map {
                    "pathid:${it.pathid}---allTime:${it.allTime}---allLength:${it.allLength}"
                }
            }currentPath:pathid:${currentPath?.pathid}---allTim：${currentPath?.allTime}---allLength：${currentPath?.allLength}"
        )
        // Navigation starts as soon as a route exists. In full view the voice is paused again
        // right away.
        mAMapNavi?.startNavi(naviType)
        if (processOrderViewModel.isNaviFullViewMode.value == true) {
            pauseSpeak()
        }
        // Locked mode is set first and overview is set after it only in full view, so the camera
        // ends up in overview there and in locked mode otherwise.
        setLockedMode()
        if (processOrderViewModel.isNaviFullViewMode.value == true) {
            setFullViewMode()
        }
        addStartAndEndMarker()
        addStartAndEndWindowMarker()
        // This flag lets startNavi skip its extra route request.
        isCalculateRouteSuccess = true

        //上传导航路线
        uploadNavigationPath(currentPath)
    }

    private fun uploadNavigationPath(currentPath: AMapNaviPath?) {
        // Only routes toward the end address are uploaded. Each coordinate becomes a map of
        // strings; for example (22.5, 113.9) becomes latitude "22.5" and longitude "113.9". If the
        // conversion throws, the length and time are still uploaded with a null list.
        if (processOrderViewModel.orderUiState.value == ProcessOrderViewModel.OrderUiState.GOTO_END_ADDRESS) {
            val pathList : List<Map<String,String>>? = try {
                currentPath?.coordList?.map { latLng ->
                    mutableMapOf(
                        "latitude" to latLng.latitude.toString(),
                        "longitude" to latLng.longitude.toString()
                    )
                }
            } catch (e:Exception) {
                null
            }
            processOrderViewModel.uploadNavigationPlan(currentPath?.allLength,currentPath?.allTime,pathList)
        }
    }

    override fun onGetNavigationText(type: Int, text: String?) {
        super.onGetNavigationText(type, text)
        // Re-evaluated on every spoken instruction: while TtsUtils reports other audio playing,
        // navigation voice is paused, and otherwise it resumes outside full view.
        if (TtsUtils.isExoPlaying()) {
            pauseSpeak()
        } else if (processOrderViewModel.isNaviFullViewMode.value != true) {
            startSpeak()
        }
    }

    private fun findShortestPath(naviPaths: Collection<AMapNaviPath>): AMapNaviPath? {
        var shortestPath: AMapNaviPath? = null
        for (path in naviPaths) {
            if (shortestPath == null || path.allTime < shortestPath.allTime ||
                (path.allTime == shortestPath.allTime && path.allLength < shortestPath.allLength)
            ) {
                shortestPath = path
            }
        }
        return shortestPath
    }

    override fun onCalculateRouteFailure(result: AMapCalcRouteResult?) {
        super.onCalculateRouteFailure(result)
        AliHelper.logw("orderProcess", TAG,
            "${"driverOrderId:" + processOrderViewModel.driverOrderId.replayCache.lastOrNull()}==>onCalculateRouteFailure==>errorCode：${result?.errorCode}errorDetail:${result?.errorDetail}"
        )
        // Clearing the flag makes the next startNavi ask for a route again.
        isCalculateRouteSuccess = false
        val activity = requireActivity()
        // Any earlier failure dialog is dismissed first, so at most one is on screen.
        calculateRouteFailDlg?.dismissDialog()
        calculateRouteFailDlg =
            ToastDialog(activity, activity.getString(R.string.msg_calculate_route_fail))
        calculateRouteFailDlg?.setPositiveButtonListener {
            // Confirming the dialog falls back to full view, which reapplies the overview layout.
            processOrderViewModel.isNaviFullViewMode.value = true
        }
        calculateRouteFailDlg?.show2()
    }

    private var calculateRouteFailDlg: ToastDialog? = null

    override fun onLocationChange(aMapNaviLocation: AMapNaviLocation?) {
        super.onLocationChange(aMapNaviLocation)
        Logger.t(TAG).d("onLocationChange:${aMapNaviLocation?.coord}")
        // The position is published only when a coordinate exists, so currPosition keeps its last
        // known value on empty updates.
        if (aMapNaviLocation != null && aMapNaviLocation.coord != null) {
            processOrderViewModel.currPosition.value =
                LatLonPoint(
                    aMapNaviLocation?.coord?.latitude!!,
                    aMapNaviLocation?.coord?.longitude!!
                )
        }

    }

    override fun onNaviInfoUpdate(naviInfo: NaviInfo?) {
        super.onNaviInfoUpdate(naviInfo)
        // Tips are cleared first, so a null update leaves them empty rather than stale.
        processOrderViewModel.naviTips.value = ""
        naviInfo?.also {
            processOrderViewModel.naviTips.value = getFriendlyPathTips(it.pathRetainTime, it.pathRetainDistance)
        }
    }

    override fun onEndEmulatorNavi() {
        super.onEndEmulatorNavi()
        showContinueHereInfoWindow()
    }

    override fun onArriveDestination() {
        super.onArriveDestination()
        Logger.t(TAG).d("orderProcess", "${"driverOrderId:"+processOrderViewModel.driverOrderId.replayCache.lastOrNull()}==>onArriveDestination：${processOrderViewModel.currPosition.value?.latitude},${processOrderViewModel.currPosition.value?.longitude}")
        AliHelper.logv("orderProcess", TAG,
            "${"driverOrderId:"+processOrderViewModel.driverOrderId.replayCache.lastOrNull()}==>onArriveDestination：${processOrderViewModel.currPosition.value?.latitude},${processOrderViewModel.currPosition.value?.longitude}"
        )
        showContinueHereInfoWindow()
    }

    override fun onNaviCancel() {
        super.onNaviCancel()
        AliHelper.logv("orderProcess", TAG,"driverOrderId:"+processOrderViewModel.driverOrderId.replayCache.lastOrNull()+ "==>onNaviCancel：司机手动取消导航")
        // A manual cancel shows the route again and returns to overview. The info windows are
        // shown after the mode switch, which hides them only when leaving full view.
        isHindRouterPath = false
        processOrderViewModel.isNaviFullViewMode.value = true
        showContinueHereInfoWindow()
    }

    private var waitCountDownTimer: CountDownTimer? = null

    private fun addStartAndEndWindowMarker() {
        // Previous label markers are always removed, even when no new ones get drawn below.
        startMarkerUp?.remove()
        startMarkerUp = null
        endMarkerUp?.remove()
        endMarkerUp = null
        // Labels need the address-marker setting, a start point and a map. Among the states above,
        // only INIT sets starPositionPoint.
        if (!processOrderViewModel.addressMarkerVisible || starPositionPoint == null || aMap == null) {
            return
        }
        context?.also {
            // The end label uses the navigation target. Each label view is built from the address
            // without its name, or from an empty string when that is null.
            val startPoint = starPositionPoint?.let { point ->
                LatLng(point.latitude, point.longitude)
            }
            val endPoint = naviPositionByPoint?.let { point ->
                LatLng(point.latitude, point.longitude)
            }
            val startView =
                CommonHelper2.createMarkerUpWindowView(it, null,  processOrderViewModel.startAddressNoName.value ?: "")
            startMarkerUp = aMap?.addMarker(
                MarkerOptions().position(startPoint)
                    .icon(BitmapDescriptorFactory.fromView(startView))
            )
            val endView = CommonHelper2.createMarkerUpWindowView(it, null,  processOrderViewModel.endAddressNoName.value ?: "")
            endMarkerUp = aMap?.addMarker(
                MarkerOptions().position(endPoint)
                    .icon(BitmapDescriptorFactory.fromView(endView))
            )
        }
    }

    private fun startWaitDownTime() {
        val countdownTime = processOrderViewModel.countdownTime
        // Any earlier timer is cancelled so that only one countdown drives the UI.
        waitCountDownTimer?.cancel()
        waitCountDownTimer = null
        waitCountDownTimer = WaitCountDownTimer(countdownTime, this)
        // The bar's maximum is countdownTime, so progress values are in the same unit as that
        // duration.
        binding.lineProgressView.setMaxProgress(countdownTime.toDouble())
        // Reset before start; only the finish callback sets it back to true, which then changes
        // the cancelOrder branch.
        processOrderViewModel.downTimeFinished = false
        waitCountDownTimer?.start()
    }

    /**
     * Called on each tick; it keeps the bar and time text visible and the timeout label hidden.
     */
    internal fun waitCountDownUpdateUI(timeLeftFormatted: String, progress: Double){
        binding.lineProgressView.setProgress(progress)
        binding.orderDownTime.text = timeLeftFormatted
        binding.lineProgressView.visibility = View.VISIBLE
        binding.orderDownTime.visibility = View.VISIBLE
        binding.orderDownTimeout.visibility = View.GONE
    }

    internal fun waitCountDownUpdateUIOnFinish(durationInMillis: Long){
        // Fills the bar to the full duration, marks the wait as finished, and swaps the countdown
        // views for the timeout label.
        binding.lineProgressView.setProgress(durationInMillis.toDouble())
        processOrderViewModel.downTimeFinished = true
        binding.lineProgressView.visibility = View.GONE
        binding.orderDownTime.visibility = View.GONE
        binding.orderDownTimeout.visibility = View.VISIBLE

    }

    /**
     * Target of every route request; the updateNaviPath observer drops requests while this is
     * null.
     */
    var naviPositionByPoint: LatLonPoint? = null
    var passedPositionByPoint: LatLonPoint? = null
    var starPositionPoint: LatLonPoint? = null
    private var startMarkerUp: Marker? = null
    private var endMarkerUp: Marker? = null
    var isHindRouterPath = false
    /**
     * Set by route success or failure and read by startNavi.
     */
    private var isCalculateRouteSuccess = false
    /**
     * Guards route requests until the navi reports init success.
     */
    private var isInitNaviSuccess = false
    private var starMarker: Marker? = null
    private var endMarker: Marker? = null
    internal var startIcon: Bitmap? = null
    internal var endIcon: Bitmap? = null

    private fun setOrderDetailTitle() {
        // Realtime orders put a plain title into the view model. Booked orders instead write a
        // styled title straight into the view.
        if (processOrderViewModel.timeType.value == OrderTimeType.REALTIME.type){
            processOrderViewModel.orderDetailTitle.value = context?.getString(R.string.order_state_goto_start_title)
            return
        }
        //预约单，跟乘客见面的时候需要标注预约时间
        val preTime = binding.root.context.getString(R.string.order_state_goto_start_detail_title)
        val arrivalPreTime = processOrderViewModel.useTime.value ?: ""
        val arrivalPreTimeTips = binding.root.context.getString(R.string.order_state_goto)
        val str = arrivalPreTime.let {
            "${preTime}${arrivalPreTime}${arrivalPreTimeTips}"
        }
        // Only the booked time is highlighted. Example: a prefix of 6 characters and a time of
        // "09:30" give a span from 6 to 11. A null time yields an empty span.
        val spannable = SpannableStringBuilder(str)
        val startIndex = preTime.length
        val endIndex = preTime.length + arrivalPreTime.length
        spannable.setSpan(ForegroundColorSpan(binding.root.context.getColor(R.color.color_316BFD)),startIndex,endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The size is 24 in dip units, because the second argument is true.
        spannable.setSpan(AbsoluteSizeSpan(24,true),startIndex,endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.orderDetailTitle.text = spannable
    }

    override fun onDestroy() {
        // Markers, the timer and the dialog are released, and this fragment is removed as a navi
        // listener before the base class tears down.
        clearStarEndMarker()
        waitCountDownTimer?.cancel()
        waitCountDownTimer = null
        calculateRouteFailDlg?.dismissDialog()
        calculateRouteFailDlg = null
        mAMapNavi?.removeAMapNaviListener(this)
        super.onDestroy()
    }

    companion object {
        /**
         * The simple class name, used as the log tag and exposed as logTag.
         */
        val TAG = NaviViewFragment::class.java.simpleName

        // Shows the unread count on a badge, hiding it when there is nothing unread. A layout
        // without the badge view passes null and nothing is shown.
        fun updateBadge(fragment: NaviViewFragment, count: Int, badge: TextView?) {
            badge?.text = count.toString()
            badge?.isVisible = count > 0
        }

        // One tick of the wait countdown: the text shown and the bar's progress, as
        // WaitCountDownTimer passes them to waitCountDownUpdateUI.
        fun updateProgress(fragment: NaviViewFragment, timeText: String, progress: Long) {
            fragment.waitCountDownUpdateUI(timeText, progress.toDouble())
        }
    }

    /**
     * Assigned in onCreateView. Any access before that throws, so the insets listener and
     * observers rely on creation order.
     */
    internal lateinit var binding: FragmentNaviViewBinding

    // Names used by OrderUiObserver and UiStateCollector for this screen's members.
    internal var loadingDialog: CancelPolicyDialog? = null
    internal val startMarker get() = starMarker
    internal val wayPointMarker get() = endMarker
    internal val isNaviInitialized get() = isInitNaviSuccess
    /**
     * Applies a layout directly without changing isNaviFullViewMode, so the mode observer does not
     * run.
     */
    internal fun switchViewMode(isFullView: Boolean) = updateNaviOption(isFullView)
    /**
     * Removes all four start, end and label markers.
     */
    internal fun removeDistanceLabels() = clearStarEndMarker()
    /**
     * A null point gives null; otherwise the latitude and longitude are copied into a LatLonPoint.
     */
    internal fun toPoint(latLng: VellaraLatLng?) = latLng?.let { LatLonPoint(it.latitude, it.longitude) }
}
