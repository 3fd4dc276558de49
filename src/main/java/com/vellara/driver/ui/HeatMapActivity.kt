package com.vellara.driver.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.HeatMapGridLayer
import com.amap.api.maps.model.HeatMapLayer
import com.amap.api.maps.model.LatLng
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.databinding.ActivityHeatMapBinding
import com.vellara.driver.model.ApiCallSupplier
import com.vellara.driver.model.BusinessRepository
import com.vellara.driver.model.DriverManager
import com.vellara.driver.viewmodel.OrderCountCallback
import app.util3.CommonUtils
import config.AppConstants
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.viewmodel.HeatMapViewModel

/**
 * Order heat map on the AMap map, the counterpart of ui.google.HeatMapGoogleActivity. Its helpers
 * do the work: MapLoadedListener starts the heat map collection once the map has loaded,
 * CameraChangeListener reports each camera stop to emitLocation, MyLocationChangeListener passes
 * location fixes to the view model, and HeatMapClickListener serves the buttons.
 */
class HeatMapActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    val TAG = "HeatMapActivity"

    lateinit var binding: ActivityHeatMapBinding

    val viewModel: HeatMapViewModel by viewModels()

    @JvmField
    var aMap: AMap? = null

    /** The layer drawn from the last heat map list; HeatMapFlowCollector replaces it. */
    @JvmField
    var heatMapLayer: HeatMapLayer? = null

    /** The grid layer added with the last heat layer; HeatMapFlowCollector replaces it. */
    @JvmField
    var heatMapGridLayer: HeatMapGridLayer? = null

    private var locationJob: kotlinx.coroutines.Job? = null

    /** The camera moves to the first location fix after this is set. */
    @JvmField
    var locationPending = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHeatMapBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)

        // The MapView gets the saved state before its map is read.
        binding.mapview.onCreate(savedInstanceState)
        aMap = binding.mapview.map
        aMap?.uiSettings?.isMyLocationButtonEnabled = false
        aMap?.isMyLocationEnabled = true
        aMap?.setOnMapLoadedListener(MapLoadedListener(this, 1))
        aMap?.setOnCameraChangeListener(CameraChangeListener(this))
        aMap?.setOnMyLocationChangeListener(MyLocationChangeListener(this, 1))

        binding.btnBack.setOnClickListener(HeatMapClickListener(this, 0))
        binding.orderBtnLocation.setOnClickListener(HeatMapClickListener(this, 1))
        binding.ivNavi.setOnClickListener(HeatMapClickListener(this, 2))
    }

    /**
     * A camera stop at target: its address is looked up, then the number of orders near it is
     * asked of the backend (rest/hotmap/inner) for the info box.
     */
    fun emitLocation(target: LatLng) {
        // A newer stop replaces the look-up of an older one, so the box shows the last stop's count.
        locationJob?.cancel()
        locationJob = lifecycleScope.launch { CoroutineHelper.launchSafely(this) {
            heatMapAddressCoroutine(target, this@HeatMapActivity)
            // The same keys as the Google heat map's camera stop.
            val params = linkedMapOf<String, Any>(
                "cityId" to (DriverManager.driverCityId.value ?: ""),
                "tenantId" to AppConstants.tenantId,
                "vehicleId" to (viewModel.selectedVehicleType.value?.vehicleId ?: ""),
                "lng" to target.longitude,
                "lat" to target.latitude
            )
            CommonUtils.launchOnIo(ApiCallSupplier(BusinessRepository.instance, params, OrderCountCallback(viewModel, params), 6))
        } }
    }

    /** Moves the camera to the map's own location fix at zoom 15; nothing happens without a fix. */
    fun moveToCurrentLocation() {
        val location = aMap?.myLocation ?: return
        aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 15f))
    }

    override fun onResume() {
        super.onResume()
        binding.mapview.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapview.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapview.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        heatMapLayer = null
        aMap = null
        binding.mapview.onDestroy()
        super.onDestroy()
    }
}
