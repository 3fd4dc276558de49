/*
 * Shows the order-grab screen. onCreate inflates the layout, binds the hall view model, attaches
 * three click listeners and a map lifecycle observer, and launches three coroutines through
 * CoroutineHelper on lifecycleScope. The two dialog fields are dismissed in onDestroy if they were
 * set.
 */
package com.vellara.driver.ui

import android.app.ProgressDialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding.OrderGrabBaseBinding
import app.ui.binding.OrderGrabBinding
import com.amap.api.maps.AMap
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RouteSearchV2
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.viewmodel.OrderHallViewModel
import app.dialog.AppDialog
import app.dialog.MessageDialog

class GrabOrderActivity : BaseActivity() {
    @JvmField
    var startMarker: Marker? = null

    @JvmField
    var endMarker: Marker? = null
    lateinit var binding: OrderGrabBaseBinding
    val viewModel: OrderHallViewModel by viewModels()

    lateinit var aMap: AMap

    @JvmField
    var routeSearch: RouteSearchV2? = null

    @JvmField
    var progressDialog2: ProgressDialog? = null

    @JvmField
    var countdownTask: MessageDialog? = null

    /**
     * Like countdownTask, this dialog is dismissed in onDestroy when it is non-null, so whoever
     * shows it must store it here.
     */
    @JvmField
    var refreshTask: AppDialog? = null

    @JvmField
    var orders: List<LatLonPoint>? = null
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = OrderGrabBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Setting the lifecycle owner lets LiveData-bound expressions in the layout refresh only
        // while this activity is active.
        binding.setLifecycleOwner(this)
        (binding as OrderGrabBinding).setViewModel(viewModel)
        binding.endIcon.setOnClickListener(GrabOrderClickListener(this, 0))
        CoroutineHelper.launchSafely(
            scope = lifecycleScope,
            block = { emitUserOrderId() },
        )

        // aMap is lateinit, so any read before this assignment throws.
        aMap = binding.routeMap.map
        lifecycle.addObserver(MapLifecycleObserver(this, bundle, 0))

        binding.grabButton.setOnClickListener(GrabOrderClickListener(this, 1))
        binding.orderLocationText.setOnClickListener(GrabOrderClickListener(this, 2))

        CoroutineHelper.launchSafely(
            scope = lifecycleScope,
            block = { GrabOrderStartedLoop(this@GrabOrderActivity)() },
        )
        CoroutineHelper.launchSafely(
            scope = lifecycleScope,
            block = { showPermissionDeniedHint() },
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe calls skip dialogs that were never created.
        countdownTask?.dismissDialog()
        refreshTask?.dismissDialog()
    }
}
