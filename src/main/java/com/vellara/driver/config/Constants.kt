package com.vellara.driver.config

import config.AppConstants

/**
 * Upper-case names for the settings held in config.AppConstants; every value is read from there.
 */
object Constants {
    val BASE_URL: String get() = AppConstants.baseUrl
    val H5_MAIN_URL: String get() = AppConstants.h5MainUrl
    val TENANT_ID: String get() = AppConstants.tenantId
    val MEDIA_TYPE get() = AppConstants.MEDIA_TYPE_JSON

    fun getAppFloatingWindowIcon(): Int = AppConstants.appFloatingWindowIcon
}
