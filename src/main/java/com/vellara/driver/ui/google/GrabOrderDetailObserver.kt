/*
 * Handles values from GrabOrderDetailGoogleActivity's observers, with the constructor's type
 * choosing how each value is read. With type 0 the value is a PageState: Loading shows the
 * activity's loading indicator, every other state hides it, and Finish also closes the activity.
 * Any other type treats the value as an encoded polyline. It is decoded off the main thread, drawn
 * on the activity's map with start and end markers from the view model, and the camera is animated
 * to frame the route.
 */
package com.vellara.driver.ui.google

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import app.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.vellara.driver.enums.PageState
import com.vellara.driver.util.launchSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GrabOrderDetailObserver(private val activity: GrabOrderDetailGoogleActivity, private val type: Int) :
    (Any?) -> Unit {
    /**
     * The parameter is typed Any? so one class can serve both observers, and the cast in each
     * branch fixes the real type.
     */
    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                // With type 0, a value that is not a PageState makes this cast throw a
                // ClassCastException.
                val pageState = it as PageState
                when (pageState) {
                    PageState.Loading -> {
                        activity.showLoading()
                    }

                    // Finish hides the indicator before closing the activity, so it is not left on
                    // screen.
                    PageState.Finish -> {
                        activity.dismissLoading()
                        activity.finish()
                    }

                    else -> {
                        // 隐藏加载指示器
                        activity.dismissLoading()
                    }
                }
            }
            else -> { //路线
                // A null, empty or "fail" value draws nothing and leaves the map unchanged, and a
                // value that is not a String makes this cast throw.
                val encodedRoute = it as String?
                if (!encodedRoute.isNullOrEmpty() && encodedRoute != "fail") {

                    // 在主线程启动协程
                    activity.lifecycleScope.launchSafely(Dispatchers.Main) {
                        // 使用 withContext 避免阻塞主线程
                        val latlngList: List<LatLng> = withContext(Dispatchers.IO) {
                            // 解码折线点 在IO线程
                            PolyUtil.decode(encodedRoute)
                        }
                        // 回到主线程更新UI
                        activity.googleMap?.addPolyline(
                            PolylineOptions().addAll(latlngList)
                                .color(Color.BLUE)
                                .jointType(JointType.ROUND) // 设置连接处为圆角
                                .width(15f)
                        )

                        // 添加起点标记
                        activity.addMarkerAt(
                            LatLng(
                                activity.viewModel.startLatLng.latitude,
                                activity.viewModel.startLatLng.longitude
                            ),
                            BitmapDescriptorFactory.fromResource(R.drawable.start)
                        )

                        // 添加终点标记
                        activity.addMarkerAt(
                            LatLng(
                                activity.viewModel.endLatLng.latitude,
                                activity.viewModel.endLatLng.longitude
                            ),
                            BitmapDescriptorFactory.fromResource(R.drawable.end)
                        )
                        // 创建LatLngBounds构建器
                        val boundsBuilder = LatLngBounds.builder()

                        // 包含所有路径点
                        for (point in latlngList) {
                            // The bounds become the smallest box holding every decoded point, and
                            // newLatLngBounds then fits that box with 100 pixels of padding on
                            // each side.
                            boundsBuilder.include(point)
                        }

                        // 构建边界
                        val bounds = boundsBuilder.build()

                        // 移动相机到包含所有点的最佳位置
                        activity.googleMap?.animateCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                bounds,
                                100
                            ) // 100是padding
                        )
                    }
                }
            }
        }
    }
}
