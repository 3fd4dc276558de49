/*
 * Handles clicks in GrabOrderActivity, with the constructor index choosing the action: 0 closes
 * the activity, 1 starts grabbing an order, and any other value fits the map camera around
 * relevant points. Both of the last two paths first check fine and coarse location permission. If
 * either is missing, they request fine, coarse and background location through XXPermissions with
 * a location interceptor instead of acting. The grab path hands the activity and its view model to
 * ConfirmOrderLocationCoroutine.
 */
package com.vellara.driver.ui

import android.Manifest
import android.view.View
import com.phoebe.permissions.library.PermissionLocationInterceptor
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.DateUtils
import com.vellara.driver.viewmodel.ConfirmOrderLocationCoroutine
import com.amap.map3d.library.util.AMapUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.LogUtil
import com.hjq.permissions.XXPermissions

class GrabOrderClickListener(
    private val activity: GrabOrderActivity,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // both checks always run (non-short-circuit)
                if (!XXPermissions.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    or !XXPermissions.isGranted(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    if (activity != null) {
                        // The grab does not run on this click; whatever follows the user's answer
                        // depends on the callback passed to request.
                        XXPermissions.with(activity)
                            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                            .permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            .interceptor(PermissionLocationInterceptor(activity))
                            .request(DateUtils)
                    }
                } else {
                    val vm = activity.viewModel
                    LogUtil.setTag("m").log(3, "startGrab")
                    // The click returns at once, and the confirmation coroutine is dispatched to
                    // the main thread.
                    CoroutineHelper.getGlobalScope().launch(Dispatchers.Main) {
                        ConfirmOrderLocationCoroutine(activity, vm).run()
                    }
                }
            }
            else -> {
                val fineDenied = !XXPermissions.isGranted(v.context, Manifest.permission.ACCESS_FINE_LOCATION)
                if (!XXPermissions.isGranted(v.context, Manifest.permission.ACCESS_COARSE_LOCATION) or fineDenied) {
                    if (activity != null) {
                        XXPermissions.with(activity)
                            .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                            .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                            .permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            .interceptor(PermissionLocationInterceptor(activity))
                            .request(DateUtils)
                    }
                } else {
                    // Points come from the first source available: each order's position if the
                    // order list is non-null, otherwise both route endpoints, otherwise the map's
                    // current location. With no location either, the click returns without moving
                    // the camera.
                    val builder = LatLngBounds.builder()
                    val orders = activity.orders
                    if (orders != null) {
                        for (o in orders) {
                            builder.include(LatLng(o.latitude, o.longitude))
                        }
                    } else {
                        val pts = activity.viewModel.routePoints.value
                        if (pts != null) {
                            builder.include(AMapUtil.convertToLatLng(pts.first))
                                .include(AMapUtil.convertToLatLng(pts.second))
                        } else {
                            val myLocation = activity.aMap.myLocation ?: return
                            val latitude = myLocation.latitude
                            val longitude = myLocation.longitude
                            builder.include(LatLng(latitude, longitude))
                        }
                    }
                    // Padding is 100 px left and right, 400 px top and 1000 px bottom, so the
                    // fitted points sit in the upper part of the map.
                    activity.aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 100, 100, 400, 1000))
                }
            }
        }
    }
}
