/*
 * Lets the driver pick districts from a three-column grid shown over a Google map, and serves as
 * the callback for the map fragment. onCreate binds the view model and seeds its districts flow
 * with the ids left in DriverManager.pendingIds, then starts loading, clears those ids and
 * launches several collectors on lifecycleScope. pageState switches the loading indicator.
 * onMapReady starts one more collector and then moves the camera to the last known location.
 * notifyDistrictsChanged is the static entry point that passes results to DrawDistrictPolygons on
 * the main dispatcher, and districtCache keeps polygon lists under string keys in insertion order.
 */
package com.vellara.driver.ui.google

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.vellara.driver.R
import com.vellara.driver.bean.DistrictBean
import com.vellara.driver.bean.VellaraLatLng
import com.vellara.driver.databinding.ActivityDistrictSelectGoogleBinding
import com.vellara.driver.model.DriverManager
import com.vellara.driver.ui.GridSpacingDecoration
import com.vellara.driver.ui.adapter.SelectionAdapter
import com.vellara.driver.util.launchSafely
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.viewmodel.DistrictSelectViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import app.log.LogUtil

class DistrictSelectGoogleActivity : BaseGoogleMapFragment() {

    val logTag = "RegionSelectActivity"
    lateinit var binding: ActivityDistrictSelectGoogleBinding
    val viewModel by viewModels<DistrictSelectViewModel>()

    var districtAdapter: SelectionAdapter? = null
    /**
     * A LinkedHashMap iterates in the order keys were first inserted, so polygon groups come back
     * in the order they were added.
     */
    val districtCache: LinkedHashMap<String, List<com.google.android.gms.maps.model.Polygon>> = linkedMapOf()

    companion object {
        @JvmStatic
        fun notifyDistrictsChanged(
            activity: DistrictSelectGoogleActivity,
            result: List<List<String>>?,
            source: String
        ) {
            // A null or empty result returns at once and launches nothing.
            if (result.isNullOrEmpty()) return
            // Runs on Main because map objects must be changed on the UI thread. Tied to the
            // activity's lifecycleScope, so it is cancelled when the activity is destroyed.
            activity.lifecycleScope.launchSafely(Dispatchers.Main) {
                DrawDistrictPolygons(activity, result, source)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDistrictSelectGoogleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        toolbarBuilder.setTitle(getString(R.string.model_setting_select_district_title))
            .setVisibility(android.view.View.VISIBLE)
            .setIsBack(true)
            .build()

        // Keep the content above the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the bottom padding is replaced with the system bar inset. The insets are
            // returned unconsumed, so child views still receive them.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, systemBars.bottom)
            insets
        }
        districtAdapter = SelectionAdapter(DistrictPickListener(this))
        binding.itemList.adapter = districtAdapter
        val layoutManager = GridLayoutManager(this, 3)
        binding.itemList.setLayoutManager(layoutManager)
        // Converts 8dp to pixels with rounding: at density 2.75, 8 × 2.75 + 0.5 = 22.5, which
        // truncates to 22px.
        val spacing = (8f * resources.displayMetrics.density + 0.5f).toInt()
        binding.itemList.addItemDecoration(GridSpacingDecoration(spacing))

        lifecycleScope.launchSafely { collectState() }
        lifecycleScope.launchSafely { collectViewEvents() }
        binding.actionButton.setOnClickListener {
            DistrictSelectClickListener(this, 0).onClick(it)
        }
        binding.headerView.setOnClickListener {
            finish()
        }
        // The pending ids are emitted before loading begins, with null becoming an empty set, and
        // then cleared, so the next visit does not reuse them.
        val selectedSet = DriverManager.pendingIds
        LogUtil.log("selectedDistrictSet--fffff:${Gson().toJson(DriverManager.pendingIds)}")
        viewModel.districts.tryEmit(selectedSet ?: emptySet())
        viewModel.loadDistricts()
        DriverManager.pendingIds = null
        // Loading shows the indicator, and any other state hides it.
        viewModel.pageState.observe(this) { state ->
            if (state == com.vellara.driver.enums.PageState.Loading) showLoading() else dismissLoading()
        }
        lifecycleScope.launchSafely {
            DistrictSelectStateCollector(this@DistrictSelectGoogleActivity).collect()
        }
        // The cast throws if the fragment is absent. getMapAsync(this) leads to onMapReady below.
        val fragment = supportFragmentManager.findFragmentById(R.id.map_view_content) as SupportMapFragment
        fragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        googleMap?.isTrafficEnabled = false
        lifecycleScope.launchSafely {
            // Event collection starts only once the map is ready, so cached districts are drawn on it.
            DistrictSelectErrorLauncher(this@DistrictSelectGoogleActivity).collect()
        }
        // When no location is known yet, the camera stays where it is. Otherwise it centres there
        // at zoom 9.
        val lastValue = DriverManager.lastLocation.value
        lastValue?.let {
            val autoPlace = LatLng(it.latitude, it.longitude)
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(autoPlace, 9f))
        }
    }

    private suspend fun collectState() {
        StartDistrictCollection(this)
    }

    private suspend fun collectViewEvents() {
        DistrictSelectEventLauncher(this).collect()
    }
}
