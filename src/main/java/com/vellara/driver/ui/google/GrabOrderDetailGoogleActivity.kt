/*
 * Shows an order's details beside a Google map for a driver. onCreate binds the layout to
 * OrderViewModel, wires the back handler, action button and page-state observer, starts two
 * lifecycle collectors, passes the pending order from DriverManager into the view model and asks
 * for the map asynchronously. Once the map arrives, onMapReady sets up traffic, zoom and marker
 * clicks, posts a layout task and launches the route request. onDestroy cancels the view model's
 * orderState job if one exists.
 */
package com.vellara.driver.ui.google

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.vellara.driver.model.DriverManager
import com.vellara.driver.ui.DispatchingListener
import com.vellara.driver.ui.ObserverDelegate
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.viewmodel.OrderViewModel
import app.ui.binding.GrabDetailBaseBinding
import kotlinx.coroutines.Dispatchers
import app.dialog.ActionClickListener
import resources.R
import app.core.DispatchTask

@SuppressLint("MissingPermission")
class GrabOrderDetailGoogleActivity : BaseGoogleMapFragment() {

    lateinit var mBinding: GrabDetailBaseBinding

    val viewModel: OrderViewModel by viewModels()
    var fusedLocationClient2: FusedLocationProviderClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        mBinding = GrabDetailBaseBinding.inflate(layoutInflater)
        mBinding.lifecycleOwner = this
        mBinding.viewModel = viewModel
        setContentView(mBinding.root)

        // The double-bang makes a layout without grabOrderDetailContent fail here, before the
        // inset listener is attached.
        val rootView = findViewById<View>(R.id.grabOrderDetailContent)!!

        ViewCompat.setOnApplyWindowInsetsListener(rootView, DispatchingListener(6))

        // Back always finishes the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() { finish() } })

        mBinding.detailInfo.actionButton.setOnClickListener(ActionClickListener(this, 10))
        // Page-state changes are delivered only while this activity's lifecycle is active, through
        // the observer delegate.
        viewModel.pageState.observe(this, ObserverDelegate(8, GrabOrderDetailObserver(this, 0)))
        // launchSafely runs the collector inside lifecycleScope, so it is cancelled when the
        // activity is destroyed.
        CoroutineHelper.launchSafely(lifecycleScope, block = { ResumedLifecycleCollector(this@GrabOrderDetailGoogleActivity).collect() })
        fusedLocationClient2 = LocationServices.getFusedLocationProviderClient(this)

        // The shared slot is read once and cleared at once, so the next onCreate emits null rather
        // than this same order again.
        viewModel.orderUpdates.tryEmit(DriverManager.lastOrder)
        DriverManager.lastOrder = null

        (supportFragmentManager.findFragmentById(R.id.google_mapFragment) as SupportMapFragment).getMapAsync(this) // 异步获取地图
        // This second collector is launched after the map request, in the same scope as the first.
        CoroutineHelper.launchSafely(lifecycleScope, block = { StartedLifecycleCollector(this@GrabOrderDetailGoogleActivity).collect() })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips cancelling when no order job was ever started.
        viewModel.orderState?.cancel()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        // The block reads the stored googleMap property rather than the parameter, so it runs only
        // when that property is non-null after the base call.
        this.googleMap?.let {
            it.setTrafficEnabled(true)
            it.setMyLocationEnabled(false)
            it.uiSettings.isMyLocationButtonEnabled = false
            this.googleMap?.setMyLocationEnabled(false)
            // zoomTo changes only the zoom level to 15 and keeps the current camera target.
            this.googleMap?.moveCamera(
                CameraUpdateFactory.zoomTo(
                    15f
                )
            )
            // post queues the task on the main thread, so it runs after the current frame rather
            // than inside onMapReady.
            mBinding.detailInfo.contentLayout.post(DispatchTask(this, 22))
            it.setOnMarkerClickListener(
                DispatchingListener(
                    5
                )
            )
        }
        // The route request is launched on the main dispatcher even when the block above was
        // skipped.
        CoroutineHelper.launchSafely(lifecycleScope, Dispatchers.Main) { RoutesRequestCoroutine(this@GrabOrderDetailGoogleActivity).run() }
    }
}
