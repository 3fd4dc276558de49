package com.vellara.driver.bean

/**
 * A vehicle model the driver may select (UserModelBean.Data.selectableModels); isSelected marks
 * the models in selectedModels.
 */
data class VehicleTypeDTO(
    var vehicleId: String? = null,
    var vehicleName: String? = null,
    var isSelected: Boolean = false,
)
