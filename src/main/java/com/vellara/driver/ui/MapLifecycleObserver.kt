/*
 * Forwards the host activity's lifecycle to its AMap map view and sets up the map when the host is
 * created. The hostType given at construction picks the branch in every callback, and host is cast
 * to the matching activity, so a mismatched pair throws ClassCastException. Both grab hosts
 * request location permissions, style the my-location layer with a car icon and keep a
 * RouteSearchV2 on the host. The order-detail host instead draws its path record after layout and
 * observes order and mileage LiveData. onDestroy releases what each branch holds and ends the map
 * view.
 */
package com.vellara.driver.ui

import android.Manifest
import android.os.Bundle
import androidx.annotation.IntDef
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.AMapException
import com.amap.api.services.route.RouteSearchV2
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.util.DateUtils
import com.hjq.permissions.XXPermissions
import app.dialog.ResultHandler
import app.drawable.DrawableIds2
import com.phoebe.permissions.library.PermissionLocationInterceptor

/**
 * 让地图控件跟随寄主界面的生命周期, 并完成 AMap (高德地图) 的初始化配置
 */
class MapLifecycleObserver(
    val host: BaseActivity,
    val savedState: Bundle?,

    @HostType
    val hostType: Int

) : DefaultLifecycleObserver {

    /**
     * 寄主界面的类型
     */
    @IntDef(
        HostType.HOST_GRAB_REAL_TIME,
        HostType.HOST_GRAB,
        HostType.HOST_ORDER_DETAIL
    )
    /**
     * Lint checks hostType against this set of values; at runtime the when blocks below send any
     * value other than HOST_GRAB_REAL_TIME or HOST_GRAB to the order-detail branch.
     */
    annotation class HostType {

        companion object {
            /**
             * [GrabRealTimeOrderActivity]
             */
            const val HOST_GRAB_REAL_TIME = 1

            /**
             * [GrabOrderActivity]
             */
            const val HOST_GRAB = 0

            /**
             * [OrderDetailActivity]
             */
            const val HOST_ORDER_DETAIL = 2
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        when (hostType) {
            HostType.HOST_GRAB_REAL_TIME -> {
                // A bare cast works as a smart cast: it throws if host is not this activity type,
                // and otherwise lets the lines below use its binding and map fields directly.
                host as GrabRealTimeOrderActivity
                // The map view has to get onCreate with the saved state before the map is
                // configured; onPause, onResume and onDestroy below forward the rest of its
                // lifecycle.
                host.binding.routeMap.onCreate(savedState)
                // Both grab hosts request fine, coarse and background location together through the
                // location interceptor.
                XXPermissions.with(
                    host
                ).run {
                    permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    interceptor(PermissionLocationInterceptor(host))
                    request(DateUtils)
                }
                // Only the real-time host registers a location-change listener; apart from that,
                // the grab branch below repeats this same setup.
                host.aMap.setOnMyLocationChangeListener(MyLocationChangeListener(host, 0))
                host.aMap.uiSettings.apply {
                    // 是否显示定位按钮
                    setMyLocationButtonEnabled(false)

                    // 是否显示缩放控件
                    isZoomControlsEnabled = false

                    // AMap (高德地图) 的Logo位置
                    logoPosition = 2
                }

                // 显示定位图层
                host.aMap.isMyLocationEnabled = true
                host.aMap.myLocationStyle = MyLocationStyle().apply {
                    // 设置定位的精度区域填充颜色 (透明)
                    radiusFillColor(0x00FFFFFF)

                    // 设置定位的精度区域边线颜色 (透明)
                    strokeColor(0x00FFFFFF)

                    // 设置自定义定位蓝点图标
                    myLocationIcon(BitmapDescriptorFactory.fromResource(DrawableIds2.location_car_marker))

                    // 设置定位蓝点的Style
                    myLocationType(5)
                }

                // 初始化RouteSearchV2 (路线计算条件设置类)
                try {
                    // If the constructor throws AMapException, the error is only printed and
                    // host.routeSearch is not assigned.
                    host.routeSearch = RouteSearchV2(host)

                } catch (e: AMapException) {
                    e.printStackTrace()
                }
            }

            HostType.HOST_GRAB -> {
                host as GrabOrderActivity
                host.binding.routeMap.onCreate(savedState)

                XXPermissions.with(
                    host
                ).run {
                    permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    interceptor(PermissionLocationInterceptor(host))
                    request(DateUtils)
                }
                host.aMap.uiSettings.apply {
                    // 是否显示定位按钮
                    setMyLocationButtonEnabled(false)

                    // 是否显示缩放控件
                    isZoomControlsEnabled = false

                    // AMap (高德地图) 的Logo位置
                    logoPosition = 2
                }

                // 显示定位图层
                host.aMap.isMyLocationEnabled = true
                host.aMap.myLocationStyle = MyLocationStyle().apply {
                    // 设置定位的精度区域填充颜色 (透明)
                    radiusFillColor(0x00FFFFFF)

                    // 设置定位的精度区域边线颜色 (透明)
                    strokeColor(0x00FFFFFF)

                    // 设置自定义定位蓝点图标
                    myLocationIcon(BitmapDescriptorFactory.fromResource(DrawableIds2.location_car_marker))

                    // 设置定位蓝点的Style
                    myLocationType(5)
                }

                // 初始化RouteSearchV2 (路线计算条件设置类)
                try {
                    host.routeSearch = RouteSearchV2(host)

                } catch (e: AMapException) {
                    e.printStackTrace()
                }

                // routePoints is observed with host as owner, so updates stop when the activity is
                // destroyed; only this host type observes it.
                host.viewModel.routePoints.observe(host, ObserverWrapper(7, ResultHandler(host, 3)::invoke))
            }

            else -> {
                host as OrderDetailActivity
                host.binding.mapView.onCreate(savedState)
                host.aMap.uiSettings.logoPosition = 0

                // 等待布局完成后再执行
                host.binding.contentLayout.post {
                    // post queues the call, so createPathRecord runs after onCreate has returned
                    // rather than inside it.
                    host.createPathRecord()
                }

                // 创建RouteSearchV2 (路线计算条件设置类), 结果不保存
                try {
                    RouteSearchV2(host)

                } catch (e: AMapException) {
                    e.printStackTrace()
                }

                // 订单信息
                host.viewModel.locations.observe(host, ObserverWrapper(6, OrderDetailCallback(host, 3)))

                // 里程价格
                host.viewModel.cancelNotice.observe(host, ObserverWrapper(6, OrderDetailCallback(host, 4)))
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        when (hostType) {
            HostType.HOST_GRAB_REAL_TIME -> {
                host as GrabRealTimeOrderActivity
                host.binding.routeMap.onDestroy()
            }

            HostType.HOST_GRAB -> {
                host as GrabOrderActivity
                // The dialog is dismissed before the map view is destroyed, and the field is
                // cleared so the finished activity keeps no reference to it.
                host.progressDialog2?.dismiss()
                host.progressDialog2 = null
                host.binding.routeMap.onDestroy()
            }

            else -> {
                host as OrderDetailActivity
                // Safe calls skip any route, trace client or overlay that was never created; each
                // field is set to null after release, so a released object is not used again
                // through it.
                host.routeHelper?.polyline?.remove()
                host.routeHelper = null
                host.traceClient?.destroy()
                host.traceClient = null
                host.binding.mapView.onDestroy()
                host.routeOverlay?.clear()
                host.routeOverlay = null
            }
        }
    }

    /**
     * Pause and resume forward to the same map view that onCreate set up for this host type.
     */
    override fun onPause(owner: LifecycleOwner) {
        when (hostType) {
            HostType.HOST_GRAB_REAL_TIME -> {
                host as GrabRealTimeOrderActivity
                host.binding.routeMap.onPause()
            }

            HostType.HOST_GRAB -> {
                host as GrabOrderActivity
                host.binding.routeMap.onPause()
            }

            else -> {
                host as OrderDetailActivity
                host.binding.mapView.onPause()
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        when (hostType) {
            HostType.HOST_GRAB_REAL_TIME -> {
                host as GrabRealTimeOrderActivity
                host.binding.routeMap.onResume()
            }

            HostType.HOST_GRAB -> {
                host as GrabOrderActivity
                host.binding.routeMap.onResume()
            }

            else -> {
                host as OrderDetailActivity
                host.binding.mapView.onResume()
            }
        }
    }
}
