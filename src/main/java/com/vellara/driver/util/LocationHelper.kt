package com.vellara.driver.util

import com.vellara.driver.model.DriverManager

/**
 * Decides whether the background location service is still needed.
 */
object LocationHelper {
    /** Locating continues only for a logged-in driver who granted the location permission. */
    fun shouldKeepLocating(): Boolean = DriverManager.loginState.value && PermissionsUtils.isGrantedLocation()
}
