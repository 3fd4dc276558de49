package com.vellara.driver.ui.google

import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.ActionClickListener
import app.drawable.LayoutIds
import app.drawable.StringRes
import app.drawable.ViewIds
import app.ui.binding.OrderDetailBinding2
import app.wrapper.MultiTypeHolder
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.vellara.driver.ui.ObserverWrapper
import com.vellara.driver.ui.adapter.PriceDetailAdapter
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.viewmodel.OrderDetailViewModel

/**
 * 订单详情页面（Google 地图）: the Google-map twin of ui.OrderDetailActivity.
 */
class OrderDetailGoogleActivity : BaseGoogleMapFragment() {

    val viewModel: OrderDetailViewModel by viewModels()

    lateinit var binding: OrderDetailBinding2
    lateinit var priceAdapter: PriceDetailAdapter
    var startMarker: Marker? = null
    var endMarker: Marker? = null
    /** The cash-payment countdown (OrderDetailGoogleCallback branch 1). */
    var orderDetailHelper: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, LayoutIds.activity_order_detail_google, null, false)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        binding.mViewModel = viewModel
        CoroutineHelper.launchSafely(lifecycleScope) { orderDetailCoroutine(this@OrderDetailGoogleActivity) }

        // 顶部栏设置
        toolbarBuilder.setTitle(getString(StringRes.order_detail)).setIsBack(true)
            .setOnBackListener(MultiTypeHolder(this, 14)).build()

        (supportFragmentManager.findFragmentById(ViewIds.google_mapFragment) as SupportMapFragment?)?.getMapAsync(this)
        priceAdapter = PriceDetailAdapter(1)
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.mRecyclerView.adapter = priceAdapter
        binding.mOrderIdTips.setOnClickListener(ActionClickListener(this, 12))
        viewModel.tipFeeEmpty.asLiveData().observe(this, ObserverWrapper(6, OrderDetailGoogleCallback(this, 0)))
        viewModel.offlinePaymentCountdown.observe(this, ObserverWrapper(6, OrderDetailGoogleCallback(this, 1)))
        viewModel.priceDetailList.observe(this, ObserverWrapper(6, OrderDetailGoogleCallback(this, 2)))
    }

    override fun onDestroy() {
        orderDetailHelper?.cancel()
        orderDetailHelper = null
        super.onDestroy()
    }

    override fun onMapReady(map: GoogleMap) {
        super.onMapReady(map)
        // Markers are drawn only once the map exists.
        viewModel.locations.observe(this, ObserverWrapper(6, OrderDetailGoogleCallback(this, 3)))
        // The trip's track (OrderTrackCallback) is drawn, or the planned route when it is short.
        viewModel.cancelNotice.observe(this, ObserverWrapper(6, OrderDetailGoogleCallback(this, 4)))
    }

    /** 按坐标列表缩放地图视角。 */
    fun zoomToBounds(points: List<LatLng>) {
        if (points.isEmpty()) return
        val builder = LatLngBounds.Builder()
        for (point in points) {
            builder.include(point)
        }
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 300))
    }

    /** 订单起点与终点坐标，缺失的经纬度按 0 处理。 */
    fun buildRoutePoints(): List<LatLng> {
        val locations = viewModel.locations.value ?: return emptyList()
        return listOf(
            LatLng(locations.first.latitude.toDoubleOrNull() ?: 0.0, locations.first.longitude.toDoubleOrNull() ?: 0.0),
            LatLng(locations.second.latitude.toDoubleOrNull() ?: 0.0, locations.second.longitude.toDoubleOrNull() ?: 0.0)
        )
    }

    /** 绘制行程轨迹，并按轨迹缩放地图。 */
    fun queryRouteTask(points: List<LatLng>) {
        DrawPathAndFitBounds(this, points)
    }

    companion object {
        /** The address at latLng, by the Google geocoder; empty for a null point. */
        @JvmStatic
        suspend fun reverseGeocode(activity: OrderDetailGoogleActivity, latLng: LatLng?): String {
            return if (latLng == null) "" else geocodeLatLng(latLng)
        }
    }
}
