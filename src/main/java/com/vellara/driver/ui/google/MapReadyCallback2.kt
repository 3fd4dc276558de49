/*
 * Prepares the navigation map once it is ready by turning on traffic, tilting the camera and
 * setting audio guidance. When the launching intent carries a JSON location under
 * CommonGoogleNaviActivity_params, it also starts a route there. Gson parses that text into
 * VellaraLatLng, the activity's navigator gets the destination with the activity's routing
 * options, and a DispatchListener receives the route result.
 */
package com.vellara.driver.ui.google

import app.dispatch.DispatchListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.libraries.navigation.DisplayOptions
import com.google.android.libraries.navigation.Waypoint
import com.google.gson.Gson
import com.vellara.driver.bean.VellaraLatLng

class MapReadyCallback2(
    val activity: CommonGoogleNaviActivity
) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        // 显示交通状况, 相机倾斜视角 (TILTED)
        map?.apply {
            isTrafficEnabled = true
            // Rebuilds the current camera position with only the tilt changed to 45 degrees, so
            // target, zoom and bearing stay as they were.
            moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder(cameraPosition).tilt(45f).build()))
        }
        activity.navigator?.setAudioGuidance(12)
        val strParams = activity.intent.getStringExtra("CommonGoogleNaviActivity_params")
        // Without the extra, no destination is set and no route is requested.
        if (strParams != null) {
            val loc = Gson().fromJson(strParams, VellaraLatLng::class.java)
            // 设置目的地
            val destination = Waypoint.builder()
                .setLatLng(loc.latitude, loc.longitude)
                .setTitle("")
                .setPreferSameSideOfRoad(true).build()

            // 设置导航选项
            val displayOptions = DisplayOptions()
                .showTrafficLights(true)
                .showStopSigns(true)

            // If navigator is null, pendingRoute is null as well and no listener is attached.
            val pendingRoute = activity.navigator?.setDestination(
                destination, activity.routingOptions, displayOptions
            )

            // 设置路线计算结果的监听器
            pendingRoute?.setOnResultListener(DispatchListener(activity, 26))
        }
    }
}
