/*
 * Shows a map next to a three-column grid of districts, and passes the district selection in and
 * out through DriverManager.pendingIds. onCreate reads the pending set, seeds the view model's
 * districts with it and then clears the shared field. When the page state reaches Finish, the view
 * model's current districts are written back to that field before the activity closes. The
 * activity forwards its lifecycle callbacks to the map view, and loadDistricts starts polygon
 * drawing on the main dispatcher.
 */
package com.vellara.driver.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Polygon
import com.google.gson.Gson
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.model.DriverManager
import com.vellara.driver.ui.adapter.SelectionAdapter
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.viewmodel.DistrictSelectViewModel
import app.ui.binding.MapPageBaseBinding
import kotlinx.coroutines.Dispatchers
import app.log.LogUtil
import app.drawable.LayoutIds
import app.drawable.StringRes
import app.wrapper.MultiTypeHolder

class DistrictSelectActivity : BaseActivity() {
    val logTag = "RegionSelectActivity"
    val viewModel: DistrictSelectViewModel by  viewModels()

    lateinit var binding: MapPageBaseBinding

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Does nothing for a null or empty list. Otherwise drawing runs in the activity's
         * lifecycleScope on Dispatchers.Main, so it is cancelled when the activity is destroyed
         * and works with the map on the main thread.
         */
        @JvmStatic
        fun loadDistricts(activity: DistrictSelectActivity, pendingIds: List<List<String>>?, callingTag: String) {
            if (!pendingIds.isNullOrEmpty()) {
                CoroutineHelper.launchSafely(
                    scope = activity.lifecycleScope,
                    context = Dispatchers.Main,
                    block = { DrawDistrictCoroutine(pendingIds, activity, callingTag).drawDistrict() }
                )
            }
        }
    }


    /**
     * Maps a string key to a list of map polygons; each activity instance owns it, and it starts
     * empty on every creation.
     */
    val districtCache = mutableMapOf<String, List<Polygon>>()

    /**
     * Nullable because it is assigned from the map view only in onCreate and is cleared in
     * onDestroy.
     */
    var map: AMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 使用DataBindingUtil绑定布局
        binding = DataBindingUtil.inflate(layoutInflater, LayoutIds.activity_district_select, null, false)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // 初始化地图
        binding.mapView.onCreate(savedInstanceState)

        // 设置页面标题
        toolbarBuilder.apply {
            setTitle(getString(StringRes.model_setting_select_district_title))
            setIsBack(true)
            setVisibility(View.VISIBLE)
        }.build()
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, DispatchingListener(0))

        // 初始化RecyclerView
        mDistrictListAdapter = SelectionAdapter(MultiTypeHolder(this,12))
        // 设置基础配置
        binding.districtList.adapter = mDistrictListAdapter
        // Three columns here is the span count that GridSpacingDecoration reads to decide each
        // item's column and first row.
        binding.districtList.layoutManager = GridLayoutManager(this, 3)
        // 获取密度（需要在Activity中获取context）
        val density = resources.displayMetrics.density
        // 设置间距
        val spacing = (8 * density + 0.5f).toInt()  // 8dp * density
        // With density 2.75 the spacing is 8 × 2.75 + 0.5 = 22.5, truncated to 22 px; adding 0.5
        // before truncating rounds to the nearest pixel.
        val itemDecoration = GridSpacingDecoration(spacing)
        binding.districtList.addItemDecoration(itemDecoration)

        // 观察事件
        CoroutineHelper.launchSafely(lifecycleScope) { observeDistrictEvents() }

        // 观察状态
        CoroutineHelper.launchSafely(lifecycleScope) { observeDistrictStatus() }

        // 设置点击事件
        binding.okButton.setOnClickListener(DistrictSelectClickListener(this, 0))
        binding.titleView.setOnClickListener(DistrictSelectClickListener(this, 1))

        // The pending selection is read, handed to the view model (an empty set if null) and only
        // then cleared; clearing it first would lose the incoming selection.
        val selected = DriverManager.pendingIds
        LogUtil.log("selectedDistrictSet--fffff:" + Gson().toJson(DriverManager.pendingIds))
        // tryEmit is used because onCreate cannot suspend.
        viewModel.districts.tryEmit(selected ?: emptySet())
        viewModel.loadDistricts()
        DriverManager.pendingIds = null

        // 观察页面状态
        viewModel.pageState.observe(this) {
            when {
                it == com.vellara.driver.enums.PageState.Finish -> {
                    // Finish hands the chosen set back through DriverManager.
                    DriverManager.pendingIds = viewModel.districts.value
                    // The selection is stored before the delay, so DriverManager already holds it
                    // during the 8 * 1000 ms before the activity finishes.
                    Handler(Looper.getMainLooper()).postDelayed({ finish() }, 8 * 1000)
                }
            }
        }

        // 观察城市数据
        CoroutineHelper.launchSafely(lifecycleScope) { observeDistrictData() }

        // 初始化地图
        map = binding.mapView.map
        map?.uiSettings?.apply {
            isScaleControlsEnabled = false
            isZoomControlsEnabled = false
            isCompassEnabled = false
            isMyLocationButtonEnabled = false
        }
        map?.isMyLocationEnabled = false
        map?.setOnMapLoadedListener(MapLoadedListener(this, 0))

        // 获取缓存的经纬度
        DriverManager.lastLocation.value?.let {
            // 根据经纬度 移动地图视角
            val latLng = LatLng(it.latitude, it.longitude)
            // Moves the camera to zoom level 9 only when a last location is cached; otherwise the
            // map keeps its default view.
            map?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 9f))
        }
    }

    lateinit var mDistrictListAdapter: SelectionAdapter



    override fun onDestroy() {
        // The map reference is dropped before the map view is destroyed, so code reading this
        // field afterwards gets null rather than a destroyed map.
        map = null
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    /**
     * MapView needs the activity's lifecycle calls forwarded: create, resume, pause, save state
     * and destroy are each passed on here and in onCreate.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }
}
