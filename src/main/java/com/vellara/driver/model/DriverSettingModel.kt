package com.vellara.driver.model

/**
 * One change made on the model setting page. Only the fields set are non-null, so Gson sends just
 * those.
 */
data class DriverSettingModel(
    val acceptLowerModelRealTimeOrder: Boolean? = null,
    val acceptLowerModelAppointmentOrder: Boolean? = null,
    val acceptFixedPriceRealTimeOrder: Boolean? = null,
    val acceptFixedPriceAppointmentOrder: Boolean? = null,
    val reminderNewSnatchableOrder: Boolean? = null,
    val configIntervalTime: String? = null
)
