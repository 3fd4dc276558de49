/*
 * Data holder for one selectable vehicle type, with nullable ids and names.
 */
package com.vellara.driver.bean

data class VehicleTypeBean(
    var vehicleId: String?,
    var vehicleName: String?,
    var vehicleNameShow: String?,
    var isChecked: Boolean? = false
)
