/*
 * Adjusts the heat map screen's layout for system insets and passes the result of a location task
 * to the activity's view model. In each case it emits a VellaraLatLng and then moves the camera.
 * The inset callback puts the top inset on the back button's margin and the bottom inset on the
 * view's padding.
 */
package com.vellara.driver.ui.google

import android.location.Location
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.vellara.driver.bean.VellaraLatLng
import com.vellara.driver.bean.LocationBean
import com.vellara.driver.model.DriverManager

class InsetsAndLocationListener(private val activity: HeatMapGoogleActivity) : OnApplyWindowInsetsListener, OnCompleteListener<Location> {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(519)
        activity.binding.btnBack.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = insets.top }
        view.setPadding(0, 0, 0, insets.bottom)
        // Returning the same insets, not consumed ones, lets child views still receive and apply
        // them.
        return windowInsets
    }

    /**
     * A failed task falls back to DriverManager.latestLocation. If that is null, nothing happens.
     */
    override fun onComplete(task: Task<Location>) {
        if (task.isSuccessful) {
            // A successful task with a null result emits nothing, moves no camera and does not use
            // the DriverManager fallback.
            task.result?.let { activity.viewModel.currentLatLng.tryEmit(VellaraLatLng(it.latitude, it.longitude, it.bearing)); activity.moveCameraToCurrentLocation() }
        } else {
            (DriverManager.latestLocation.value as LocationBean?)?.let { activity.viewModel.currentLatLng.tryEmit(VellaraLatLng(it.latitude.toDouble(), it.longitude.toDouble(), it.bearing.toFloat())); activity.moveCameraToCurrentLocation() }
        }
    }
}
