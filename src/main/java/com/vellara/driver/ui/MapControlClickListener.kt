/*
 * Handles clicks on GrabRealTimeOrderActivity controls, with the constructor's mode choosing
 * between reloading orders, confirming the order and fitting the map camera. The confirm and map
 * branches first need both fine and coarse location permission. If either is missing, they request
 * those and background location through PermissionLocationInterceptor with DateUtils as the
 * callback, and do nothing else on that click. Confirmation hands the view model a
 * GrabRealTimeOrderAction with mode 6 here or 2 in the last branch. Both land on the process-page
 * branch there, so the detail page opens with the Long value the view model supplies.
 */
package com.vellara.driver.ui

import android.Manifest
import android.view.View
import app.audio.ExoPlayerUtil
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.vellara.driver.util.DateUtils
import com.hjq.permissions.XXPermissions
import com.phoebe.permissions.library.PermissionLocationInterceptor

class MapControlClickListener(
    val activity: GrabRealTimeOrderActivity,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when(mode) {
            0-> {
                // Mode 0 only reloads the order list.
                activity.loadOrders()
            }
            1-> {
                // non-short-circuit "or": both permissions are always checked
                if (!XXPermissions.isGranted(
                        activity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) or !XXPermissions.isGranted(
                        activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    activity?.let { it1 ->
                        XXPermissions.with(
                            it1
                        )
                            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                            .permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            .interceptor(PermissionLocationInterceptor(activity))
                            .request(DateUtils)
                    }
                } else {
                    activity.viewModel.confirmSaasOrder(com.vellara.driver.ui.GrabRealTimeOrderAction(activity,6))
                }
            }
            2-> {
                if (!XXPermissions.isGranted(
                        view.context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) or !XXPermissions.isGranted(
                        view.context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    activity?.let { it1 ->
                        XXPermissions.with(
                            it1
                        )
                            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                            .permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            .interceptor(PermissionLocationInterceptor(activity))
                            .request(DateUtils)
                    }
                } else {
                    // fit the route path, else the order's two end points, else the driver's own location
                    val boundsBuilder = LatLngBounds.builder()
                    // A non-null pathPoints is used even when empty; the order path and own
                    // location are read only when it is null.
                    if (activity.pathPoints != null) {
                        activity.pathPoints!!.forEach { point ->
                            point.let { boundsBuilder.include(LatLng(it.latitude, it.longitude)) }
                        }
                    } else {
                        val endpoints = activity.viewModel.orderPath.value
                        if (endpoints != null) {
                            // orderPath holds a pair; both its first and second points are
                            // converted with ExoPlayerUtil.toLatLng and included.
                            boundsBuilder.include(ExoPlayerUtil.toLatLng(endpoints.first))
                                .include(ExoPlayerUtil.toLatLng(endpoints.second))
                        } else {
                            // With no route, no order path and no known location, the click
                            // returns without moving the camera.
                            val myLocation = activity.aMap.myLocation ?: return
                            boundsBuilder.include(
                                LatLng(
                                    myLocation.latitude,
                                    myLocation.longitude
                                )
                            )
                        }
                    }
                    // newLatLngBoundsRect gets left, right, top and bottom padding of 100, 100,
                    // 400 and 1000, so the fitted points keep well away from the top and bottom
                    // edges.
                    activity
                        .aMap
                        .animateCamera(
                            CameraUpdateFactory.newLatLngBoundsRect(
                                boundsBuilder.build(),
                                100,
                                100,
                                400,
                                1000
                            )
                        )
                }
            }
            else-> {
                // Any mode other than 0, 1 or 2 confirms at once, with no permission check.
                activity.viewModel.confirmSaasOrder(com.vellara.driver.ui.GrabRealTimeOrderAction(activity,2))
            }
        }
    }
}
