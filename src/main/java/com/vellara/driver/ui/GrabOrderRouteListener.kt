/*
 * Handles driving-route search results for GrabOrderActivity and draws them on its map; the bus,
 * walk and ride callbacks do nothing. On each driving result it dismisses the activity's progress
 * dialog and clears the map, then, on success with a path, builds a DriveRouteOverlay from the
 * first path, draws it and zooms to it, stores the path's points in the activity's orders field,
 * and replaces the start and end markers with ones rendered from address views. All state it
 * touches lives on the activity: progressDialog2, aMap, orders, startMarker and endMarker.
 */
package com.vellara.driver.ui

import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResultV2
import com.amap.api.services.route.DriveRouteResultV2
import com.amap.api.services.route.RideRouteResultV2
import com.amap.api.services.route.RouteSearchV2
import com.amap.api.services.route.WalkRouteResultV2
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CommonHelper2
import com.amap.map3d.library.util.AMapUtil
import route.overlay.DriveRouteOverlay
import app.drawable.StringRes

/**
 * 抢单页面路线搜索监听器
 * 用于处理路线搜索结果并在地图上显示
 * @param activity 抢单页面实例
 * @param startPoint 起点坐标
 * @param endPoint 终点坐标
 * @param startColor 起点图标资源
 * @param endColor 终点图标资源
 */
class GrabOrderRouteListener(
    private val activity: GrabOrderActivity,
    private val startPoint: LatLonPoint,
    private val endPoint: LatLonPoint,
    private val startColor: Int,
    private val endColor: Int
) : RouteSearchV2.OnRouteSearchListener {

    override fun onBusRouteSearched(result: BusRouteResultV2?, errorCode: Int) {
        // 不实现
    }

    /**
     * The dialog is dismissed and the map cleared before errorCode is checked, so a failed search
     * still leaves an empty map.
     */
    override fun onDriveRouteSearched(result: DriveRouteResultV2?, errorCode: Int) {
        with(activity) {
            // 关闭搜索对话框
            progressDialog2?.dismiss()
            // Nulling the field stops a later result from dismissing the same dialog again.
            progressDialog2 = null
            // 清除地图上的已有元素
            aMap.clear()

            // 搜索成功
            if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                // A success code with no result or no paths shows a toast; a non-success code is
                // only logged.
                if (result != null && !result.paths.isNullOrEmpty()) {
                    // Only the first path is drawn; if it is null the method returns with the map
                    // already cleared and no toast.
                    val path = result.paths[0] ?: return
                    // 创建路线覆盖物
                    val drivingRouteOverlay = DriveRouteOverlay().apply {
                        // 初始化基本属性
                        markers = arrayListOf()
                        polylines = arrayListOf()
                        this.visible = true
                        // The zero icons are placeholders overwritten below with startColor and
                        // endColor.
                        this.startIcon = 0
                        this.endIcon = 0
                        markers2 = arrayListOf()
                        colorByTraffic = true
                        // Width 25 is changed to 15 in the run block before drawRoute, so 15 is the
                        // width in effect when the route is added.
                        lineWidth = 25F

                        // 地图
                        this.map = this@with.aMap
                        // 路线搜索得到的路线
                        drivePath = path
                        this.startPoint = AMapUtil.convertToLatLng(this@GrabOrderRouteListener.startPoint)  // 起点
                        // The overlay gets LatLng values converted through AMapUtil, while the
                        // markers below build LatLng directly from the same latitude and
                        // longitude.
                        this.endPoint = AMapUtil.convertToLatLng(this@GrabOrderRouteListener.endPoint) // 终点
                        // 起点的图标
                        this.startIcon = this@GrabOrderRouteListener.startColor
                        // 终点的图标
                        this.endIcon = this@GrabOrderRouteListener.endColor
                    }

                    // 绘制路线
                    drivingRouteOverlay.run {
                        // The overlay is cleared before the draw settings are applied and again
                        // right before drawRoute, so drawRoute starts from an empty overlay.
                        clear()
                        // 是否用颜色展示交通拥堵情况
                        colorByTraffic = true
                        // 设置路线宽度
                        lineWidth = 15F

                        // 记录路线
                        this@with.orders = path.polyline

                        // 清除地图上的路线
                        clear()

                        // 地图上添加路线的方法，调用后会在地图上添加路线
                        drawRoute()

                        // 缩放地图
                        zoomToBounds()
                    }

                    // 设置起点和终点的标记点
                    val startLatLng = LatLng(
                        this@GrabOrderRouteListener.startPoint.latitude,
                        this@GrabOrderRouteListener.startPoint.longitude
                    )
                    val endLatLng = LatLng(
                        this@GrabOrderRouteListener.endPoint.latitude,
                        this@GrabOrderRouteListener.endPoint.longitude
                    )
                    // Old markers are removed and their fields nulled before new ones are added,
                    // so the activity holds at most one start and one end marker from this
                    // listener.
                    startMarker?.remove()
                    startMarker = null
                    endMarker?.remove()
                    endMarker = null
                    // The start marker icon is a bitmap of this view, labelled with the view
                    // model's start address, or an empty label when that address is null.
                    val startView = CommonHelper2.createInfoWindowView(this@with, null, viewModel.startAddress.value ?: "")
                    startMarker = aMap.addMarker(
                        MarkerOptions().position(startLatLng).icon(BitmapDescriptorFactory.fromView(startView))
                    )
                    // Same for the end marker, using endAddress.
                    val endView = CommonHelper2.createInfoWindowView(this@with, null, viewModel.endAddress.value ?: "")
                    endMarker = aMap.addMarker(
                        MarkerOptions().position(endLatLng).icon(BitmapDescriptorFactory.fromView(endView))
                    )
                } else {
                    // 路线搜索失败
                    CommonHelper.showToast(StringRes.route_search_fail_msg)
                }
            } else {
                // 路线搜索失败
                android.util.Log.d("GrabOrderActivity", "searchRouteResult fail " + errorCode)
            }
        }
    }

    /**
     * 处理步行路线搜索结果
     * @param result 步行路线结果
     * @param errorCode 错误码
     */
    override fun onWalkRouteSearched(result: WalkRouteResultV2?, errorCode: Int) {
        // 不实现
    }

    /**
     * 处理骑行路线搜索结果
     * @param result 骑行路线结果
     * @param errorCode 错误码
     */
    override fun onRideRouteSearched(result: RideRouteResultV2?, errorCode: Int) {
        // 不实现
    }
}
