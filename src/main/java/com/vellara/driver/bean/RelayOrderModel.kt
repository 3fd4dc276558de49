/*
 * Holds an optional relay order id and passenger phone, each defaulting to null.
 */
package com.vellara.driver.bean

data class RelayOrderModel(
    val relayPassengerVirtualPhone: String? = null,
    val relayOrderId: Long? = null
)
