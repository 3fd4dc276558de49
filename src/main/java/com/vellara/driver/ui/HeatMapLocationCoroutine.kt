/*
 * Suspends for one second on the Default dispatcher. Then, if the view model holds a current
 * position, it passes a new LatLng built from that position to emitLocation; otherwise it does
 * nothing.
 */
package com.vellara.driver.ui

import com.amap.api.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun HeatMapActivity.HeatMapLocationCoroutine() {

    withContext(Dispatchers.Default) {
        delay(1000L)
    }

    val value = viewModel.currentLatLng.value
    if (value != null) {
        emitLocation(
            LatLng(
                value.latitude,
                value.longitude
            )
        )
    }
}
