/*
 * Shows the order confirmation screen on a Google map, driven by an OrderViewModel2 shared with
 * the hosting activity. onCreateView inflates the data-bound layout and wires taps and the sliding
 * button to ClickHandler and UiEventHandler ids. It also observes the view model's LiveData and
 * flows and asks the embedded SupportMapFragment for the map. When onMapReady arrives, it
 * configures the map, requests the last fused location and then starts computeRoutes through
 * startCollecting. Camera moves go through moveCameraTo, which the zoom-to-me flow also triggers,
 * and onDestroy removes the markers. A separate extension function opens the port picker, using
 * portDialog and DEFAULT_VALUE from here.
 */
package com.vellara.driver.ui.google

import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bigkoo.pickerview.view.OptionsPickerView
import app.dialog.AppDialog
import app.dialog.CallCancelDialog
import app.dialog.CancelPolicyDialog
import app.dialog.DialogParams
import app.dispatch.DispatchListener
import app.drawable.LayoutIds
import app.drawable.StringRes
import app.drawable.ViewIds
import app.log.LogUtil
import app.ui.binding.MoneyContentBaseBinding
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.Task
import com.vellara.driver.bean.VellaraLatLng
import com.vellara.driver.model.DriverManager
import com.vellara.driver.ui.DialogClickListener
import com.vellara.driver.ui.DialogClickListener2
import com.vellara.driver.ui.DeferredPermissionAction
import com.vellara.driver.ui.DispatchingListener
import com.vellara.driver.ui.ObserverWrapper
import com.vellara.driver.viewmodel.OrderViewModel2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderConfirmFragment : GoogleMapFragment() {
    companion object {
        /**
         * Picker index used when the stored port is not among the offered ports.
         */
        const val DEFAULT_VALUE = 0

        /**
         * requireActivity throws when the fragment is detached, so call this only while attached;
         * the dialog is bound to that activity.
         */
        fun showCancelOrderDialog(fragment: OrderConfirmFragment) {
            val dialogParams = DialogParams().apply {
                cancelable = true
                mContext = fragment.requireActivity()
                title = getContext().getString(StringRes.msg_cancel_order)
                message = getContext().getText(StringRes.ok)
                positiveListener = DialogClickListener(fragment, 2)
                negativeText = getContext().getText(StringRes.order_cancel)
                negativeListener = DialogClickListener2(7)
            }
            AppDialog(dialogParams.getContext(), 0).apply {
                binding2 = dialogParams
                canceledOnTouchOutside = dialogParams.cancelable
                backKeyBlocked = dialogParams.canceledOnTouchOutside
            }.show2()
        }
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * state.
     */
    val viewModel: OrderViewModel2 by viewModels(ownerProducer = { requireActivity() })

    /**
     * Assigned in onCreateView; observeUnread and every listener read it, so none of them may run
     * before that.
     */
    lateinit var binding: MoneyContentBaseBinding

    /**
     * Handed to showCancelPolicy and replaced by what it returns, so each call receives the dialog
     * from the previous call.
     */
    var loadingDialog: CancelPolicyDialog? = null

    var cancelDialog: CallCancelDialog? = null

    var originMarker: Marker? = null

    var destinationMarker: Marker? = null

    var bounds: LatLngBounds? = null

    /**
     * Kept so showPortDialog can dismiss the previous picker before opening a new one.
     */
    var portDialog: OptionsPickerView<*>? = null

    var isDialogShown: Boolean = false

    /**
     * Uses the given position, or else the last latestLocation location. If neither exists, the
     * camera does not move. The zoom level of 15 matches the one set in onMapReady.
     */
    fun moveCameraTo(lng: VellaraLatLng?) {
        // Falls back to the last known driver location when no position is given.
        val latLng: LatLng? = lng?.let { LatLng(it.latitude, it.longitude) } ?: DriverManager
            .latestLocation
            .value
            ?.let {
                LatLng(it.latitude.toDouble(), it.longitude.toDouble())
            }

        latLng?.let {
            // Nothing happens before onMapReady, because googleMap is still null then.
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 15F))
        }
    }

    /** As its AMap twin: the cancel policy first; its dialog's cancel asks to confirm (DeferredPermissionAction 3). */
    fun cancelOrder() {
        loadingDialog = viewModel.showCancelPolicy(loadingDialog, requireContext()) { type, _ -> DeferredPermissionAction(this, type, 3).invoke() }
    }

    /** Shows the unread message count on the badge; zero or less hides it, above 99 shows "99+". */
    private suspend fun observeUnread() {
        // Runs until the launching scope is cancelled. Example: 150 shows "99+", and 0 hides the
        // badge although its text becomes "0".
        DriverManager.unreadMsgCount.collect { count ->
            val badge = binding.cardViewContent?.titleText ?: return@collect
            badge.visibility = if (count > 0) View.VISIBLE else View.GONE
            badge.text = if (count > 99) "99+" else count.toString()
        }
    }

    fun startCollecting() {
        // Called from onMapReady, so computeRoutes starts with googleMap already set.
        lifecycleScope.launch(Dispatchers.Main) {
            computeRoutes()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base view is discarded; this fragment's view is the binding root returned below.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_order_confirm_google_map,
            null,
            false,
        )
        // Lets LiveData expressions in the layout update only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.statusText.setOnClickListener(
            ClickHandler(fragment = this, id = 2)
        )
        binding.cardViewContent!!.rightIcon.setOnClickListener(
            ClickHandler(fragment = this, id = 3)
        )
        binding.cardView.setOnClickListener(
            ClickHandler(fragment = this, id = 4)
        )

        binding.slidingButton.setOnStateChangeListener(
            UiEventHandler(fragment = this, id = 2)::invoke
        )

        viewModel.permissionDenied.observe(
            viewLifecycleOwner,
            ObserverWrapper(11, UiEventHandler(fragment = this, id = 0))
        )

        (
            childFragmentManager.findFragmentById(ViewIds.mapFragment_confirm) as SupportMapFragment
        ).getMapAsync(this@OrderConfirmFragment)

        binding.cardViewContent!!.leftIcon.setOnClickListener(
            ClickHandler(fragment = this, id = 0)
        )

        lifecycleScope.launch {
            observeUnread()
        }

        viewModel.vehicleInfo.observe(
            viewLifecycleOwner,
            ObserverWrapper(11, UiEventHandler(fragment = this, id = 1))
        )

        // The port line (its arrow: the port may be changed; a tap opens the port picker): the order's
        // clearance port, then the one picked.
        viewModel.orderNote.observe(viewLifecycleOwner) { binding.footerText.text = it }
        // Null port names are ignored, so the order note stays until a real name arrives.
        viewModel.portNameText.observe(viewLifecycleOwner) { if (it != null) binding.footerText.text = it }
        binding.footerText.setOnClickListener(ClickHandler(fragment = this, id = 1))
        binding.checkTips.setOnClickListener(
            ClickHandler(fragment = this, id = 1)
        )

        // Collects view model events while the fragment is at least started.
        lifecycleScope.launch {
            // Collection stops when the fragment stops and restarts on each start. Only true
            // values move the camera to the driver's last known location.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isZoomToMePointEnable.collect {
                    if (it) moveCameraTo(null)
                }
            }
        }

        return binding.root
    }

    /**
     * super.onDestroy first detaches the info window adapter and disposes the subscription; only
     * then do the markers come off the map.
     */
    override fun onDestroy() {
        super.onDestroy()

        originMarker?.remove()
        originMarker = null

        destinationMarker?.remove()
        destinationMarker = null
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        // The base call stores the map and turns traffic off, so traffic must be re-enabled after
        // it.
        super.onMapReady(map)

        googleMap?.let {
            it.isTrafficEnabled = true
            // Requires location permission to be granted already; SuppressLint only silences the
            // lint check.
            it.isMyLocationEnabled = true
            it.uiSettings.isMyLocationButtonEnabled = false
            // The padding is in pixels; the bottom inset of 1000 shifts the visible centre upward,
            // and animateCamera targets with it.
            it.setPadding(
                100,
                100,
                100,
                1000
            )
            googleMap?.moveCamera(CameraUpdateFactory.zoomTo(15F))
            it.setOnMarkerClickListener(DispatchingListener(7))
        }

        val location: Task<Location>? = try {
            // Created once and then reused; activity!! throws if the fragment is detached.
            if (fusedLocationClient == null) {
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity!!)
            }
            fusedLocationClient?.lastLocation
        } catch (e: SecurityException) {
            LogUtil
                .setTag("c")
                .error("Exception: %s", e.message, e)
            null
        }

        location?.addOnCompleteListener(
            DispatchListener(target = this, kind = 27) as com.google.android.gms.tasks.OnCompleteListener<android.location.Location>
        )

        startCollecting()
    }

}
