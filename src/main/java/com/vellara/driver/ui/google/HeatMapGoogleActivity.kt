/*
 * Shows a map screen that draws a heatmap overlay from the view model's heatmap points and, each
 * time the camera settles, sends the map center to the view model, reverse-geocodes it and
 * requests an order count for that point. onCreate binds the layout, wires the insets and click
 * listeners and asks for the map asynchronously. onMapReady then starts collecting heatmap points,
 * triggers the first heatmap request, configures the map and asks for the last known device
 * location. The overlay and its tile provider are shared fields: they are replaced on each usable
 * update and cleared on an empty one or in onDestroy.
 */
package com.vellara.driver.ui.google

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.maps.android.heatmaps.Gradient
import com.google.maps.android.heatmaps.HeatmapTileProvider
import com.vellara.driver.bean.VellaraLatLng
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.launchSafely
import com.vellara.driver.viewmodel.HeatMapViewModel
import com.vellara.driver.viewmodel.OrderCountCallback
import config.AppConstants
import com.vellara.driver.databinding.ActivityHeatMapGoogleBinding
import io.reactivex.rxjava3.disposables.Disposable
import app.log.LogUtil
import res.R
import app.util3.CommonUtils
import com.vellara.driver.model.ApiCallSupplier
import com.vellara.driver.model.BusinessRepository

/**
 * Registers itself as the camera idle listener only inside onMapReady, so onCameraIdle cannot run
 * before the map has been configured.
 */
class HeatMapGoogleActivity : BaseGoogleMapFragment(),
    GoogleMap.OnCameraIdleListener {

    val TAG = "HeatMapActivity"

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityHeatMapGoogleBinding

    val viewModel: HeatMapViewModel by viewModels()

    /**
     * Disposed in onDestroy.
     */
    var disposable2: Disposable? = null

    // 自定义渐变梯度
    @JvmField val gradient: Gradient =
        Gradient(
            intArrayOf(
                Color.parseColor("#4DFF6D0D"), // 30% 不透明度的橙色
                Color.parseColor("#FFFF6D0D"), // 100% 不透明度的橙色
            ),
            floatArrayOf(0.2f, 1.0f),
        )
    /**
     * Holds the provider behind the current overlay; set whenever a new overlay is built and reset
     * to null when an empty point list arrives.
     */
    @JvmField var heatmapTileProvider: HeatmapTileProvider? = null

    /**
     * Lazily creates the fused location client and asks it for the last known location. The task's
     * completion is handed to an InsetsAndLocationListener bound to this activity. A
     * SecurityException, such as one thrown when location permission is missing, is logged and no
     * listener is attached.
     */
    fun requestLastLocation() {
        try {
            val task =
                try {
                    // 检查 fusedLocationClient 是否为空，如果为空则初始化
                    if (fusedLocationClient == null) {
                        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
                    }
                    // 安全地获取最后一次已知位置
                    fusedLocationClient?.lastLocation
                } catch (e: SecurityException) {
                    LogUtil.setTag("b").error("Exception: %s", e.message, e)
                    null
                }
            // Passing the activity as the first argument scopes the listener to it, so Play
            // services removes the listener when the activity stops.
            task?.addOnCompleteListener(
                this@HeatMapGoogleActivity,
                InsetsAndLocationListener(this@HeatMapGoogleActivity)
            )
        } catch (e: SecurityException) {
            LogUtil.setTag(TAG).error("Exception: %s", e.message, e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drawing edge to edge puts content behind the system bars, which is why the insets
        // listener on infoBox is installed below.
        enableEdgeToEdge()

        // 初始化 DataBinding
        binding = ActivityHeatMapGoogleBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setContentView(binding.root)


        // 使用 ViewCompat 直接处理 insets
        ViewCompat.setOnApplyWindowInsetsListener(
            binding.infoBox,
            InsetsAndLocationListener(this)
        )
        // 状态栏和导航栏使用深色图标
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }

        viewModel.pageState
            .observe(this) { }

        // 设置导航图标点击事件
        binding.navIcon.setOnClickListener(ActivityClickListener(this, 0))

        // 设置返回按钮点击事件
        binding.btnBack.setOnClickListener(ActivityClickListener(this, 1))

        // 设置热度图例点击事件
        binding.legendLayout.setOnClickListener(ActivityClickListener(this, 2))
        // 初始化地图
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map_view_content) as SupportMapFragment
        // The map is delivered to onMapReady on this object once it is ready; nothing map-related
        // can run before that.
        mapFragment.getMapAsync(this)
    }

    override fun onDestroy() {
        // The overlay is removed from the map before its reference is dropped, so its tiles do not
        // outlive the screen.
        disposable2?.dispose()
        heatmapOverlay?.remove()
        heatmapOverlay = null
        super.onDestroy()
    }

    /**
     * googleMap is assigned first because the collector below checks it before adding an overlay.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launchSafely {
            viewModel.heatMapPoints.collect { event ->
                when {
                    event.isNotEmpty() -> {
                        // Elements of other types are dropped. If none remain, the check below
                        // fails and the existing overlay is left as it is, unlike a truly empty
                        // event.
                        val list = event.filterIsInstance<com.vellara.driver.bean.HeatmapsResponse.HeatmapsBean>()
                        // 创建热力图数据提供者
                        if (!list.isNullOrEmpty() && this@HeatMapGoogleActivity.googleMap != null) {
                            // 如果已存在热力图层,则移除
                            heatmapOverlay?.remove()
                            heatmapOverlay = null
                            // A bean with a null center contributes a point at 0.0 for that
                            // coordinate. The radius of 50 px is the largest value the builder
                            // accepts, since it rejects radii outside 10 to 50.
                            val provider =
                                HeatmapTileProvider
                                    .Builder()
                                    .data(list.map { LatLng(it.centerLat ?: 0.0, it.centerLng ?: 0.0) })
                                    .gradient(gradient)
                                    .opacity(0.7)
                                    .radius(50) // 可以调整热力图半径
                                    .build()
                            heatmapTileProvider = provider

                            // 添加热力图图层
                            heatmapOverlay =
                                this@HeatMapGoogleActivity.googleMap?.addTileOverlay(
                                    TileOverlayOptions()
                                        .tileProvider(provider),
                                )
                        }
                    }

                    else -> {
                        heatmapOverlay?.remove()
                        heatmapOverlay = null
                        heatmapTileProvider = null
                    }
                }
            }
        }
        // The first load is requested only after the collector has been launched, so its result is
        // handled by the block above.
        viewModel.requestHeatMap()
        // 配置地图
        this.googleMap?.let { map ->
            map.setOnCameraIdleListener(this)
            // 启用我的位置层
            map.isMyLocationEnabled = true
            // 禁用默认的"我的位置"按钮
            map.uiSettings.isMyLocationButtonEnabled = false

            // Posting defers the read until the card has been laid out, so its real height pads
            // the bottom of the map and shifts the visible center above the card.
            binding.infoCard.post {
                map.setPadding(0, 0, 0, binding.infoCard.height)
            }
            // 给fixedMarker设置margin
            val fixedMarker = binding.fixedMarker
            val mParams = fixedMarker.layoutParams as ViewGroup.MarginLayoutParams
            // These heights are read immediately rather than in the posted block, so they are
            // whatever the views measure at this moment.
            val infoCardHeight = binding.infoCard.height
            val bottomPanelHeight = binding.bottomPanel.height
            // 40 dp is converted to pixels with rounding. At a density of 2.75, this gives 40 ×
            // 2.75 + 0.5 = 110.5, which truncates to 110 px, added to both panel heights.
            mParams.bottomMargin =
                bottomPanelHeight + infoCardHeight +
                        (40 * resources.displayMetrics.density + 0.5f).toInt() // 更新bottomMargin值
            fixedMarker.layoutParams = mParams // 重新设置LayoutParams
        }
        // The result reaches InsetsAndLocationListener, not this method.
        requestLastLocation()
    }


    /**
     * The overlay currently on the map. The collector removes the previous one before adding a new
     * one, so this field tracks at most one overlay.
     */
    @JvmField var heatmapOverlay: TileOverlay? = null


    /**
     * Does nothing while the view model has no current position; otherwise jumps to it at zoom 15
     * without animation.
     */
    fun moveCameraToCurrentLocation() {
        val location = viewModel.currentLatLng.value
        if (location != null) {
            val latLng = LatLng(location.latitude, location.longitude)
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        }
    }


    /**
     * Runs whenever camera movement ends. It publishes the center, starts reverse geocoding and
     * requests an order count for the same point.
     */
    override fun onCameraIdle() {
        // 获取当前地图中心点
        val currentCameraPosition = googleMap?.cameraPosition
        LogUtil.setTag(TAG).log(3, "onCameraChangeFinish======>${currentCameraPosition}")

        currentCameraPosition?.target?.let { latLng ->
            if (latLng.latitude == 0.0) {
                return
            }
            // tryEmit never suspends, and its result is ignored, so the emission is lost if the
            // shared flow cannot accept it immediately.
            viewModel.centerLatLng.tryEmit(
                VellaraLatLng(
                    latLng.latitude,
                    latLng.longitude
                )
            )
            // 执行逆向地理编码
            val params = linkedMapOf<String, String?>().apply {
                // The center is sent as "lat,lng", for example "1.3521,103.8198".
                put("latlng", "${latLng.latitude},${latLng.longitude}")
            }

            // Loading is set before the geocode call starts.
            viewModel.pageState.value = PageState.Loading
            com.vellara.driver.model.GoogleMapsModel.getInstance.geocode(params, HeatmapGeocodeObserver(this) as app.network.BaseObserver<Any?>)

            // A missing city id or vehicle id is sent as an empty string instead of being left
            // out.
            val paramsOrder = linkedMapOf<String, Any>(
                "cityId" to (DriverManager.driverCityId.value ?: ""),
                "tenantId" to AppConstants.tenantId,
                "vehicleId" to (viewModel.selectedVehicleType.value?.vehicleId ?: ""),
                "lng" to latLng.longitude,
                "lat" to latLng.latitude
            )

            CommonUtils.launchOnIo(ApiCallSupplier(BusinessRepository.instance, paramsOrder, OrderCountCallback(viewModel, paramsOrder), 6))
        }
    }
}
