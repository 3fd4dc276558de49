/*
 * Shows an order's route on a map and the controls for driving to it. onCreateView inflates the
 * binding, wires clicks and observers to a view model shared with the host activity, and starts
 * the map. A route search from start to end, with the last known location when there is one, runs
 * when the map loads and when the card is tapped. onDriveRouteSearched then replaces the drawn
 * route, fits the camera to it and may add start and end markers. The overlay, markers and
 * polyline points are shared between that callback and onDestroy, which removes them from the map.
 */
package com.vellara.driver.ui

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DriveRouteResultV2
import com.vellara.driver.R
import com.vellara.driver.base.RouteMapFragment
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.launchSafely
import com.vellara.driver.viewmodel.OrderViewModel2
import app.ui.binding.OrderProcessBaseBinding
import com.bigkoo.pickerview.view.OptionsPickerView
import app.dialog.CallCancelDialog
import app.dialog.CancelPolicyDialog
import com.vellara.driver.ui.dialog.ConfirmDialog
import route.overlay.DriveRouteOverlay
import com.amap.map3d.library.util.AMapUtil
import kotlinx.coroutines.Job

class OrderConfirmMapFragment : RouteMapFragment() {

    /**
     * Because the owner is the activity, every fragment using that owner gets this same
     * OrderViewModel2 instance.
     */
    val viewModel: OrderViewModel2 by viewModels(ownerProducer = { requireActivity() })

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: OrderProcessBaseBinding

    private var routeOverlay: DriveRouteOverlay? = null

    private var startMarker: Marker? = null
    private var endMarker: Marker? = null

    internal var callCancelDialog: CallCancelDialog? = null
    internal var cancelPolicyDialog: CancelPolicyDialog? = null
    private var cancellableTask: Job? = null
    private var polylinePoints: List<LatLonPoint>? = null
    internal var portPicker: OptionsPickerView<com.vellara.driver.bean.PortResponseBean.PortBean>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class's result is discarded; the view returned is the root of the binding
        // inflated below.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = OrderProcessBaseBinding.inflate(inflater)
        this.binding = binding
        // With the view lifecycle as owner, LiveData bound in the layout stops updating once the
        // view is destroyed, even if the fragment lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.viewModel = viewModel

        binding.orderBackIcon.setOnClickListener {
            requireActivity().finish()
        }
        binding.processButtons.rightIcon.setOnClickListener {
            // The dialog that comes back is stored and passed in again on the next tap. Its
            // callback opens the cancel confirmation below.
            cancelPolicyDialog = viewModel.showCancelPolicy(
                cancelPolicyDialog,
                requireContext()
            ) { _, _ ->
                showCancelDialog()
            }
        }
        binding.cardView.setOnClickListener {
            searchRoute()
        }
        // The clearance port: its text is the order's port, and an order whose port is 0 lets the driver pick one.
        viewModel.vehicleInfo.observe(viewLifecycleOwner) { PortSelectedHandler(this, 1)(it) }
        binding.priceLabel.setOnClickListener(ViewClickListener(this, 0))

        binding.slidingButton.setOnStateChangeListener {
            // When the view model returns false, the slider is reset so the driver can slide
            // again. On true it is left alone.
            if (!viewModel.updateArriveDeparture(requireActivity())) {
                binding.slidingButton.reset()
            }
        }

        viewModel.permissionDenied.observe(viewLifecycleOwner) { isDenied ->
            if (isDenied == true && context != null) {
                // The context check skips the refresh once the fragment is detached.
                viewModel.refresh(true)
            }
        }

        initMap(binding.mapView, savedInstanceState)

        binding.processButtons.leftIcon.setOnClickListener {
            // Created on the first tap and reused after that.
            val dialog = callCancelDialog ?: CallCancelDialog(requireContext())
            callCancelDialog = dialog
            dialog.showCallCancelDialog {
                viewModel.reportArrival(requireActivity())
            }
        }

        // This and the collector below run in the fragment's lifecycleScope, not the view's, so
        // they keep collecting until the fragment itself is destroyed.
        lifecycleScope.launchSafely {
            viewModel.isZoomToMePointEnable.collect {
                if (it) {
                    pointToMe(15f)
                }
            }
        }

        viewModel.isActionVisible.observe(viewLifecycleOwner) { visible ->
            binding.processButtons.root.visibility = if (visible == true) View.VISIBLE else View.GONE
        }
        binding.bottomBoxLayout.setOnClickListener {
            // Setting this to true makes the isActionVisible observer above show the process
            // buttons.
            viewModel.isActionVisible.value = true
        }
        lifecycleScope.launchSafely {
            viewModel.orderArrived.collect { arrived ->
                if (arrived) {
                    // RESULT_OK is set before finish so the activity that started this one
                    // receives it.
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        // Clearing the overlay and removing the markers takes them off the map before the
        // references are dropped.
        polylinePoints = null
        routeOverlay?.clear()
        routeOverlay = null

        startMarker?.remove()
        startMarker = null
        endMarker?.remove()
        endMarker = null
        super.onDestroy()
    }

    /**
     * 发起驾车路线规划搜路
     */
    fun searchRoute() {
        // With no last location, null is passed as the third point.
        searchRoute(
            LatLonPoint(viewModel.startLocation.latitude, viewModel.startLocation.longitude),
            LatLonPoint(viewModel.endLocation.latitude, viewModel.endLocation.longitude),
            viewModel.lastLocation?.let { location ->
                LatLonPoint(location.latitude, location.longitude)
            }
        )
    }

    internal fun showCancelDialog() {
        val context = requireActivity()
        // The positive button calls reportArrival, the same call as the call-cancel dialog makes.
        // The negative button only closes the dialog.
        ConfirmDialog.Builder(context)
            .setMessage(context.getString(R.string.msg_cancel_order))
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.reportArrival(context)
            }
            .setNegativeButton(R.string.order_cancel) { _, _ -> }
            .create().show2()
    }

    override fun onDriveRouteSearched(result: DriveRouteResultV2?, errorCode: Int) {
        Log.d("r", "onDriveRouteSearched")
        // The old route is cleared before the error code is checked, so a failed search leaves no
        // route on the map.
        routeOverlay?.clear()
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            val paths = result?.paths
            // A successful code with no paths falls through to the toast below. Only the first
            // path is drawn, and a null first path returns with the old route already cleared.
            if (result != null && paths != null && paths.isNotEmpty()) {
                val drivePath = paths[0] ?: return
                val startPoint = LatLonPoint(viewModel.startLocation.latitude, viewModel.startLocation.longitude)
                val endPoint = LatLonPoint(viewModel.endLocation.latitude, viewModel.endLocation.longitude)
                val startIcon = R.mipmap.start
                val endIcon = R.mipmap.end
                // The overlay gets fresh marker and polyline lists, this fragment's map, the
                // chosen path, and start and end points converted to LatLng before it draws
                // anything.
                routeOverlay = DriveRouteOverlay().apply { markers = arrayListOf(); polylines = arrayListOf(); markers2 = arrayListOf(); this.map = this@OrderConfirmMapFragment.map; this.drivePath = drivePath
                    this.startPoint = AMapUtil.convertToLatLng(startPoint); this.endPoint = AMapUtil.convertToLatLng(endPoint); this.startIcon = startIcon; this.endIcon = endIcon }
                polylinePoints = drivePath.polyline

                routeOverlay?.run {
                    hideMarkers()
                    // Traffic colouring is turned on and the width set to 15 before clear and
                    // drawRoute, so the route is drawn with these settings.
                    colorByTraffic = true
                    lineWidth = 15f
                    clear()
                    drawRoute()
                    zoomToBounds()
                }

                val rangeBuilder = LatLngBounds.builder()
                // polylinePoints was just set from the path, so the else branch runs only when the
                // path has no polyline. The bounds then cover the last location, if known, plus
                // start and end.
                if (polylinePoints != null) {
                    polylinePoints?.forEach {
                        rangeBuilder.include(LatLng(it.latitude, it.longitude))
                    }
                } else {
                    viewModel.lastLocation?.let {
                        rangeBuilder.include(LatLng(it.latitude, it.longitude))
                    }
                    rangeBuilder.include(LatLng(viewModel.startLocation.latitude, viewModel.startLocation.longitude)).include(LatLng(viewModel.endLocation.latitude, viewModel.endLocation.longitude))
                }
                // This camera request comes after the overlay's zoomToBounds, so it is the last
                // one issued here. It fits the bounds with uneven padding: 350, 200, 100 and 1000.
                map?.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(rangeBuilder.build(), 350, 200, 100, 1000))

                // 添加起始地址和目的的
                startMarker?.remove()
                // Earlier markers are removed on every result so repeated searches do not stack
                // duplicates.
                startMarker = null
                endMarker?.remove()
                endMarker = null
                // Markers are added only in the initial state, with a map and an attached context.
                // Otherwise the route is left with no start or end markers.
                if (viewModel.isInitialState && map != null) {
                    context?.let {
                        val startLocation = LatLng(viewModel.startLocation.latitude, viewModel.startLocation.longitude)
                        val endLocation = LatLng(viewModel.endLocation.latitude, viewModel.endLocation.longitude)
                        // A null customer phone becomes an empty label rather than failing.
                        val startView = CommonHelper2.createMarkerUpWindowView(it, null, viewModel.customerPhone.value ?: "")
                        startMarker = map?.addMarker(MarkerOptions().position(startLocation).icon(BitmapDescriptorFactory.fromView(startView)))
                        val endView = CommonHelper2.createMarkerUpWindowView(it, null, (viewModel.orderSubtitle.value ?: ""))
                        endMarker = map?.addMarker(MarkerOptions().position(endLocation).icon(BitmapDescriptorFactory.fromView(endView)))
                    }
                }
            } else {
                CommonHelper.showToast(R.string.route_search_fail_msg)
            }
        } else {
            // A failed search is only logged. The previous route was already cleared above.
            Log.e("GrabRealTimeOrderActivity", "searchRouteResult fail $errorCode")
        }
    }

    override fun onMapLoaded() {
        // Searching only after the map has loaded gives the overlay a map to draw on.
        searchRoute()
    }
}
