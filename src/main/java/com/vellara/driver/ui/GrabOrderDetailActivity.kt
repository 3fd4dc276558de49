/*
 * Shows a grabbed order's driving route on a map between the view model's start and end
 * coordinates. onCreate binds the layout and view model, registers click, inset, back and
 * page-state handlers, launches three coroutines through CoroutineHelper on lifecycleScope,
 * prepares the map view, and passes the order held in DriverManager to the view model. When the
 * map finishes loading, onMapLoaded sends an asynchronous drive route query with this activity as
 * listener. onDriveRouteSearched then draws the first returned path and posts the collected bounds
 * points for a later step on the UI thread.
 */
package com.vellara.driver.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.audio.ExoPlayerUtil
import app.ui.binding.GrabDetailMapBindingImpl
import app.ui.binding.MapBaseBinding
import com.amap.api.maps.AMap.OnMapLoadedListener
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DriveRouteResultV2
import com.amap.api.services.route.RouteSearchV2
import com.vellara.driver.base.BaseMapActivity
import com.vellara.driver.base.myLocationStyleCoroutine
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.viewmodel.OrderViewModel
import app.dialog.ResultHandler
import app.dispatch.SwitchRunnable
import app.drawable.DrawableIds2
import app.drawable.StringRes
import app.drawable.ViewIds
import route.overlay.DriveRouteOverlay

class GrabOrderDetailActivity : BaseMapActivity(), OnMapLoadedListener {
    lateinit var mBinding: MapBaseBinding

    @JvmField
    var routePlanner: DriveRouteOverlay? = null

    /**
     * Holds the first path's polyline from the latest successful search; elements may be null and
     * are read when building the bounds.
     */
    @JvmField
    var routePolyline: MutableList<LatLonPoint?>? = null
    val viewModel: OrderViewModel by viewModels()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        enableEdgeToEdge()
        mBinding = MapBaseBinding.inflate(layoutInflater)
        mBinding.setLifecycleOwner(this)
        (mBinding as GrabDetailMapBindingImpl).setViewModel(viewModel)
        setContentView(mBinding.root)

        // The !! throws if the layout has no view with this id.
        val rootView = findViewById<View>(ViewIds.grabOrderDetailContent)!!
        ViewCompat.setOnApplyWindowInsetsListener(rootView, DispatchingListener(1))
        // The callback is enabled from the start, so back always finishes this activity.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) { override fun handleOnBackPressed() { finish() } }
        )
        mBinding.bottomSheet.tipsText.setOnClickListener(GrabOrderDetailClickListener(this, 0))

        val pageState = viewModel.pageState
        pageState.observe(
            this,
            ObserverDelegate(2, ResultHandler(this, 4) as (Any?) -> Unit)
        )

        CoroutineHelper.launchSafely(
            scope = lifecycleScope,
            block = { ResumedStateCollector(this@GrabOrderDetailActivity).collect() }
        )

        val grabDetailMap = mBinding.mapView
        // The map view is stored in the inherited field, and onCreate must receive the saved state
        // before the map is read on the next lines.
        mapView = grabDetailMap
        grabDetailMap.onCreate(bundle)

        aMap = grabDetailMap.map
        // Registering this listener is what triggers onMapLoaded, and so the route search.
        aMap?.setOnMapLoadedListener(this)

        CoroutineHelper.launchSafely(
            scope = lifecycleScope,
            block = { myLocationStyleCoroutine() }
        )

        mBinding.bottomSheet.startAddressText.setOnClickListener(GrabOrderDetailClickListener(this, 1))

        // The order is emitted before the shared field is cleared, so a later opening of this
        // screen does not pick up the same order.
        viewModel.orderUpdates.tryEmit(DriverManager.lastOrder)
        DriverManager.lastOrder = null
        CoroutineHelper.launchSafely(
            scope = lifecycleScope,
            block = GrabOrderStartCollectJob(this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the order job on destroy; the safe call skips it when no job exists.
        viewModel.orderState?.cancel()
    }

    override fun onMapLoaded() {
        // Both coordinates must be set in the view model before the map loads, or the !! throws.
        val startPoint = LatLonPoint(viewModel.startLatLng!!.latitude, viewModel.startLatLng!!.longitude)
        val endPoint = LatLonPoint(viewModel.endLatLng!!.latitude, viewModel.endLatLng!!.longitude)
        Log.d("p", "searchRouteResult")
        val fromAndTo = RouteSearchV2.FromAndTo(startPoint, endPoint)
        // The search object is created once and reused. If construction throws, routeSearch stays
        // null, the query below is skipped, and the next map load tries again.
        if (routeSearch == null) {
            try {
                val search = RouteSearchV2(this)
                routeSearch = search
                search.setRouteSearchListener(this)
            } catch (e: AMapException) {
                e.printStackTrace()
            }
        }
        val query = RouteSearchV2.DriveRouteQuery(
            fromAndTo,
            RouteSearchV2.DrivingStrategy.DEFAULT,
            null,
            null,
            ""
        )
        query.setShowFields(17)
        // The result arrives asynchronously in onDriveRouteSearched.
        routeSearch?.calculateDriveRouteAsyn(query)
    }

    override fun onDriveRouteSearched(
        driveRouteResultV2: DriveRouteResultV2?,
        errorCode: Int
    ) {
        Log.d("p", "onDriveRouteSearched")
        // The old overlay is cleared before the error code is checked, so a failed search also
        // removes the previous route.
        if (null != routePlanner) {
            routePlanner!!.clear()
        }
        // Any other code is only logged, leaving the map with no route.
        if (errorCode == 1000) { // complete
            val drivePaths = driveRouteResultV2?.paths
            if (drivePaths != null && drivePaths.isNotEmpty()) {
                // Only the first path is drawn; a null first entry ends the handler.
                val drivePath = drivePaths[0] ?: return
                routePolyline = drivePath.polyline
                val starPoint = LatLonPoint(
                    viewModel.startLatLng!!.latitude,
                    viewModel.startLatLng!!.longitude
                )
                val endPoint = LatLonPoint(
                    viewModel.endLatLng!!.latitude,
                    viewModel.endLatLng!!.longitude
                )
                // The marker and polyline lists start empty before the overlay is configured and
                // drawn.
                routePlanner = DriveRouteOverlay().apply {
                    markers = ArrayList(); polylines = ArrayList()
                    map = aMap
                    this.drivePath = drivePath
                    startPoint = ExoPlayerUtil.toLatLng(starPoint)
                    this.endPoint = ExoPlayerUtil.toLatLng(endPoint)
                    startIcon = DrawableIds2.start
                    endIcon = DrawableIds2.end
                }
                routePlanner!!.hideMarkers()
                routePlanner!!.colorByTraffic = true
                routePlanner!!.lineWidth = 25f
                // Clearing right before drawRoute makes the draw start from an empty overlay.
                routePlanner!!.clear()
                routePlanner!!.drawRoute()
                routePlanner!!.zoomToBounds()

                // Collects the device location when known, plus every polyline point, or just
                // start and end when there is no polyline; for example, a located device and a
                // three-point polyline give four included points.
                val latLngBuilder = LatLngBounds.builder()
                aMap?.myLocation?.let { location ->
                    latLngBuilder.include(
                        LatLng(location.latitude, location.longitude)
                    )
                }
                if (routePolyline != null) {
                    // A null element in the polyline makes the !! throw.
                    routePolyline!!.forEach { latLonPoint: LatLonPoint? ->
                        latLngBuilder.include(
                            LatLng(latLonPoint!!.latitude, latLonPoint.longitude)
                        )
                    }
                } else {
                    latLngBuilder.include(
                        LatLng(
                            viewModel.startLatLng!!.latitude,
                            viewModel.startLatLng!!.longitude
                        )
                    )
                    latLngBuilder.include(
                        LatLng(
                            viewModel.endLatLng!!.latitude,
                            viewModel.endLatLng!!.longitude
                        )
                    )
                }

                // Posting to contentLayout runs the bounds step later on the UI thread, after the
                // current message, not inside this callback.
                mBinding.bottomSheet.contentLayout.post(
                    SwitchRunnable(
                        17,
                        this,
                        latLngBuilder
                    )
                )
            } else {
                // A null or empty path list shows this toast instead of a route.
                CommonHelper.showToast(StringRes.route_search_fail_msg)
            }
        } else {
            Log.e("p", "searchRouteResult fail $errorCode")
        }
    }
}
