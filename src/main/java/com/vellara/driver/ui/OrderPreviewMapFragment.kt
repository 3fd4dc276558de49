/*
 * Shows the driving route between the shared view model's start and end locations on a route map.
 * Once the map loads, searchRoute is called with those points and, when known, the last location
 * as a through point; onDriveRouteSearched then draws the first path, gathers bounds around the
 * route and current position for a runnable posted after layout, and, in PREVIEW mode, restarts a
 * countdown timer. pageType decides whether the action button shows and whether the timer runs,
 * and survives recreation as the "page_detail" flag in the saved state. The view model is scoped
 * to the activity, so it is shared across that activity.
 */
package com.vellara.driver.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DriveRouteResultV2
import com.vellara.driver.base.BaseFragment
import com.vellara.driver.base.RouteMapFragment
import com.vellara.driver.enums.PageType
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.viewmodel.OrderViewModel2
import app.ui.binding.RouteMapBindingBase
import app.dispatch.DispatchListener
import app.dispatch.SwitchRunnable
import app.dialog.ActionClickListener
import app.audio.ExoPlayerUtil
import route.overlay.DriveRouteOverlay
import app.drawable.DrawableIds2
import app.drawable.StringRes

/**
 * 订单预览地图页面
 * 用于显示订单的起点、终点和路线
 * @param pageType 页面类型，默认为预览
 */
class OrderPreviewMapFragment(pageType: PageType = PageType.PREVIEW) : RouteMapFragment() {

    // 页面类型，系统重建时从保存的状态恢复
    private var pageType: PageType = pageType

    // 日志标签
    private val TAG = BaseFragment::class.java.simpleName

    // ViewModel实例
    val viewModel by viewModels<OrderViewModel2>(ownerProducer = { requireActivity() })

    // 数据绑定对象
    lateinit var binding: RouteMapBindingBase
    // 地图路线覆盖物
    private var routeOverlay: DriveRouteOverlay? = null

    // 路线坐标点列表
    private var routePolyline: List<LatLonPoint>? = null

    // 倒计时计时器
    private var countDownTimer: MultiModeCountDownTimer? = null

    /**
     * 创建视图方法
     * @param inflater 布局扩展器
     * @param container 父容器
     * @param savedInstanceState 保存的实例状态
     * @return 创建的视图
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only a saved true changes pageType: a fragment rebuilt with the default constructor
        // starts as PREVIEW and becomes DETAIL here if it was DETAIL when saved.
        if (savedInstanceState?.getBoolean("page_detail") == true) pageType = PageType.DETAIL
        // 初始化数据绑定
        binding = RouteMapBindingBase.inflate(inflater)
        // Binding to the view lifecycle ties its observers to this view rather than to the longer
        // fragment lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // 设置操作按钮可见性
        if (pageType == PageType.DETAIL) binding.includedLayout.actionButton.visibility = View.VISIBLE
        else binding.includedLayout.actionButton.visibility = View.GONE
        // pageType is a constructor argument. A fragment that the system recreates through the
        // no-arg constructor takes it back from the saved state. The listener is attached
        // whatever the visibility.
        binding.includedLayout.actionButton.setOnClickListener(ActionClickListener(this, 8))

        // 在生命周期作用域中启动协程
        CoroutineHelper.launchSafely(lifecycleScope) { repeatOnStarted() }

        // 初始化地图
        initMap(binding.mapView, savedInstanceState)
        return binding.root
    }

    /**
     * 为内容视图设置窗口插入监听
     * @param view 片段视图
     * @param savedInstanceState 保存的实例状态
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The insets listener goes on the activity's shared content view. It replaces any listener
        // already set there and is removed when this fragment's view is destroyed.
        activity?.let {
            // Each step is null-checked, so with no activity, window or content view no listener
            // is set.
            it.window?.let { window ->
                window.decorView?.findViewById<ViewGroup>(android.R.id.content)?.let { parent ->
                    ViewCompat.setOnApplyWindowInsetsListener(parent, DispatchListener(this, 24))
                }
            }
        }
    }

    override fun onDestroyView() {
        // Clears the listener on the same content view before super tears the view down; with no
        // activity at this point nothing is cleared.
        activity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)?.let { parent ->
            ViewCompat.setOnApplyWindowInsetsListener(parent, null)
        }
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved after super; PREVIEW is stored as false, so only DETAIL needs restoring.
        outState.putBoolean("page_detail", pageType == PageType.DETAIL)
    }

    /**
     * 处理路线搜索结果
     * @param result 路线搜索结果
     * @param errorCode 错误码
     */
    override fun onDriveRouteSearched(result: DriveRouteResultV2?, errorCode: Int) {
        Log.d(TAG, "onDriveRouteSearched")

        // 预览页重新开始倒计时
        if (pageType == PageType.PREVIEW) {
            // The previous timer is cancelled before a new one is made, so each route result
            // restarts the countdown and only one timer stays referenced.
            countDownTimer?.cancel()
            countDownTimer = null
            // 开始新的倒计时
            countDownTimer = MultiModeCountDownTimer(this, 1)
            // 开始倒计时
            countDownTimer?.start()
        }
        // 清除旧的路线覆盖物
        routeOverlay?.clear()
        // 驾车路线规划成功
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            // A success code without a result or paths shows a toast; any other code is logged as
            // an error.
            if (result != null && !result.paths.isNullOrEmpty()) {
                // 取第一条路线
                val path = result.paths[0] ?: return
                // 路线规划线数据
                routePolyline = path.polyline

                // 地图实例
                val aMap = map
                // 获取起点  经纬度（GPS）坐标
                val startPoint = LatLonPoint(viewModel.startLocation.latitude, viewModel.startLocation.longitude)
                // 获取终点  经纬度（GPS）坐标
                val endPoint = LatLonPoint(viewModel.endLocation.latitude, viewModel.endLocation.longitude)
                // 设置起点和终点的图标
                val startIcon = DrawableIds2.start
                val endIcon = DrawableIds2.end
                // 更新驾车路线
                val overlay = DriveRouteOverlay().apply {
                    // 初始化基本属性
                    markers = arrayListOf()
                    polylines = arrayListOf()
                    this.visible = true
                    // Zero icons are placeholders replaced below by the start and end drawables.
                    this.startIcon = 0
                    this.endIcon = 0
                    markers2 = arrayListOf()
                    colorByTraffic = true
                    // The width stays 25 here and in the draw block below.
                    lineWidth = 25F

                    // 地图
                    this.map = aMap
                    // 路线搜索得到的路线
                    drivePath = path
                    this.startPoint = ExoPlayerUtil.toLatLng(startPoint)  // 起点
                    this.endPoint = ExoPlayerUtil.toLatLng(endPoint) // 终点
                    // 起点的图标
                    this.startIcon = startIcon
                    // 终点的图标
                    this.endIcon = endIcon
                }
                // Kept so the next route result's clear call removes this overlay before drawing a
                // new one.
                routeOverlay = overlay

                // 绘制路线
                overlay.run {
                    // The overlay is cleared, styled, cleared again and then drawn, so drawRoute
                    // starts empty; the bounds built below are handed to SwitchRunnable after
                    // this.
                    clear()
                    // 是否用颜色展示交通拥堵情况
                    colorByTraffic = true
                    // 设置路线宽度
                    lineWidth = 25F

                    // 清除地图上的路线
                    clear()

                    // 地图上添加路线的方法，调用后会在地图上添加路线
                    drawRoute()

                    // 缩放地图
                    zoomToBounds()
                }

                // 创建地图边界
                val latLngBounds = LatLngBounds.builder()

                // 添加用户当前定位
                val myLocation = map?.myLocation
                // The current position joins the bounds only when the map and its location are
                // both available.
                if (myLocation != null) latLngBounds.include(LatLng(myLocation.latitude, myLocation.longitude))

                // 遍历路线点
                val polyline = routePolyline
                // routePolyline was just set from this path, so the fallback branch runs only when
                // the path has no polyline; it then uses the last location, if any, plus start and
                // end.
                if (polyline != null) for (point in polyline) {
                    // Every route point is included, so the bounds cover the whole route even
                    // where it bends outside the start-to-end box.
                    latLngBounds.include(LatLng(point.latitude, point.longitude))
                } else {
                    // 添加经过的定位
                    viewModel.lastLocation?.let {
                        latLngBounds.include(LatLng(it.latitude, it.longitude))
                    }
                    // 包含起始和结束位置
                    latLngBounds.include(LatLng(viewModel.startLocation.latitude, viewModel.startLocation.longitude))
                        .include(LatLng(viewModel.endLocation.latitude, viewModel.endLocation.longitude))
                }

                // 在布局完成后处理地图边界
                binding.includedLayout.contentLayout.post(SwitchRunnable(18, this, latLngBounds))
            } else CommonHelper.showToast(StringRes.route_search_fail_msg)
        } else Log.e(TAG, "searchRouteResult fail $errorCode")
    }

    /**
     * 地图加载完成后的回调
     */
    override fun onMapLoaded() {
        // 获取起点  经纬度（GPS）坐标
        val startPoint = LatLonPoint(viewModel.startLocation.latitude, viewModel.startLocation.longitude)
        // 获取终点  经纬度（GPS）坐标
        val endPoint = LatLonPoint(viewModel.endLocation.latitude, viewModel.endLocation.longitude)
        // 经过点  经纬度（GPS）坐标
        val throughPoint = viewModel.lastLocation?.let { LatLonPoint(it.latitude, it.longitude) }
        // 异步搜索路线
        searchRoute(startPoint, endPoint, throughPoint)
    }
}
