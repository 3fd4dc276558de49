/*
 * Callback for a tapped VehicleTypeDTO item and its list position.
 */
package com.vellara.driver.ui.adapter

import com.vellara.driver.bean.VehicleTypeDTO

interface OnItemClickHandler {
    fun onItemClick(item: VehicleTypeDTO, position: Int)
}
