/*
 * Shows an order's details as a map, a price-detail list and payment state, all bound to
 * OrderDetailViewModel. onCreate wires the binding and runs OrderDetailDriverOrderEmitter in a
 * coroutine. It also builds the toolbar, takes the AMap instance and observes payment, price-list
 * and offline-countdown data. The helper methods turn trace points or the order's two endpoints
 * into LatLng lists. They then either frame those points with padded camera bounds or hand them to
 * routeHelper to draw and fit.
 */
package com.vellara.driver.ui

import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.MapBinding
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.trace.LBSTraceClient
import com.amap.api.trace.TraceLocation
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.ui.adapter.PriceDetailAdapter
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.viewmodel.OrderDetailViewModel
import app.dialog.ActionClickListener
import app.drawable.LayoutIds
import app.drawable.StringRes
import route.overlay.PolylineTrack
import route.overlay.DriveRouteOverlay
import app.wrapper.MultiTypeHolder

/**
 * 订单详情页面。
 */
class OrderDetailActivity : BaseActivity() {

    val viewModel: OrderDetailViewModel by viewModels()

    lateinit var aMap: AMap
    /**
     * These are nullable map helpers. routeHelper is used only through safe calls, so while it is
     * null showTrace draws nothing.
     */
    var traceClient: LBSTraceClient? = null
    var routeHelper: PolylineTrack? = null
    var startMarker: Marker? = null
    var endMarker: Marker? = null
    var driverMarker: Marker? = null
    var carMarker: Marker? = null
    lateinit var priceAdapter: PriceDetailAdapter
    lateinit var binding: MapBinding
    var routeOverlay: DriveRouteOverlay? = null
    var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = DataBindingUtil.inflate<MapBinding>(
            layoutInflater, LayoutIds.activity_order_detail, null, false
        )
        binding = inflate
        setContentView(binding.root)

        val bindingVal: MapBinding = binding
        bindingVal.setLifecycleOwner(this)
        val binding2: MapBinding = binding
        binding2.setViewModel(viewModel)
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        CoroutineHelper.launchSafely(lifecycleScope) {
            OrderDetailDriverOrderEmitter(this@OrderDetailActivity).run()
        }

        // 顶部栏设置
        val toolbar = toolbarBuilder
        toolbar.setTitle(getString(StringRes.order_detail))
        toolbar.setIsBack(true)
        toolbar.setIsOption(true)
        toolbar.setOnBackListener(MultiTypeHolder(this, 14))
        toolbar.build()

        binding.plateView.setOnClickListener(app.evretro.ActionClickListener(5))

        // aMap must be set before any camera move, because handleRouteShareResponse reads it
        // without a check.
        aMap = binding.mapView.getMap()
        lifecycle.addObserver(MapLifecycleObserver(this, savedInstanceState, 2))
        // LiveData delivers to these observers only once the activity is at least STARTED, so none
        // of them runs inside onCreate.
        viewModel.isPaid.observe(this, ObserverWrapper(6, OrderDetailCallback(this, 0)))
        priceAdapter = PriceDetailAdapter(1)
        binding.itemList.setLayoutManager(LinearLayoutManager(this))
        binding.itemList.setAdapter(priceAdapter)
        viewModel.priceDetailList.observe(this, ObserverWrapper(6, OrderDetailCallback(this, 2)))
        binding.modelView.setOnClickListener(ActionClickListener(this, 7))
        viewModel.offlinePaymentCountdown.observe(this, ObserverWrapper(6, OrderDetailCallback(this, 1)))
    }

    /** 将轨迹点列表转换为坐标列表。 */
    fun toLatLngList(list: ArrayList<TraceLocation>): ArrayList<LatLng> {
        val result = ArrayList<LatLng>()
        // Keeps the input order; an empty list gives an empty list.
        for (location in list) {
            result.add(LatLng(location.latitude, location.longitude))
        }
        return result
    }

    /** 按坐标列表缩放地图视角。 */
    fun handleRouteShareResponse(points: List<LatLng>) {
        val builder = LatLngBounds.Builder()
        for (point in points) {
            builder.include(point)
        }
        // Padding is left, right, top, bottom in pixels, so the framed points sit clear of the
        // bottom 800 pixels. createPathRecord calls this only with a non-empty list.
        aMap.animateCamera(
            CameraUpdateFactory.newLatLngBoundsRect(
                builder.build(),
                300,
                300,
                300,
                800
            )
        )
    }

    /** 订单起点与终点坐标，缺失的经纬度按 0 处理。 */
    fun buildRoutePoints(): List<LatLng> {
        // The result is either empty or exactly two points. For example, a start at latitude 31.2
        // and longitude 121.5 with an end that has no coordinates gives (31.2, 121.5) and (0.0,
        // 0.0).
        if (viewModel.locations.value == null) return emptyList<LatLng>()
        return listOf<LatLng>(
            LatLng(
                viewModel.locations.value?.first?.latitude?.toDouble() ?: 0.0,
                viewModel.locations.value?.first?.longitude?.toDouble() ?: 0.0
            ),
            LatLng(
                viewModel.locations.value?.second?.latitude?.toDouble() ?: 0.0,
                viewModel.locations.value?.second?.longitude?.toDouble() ?: 0.0
            )
        )
    }

    /** 绘制纠偏后的轨迹，并按轨迹缩放地图。 */
    fun showTrace(points: List<LatLng>?) {
        // A null list becomes an empty one. The new ArrayList is passed to both addPoints and
        // moveCameraToBounds.
        val track = ArrayList(points ?: emptyList())
        routeHelper?.addPoints(track)
        routeHelper?.moveCameraToBounds(track)
    }

    /** Frames the order's start and end once the layout is done; without an order nothing moves. */
    fun createPathRecord() {
        val points = buildRoutePoints()
        // The camera stays put when buildRoutePoints returns empty, which happens only when
        // locations has no value.
        if (points.isNotEmpty()) handleRouteShareResponse(points)
    }

    /** 纠偏失败时绘制原始轨迹点。 */
    fun showRawTrace(list: List<TraceLocation>) {
        // The list is copied into an ArrayList because toLatLngList takes that type; the points
        // are then drawn the same way as a corrected trace.
        showTrace(toLatLngList(ArrayList(list)))
    }
}
