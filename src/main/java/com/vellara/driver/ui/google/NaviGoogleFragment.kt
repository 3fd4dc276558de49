package com.vellara.driver.ui.google

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.drawable.LayoutIds
import app.drawable.StringRes
import app.ui.binding.OrderDetailBinding3
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.navigation.ArrivalEvent
import com.google.android.libraries.navigation.DisplayOptions
import com.google.android.libraries.navigation.Navigator
import com.google.android.libraries.navigation.Waypoint
import com.vellara.driver.bean.VellaraLatLng
import com.vellara.driver.ui.ObserverWrapper
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.enums.PageType
import app.dialog.AppDialog
import app.dialog.DialogParams
import app.dialog.MessageDialog
import androidx.core.view.ViewCompat
import app.drawable.ViewIds
import com.vellara.driver.ui.DeferredPermissionAction
import com.vellara.driver.util.ClickThrottle
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.viewmodel.OrderViewModel2

//导航页（Google 导航）: the Google twin of ui.NaviViewFragment
class NaviGoogleFragment : BaseNaviGoogleFragment() {
    /** Scoped to the hosting activity, so order state outlives this fragment's view. */
    val viewModel: OrderViewModel2 by viewModels(ownerProducer = { requireActivity() })

    lateinit var binding: OrderDetailBinding3

    /** Navigation target, the point passed through, and the trip's start (NaviFragmentObserver case 3). */
    var startLatLng: VellaraLatLng? = null
    var currentLatLng: VellaraLatLng? = null
    var endLatLng: VellaraLatLng? = null
    /** True while the route must stay hidden (waiting for the customer). */
    var simulateRunning = false
    var originMarker: Marker? = null
    var destinationMarker: Marker? = null
    /** The debug-only button that turns simulated driving on and off; its tag holds the state. */
    var simulateButton: View? = null
    /** Set once a route to the current target has been calculated. */
    var isRouteReady = false
    /** The route-failure message, kept so that only one is open. */
    var dialog: MessageDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_navi_google_view, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        simulateButton = binding.floatingButton.apply { tag = false }
        binding.floatingButton.setOnClickListener(NavigationClickListener(this, 1))
        binding.bgIcon.setOnClickListener(NavigationClickListener(this, 2))
        binding.bgCard.setOnClickListener(NavigationClickListener(this, 8))
        binding.cardContainer.setOnClickListener(NavigationClickListener(this, 9))
        binding.toggleOne.root.setOnClickListener(NavigationClickListener(this, 10))
        binding.toggleTwo.root.setOnClickListener(NavigationClickListener(this, 10))
        binding.slideOne.setOnStateChangeListener { if (it) viewModel.goToNextState(requireActivity()) }
        binding.slideTwo.setOnStateChangeListener { if (it) viewModel.goToNextState(requireActivity()) }
        // The order state observer sets the route targets that the path observer (case 4) reads.
        viewModel.uiState.observe(viewLifecycleOwner, ObserverWrapper(6) { NaviFragmentObserver(this, 3).invoke(it) })
        viewModel.permissionDenied.observe(viewLifecycleOwner, ObserverWrapper(6) { NaviFragmentObserver(this, 2).invoke(it) })
        viewModel.pageState2.observe(viewLifecycleOwner, ObserverWrapper(6) { NaviFragmentObserver(this, 4).invoke(it) })
        viewModel.isWaitDone.observe(viewLifecycleOwner, ObserverWrapper(6) { NaviFragmentObserver(this, 5).invoke(it) })
        viewModel.pageState.observe(viewLifecycleOwner, ObserverWrapper(6) { NaviFragmentObserver(this, 9).invoke(it) })
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, NavigationRouteListener(this))
        viewModel.fullScreen.observe(viewLifecycleOwner, ObserverWrapper(6) { NaviFragmentObserver(this, 0).invoke(it == true) })
        viewModel.navigationReady.observe(viewLifecycleOwner, ObserverWrapper(6) { if (it == true) NaviFragmentObserver(this, 0).invoke(false) })
        binding.toggleOne.leftIcon.setOnClickListener { cancelOrder() }
        binding.toggleTwo.leftIcon.setOnClickListener { cancelOrder() }
        CoroutineHelper.launchSafely(lifecycleScope) { RouteStateCollectJob(this@NaviGoogleFragment).run() }
        return binding.root
    }

    /** Shows or hides the simulated-driving state on the debug button. */
    fun setSimulateState(isSimulating: Boolean) {
        simulateButton?.tag = isSimulating
        simulateButton?.alpha = if (isSimulating) 1f else 0.5f
    }

    /** A new leg begins: the route is shown again and the sliders are back at the start. */
    fun resetArrivalState() {
        simulateRunning = false
        binding.slideOne.reset()
        binding.slideTwo.reset()
    }

    fun clearMarkers() {
        originMarker?.remove()
        originMarker = null
        destinationMarker?.remove()
        destinationMarker = null
    }

    /** Restarts guidance once the navigator is ready, or asks for the location permissions first. */
    fun checkNavigationState() {
        if (isNavigatorReady) {
            NaviFragmentObserver(this, 0).invoke(false)
        } else {
            view?.let { CoroutineHelper.launchSafely(lifecycleScope) { LocationPermissionCheckJob(it, this@NaviGoogleFragment).run() } }
        }
    }

    /** As its AMap twin: the cancel policy first; its dialog's cancel asks to confirm (DeferredPermissionAction 2). */
    fun cancelOrder() {
        if (!ClickThrottle.isFastClick()) viewModel.showCancelPolicy(null, requireContext()) { type, _ -> DeferredPermissionAction(this, type, 2).invoke() }
    }

    fun showDetailPage() {
        val activity = requireActivity()
        // Adds the detail page only if it isn't already present.
        if ((activity as BaseActivity).findFragment(OrderPreviewGoogleMapFragment::class.java) == null) {
            activity.supportFragmentManager.beginTransaction()
                .add(ViewIds.content, OrderPreviewGoogleMapFragment(pageType = PageType.DETAIL))
                .commitAllowingStateLoss()
        }
    }

    /** As its AMap twin's onInitNaviSuccess: the route asked for before the navigator was ready is asked again. */
    override fun onNavigatorReady(navigator: Navigator) {
        super.onNavigatorReady(navigator)
        viewModel.pageState2.value = true
    }

    /** The navigation's arrival at the destination ends the way there; at the pickup the driver slides, as on the AMap page. */
    override fun onArrival(event: ArrivalEvent) {
        if (viewModel.uiState.value == com.vellara.driver.viewmodel.OrderState2.GOTO_END_ADDRESS) NaviFragmentObserver(this, 8).invoke(true)
    }

    companion object {
        /** Routes the navigator to point and marks the route's ends on the map. */
        @JvmStatic
        fun setDestination(fragment: NaviGoogleFragment, point: Waypoint) {
            fragment.navigator?.setDestination(point, fragment.routingOptions, DisplayOptions())
                ?.setOnResultListener(NavigationRouteListener(fragment))
            fragment.originMarker = fragment.currentLatLng?.let {
                fragment.googleMap?.addMarker(MarkerOptions().position(com.google.android.gms.maps.model.LatLng(it.latitude, it.longitude)))
            }
            fragment.destinationMarker = fragment.googleMap?.addMarker(
                MarkerOptions().position(point.position).icon(fragment.createMarkerIcon(point.title ?: ""))
            )
        }

        /** Asks the driver to confirm cancelling the order. */
        @JvmStatic
        fun showCancelOrderDialog(fragment: NaviGoogleFragment) {
            val dialogParams = DialogParams().apply {
                cancelable = true
                mContext = fragment.requireActivity()
                title = getContext().getString(StringRes.msg_cancel_order)
                // AppDialog labels its right (positive) button with message.
                message = getContext().getText(StringRes.ok)
                positiveListener = DialogPositiveListener(fragment, fragment.requireActivity())
                negativeText = getContext().getText(StringRes.order_cancel)
            }
            AppDialog(dialogParams.getContext(), 0).apply {
                binding2 = dialogParams
                canceledOnTouchOutside = dialogParams.cancelable
                backKeyBlocked = dialogParams.canceledOnTouchOutside
            }.show2()
        }
    }
}
