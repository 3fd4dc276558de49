/*
 * Applies a port chosen in the picker: it stores the port globally, updates the shown port name
 * and the clearance position, points the passed position at that clearance point while heading to
 * the end address or still in the initial state, and then asks for a new navigation path.
 */
package com.vellara.driver.ui

import com.amap.api.services.core.LatLonPoint
import com.vellara.driver.bean.PortResponseBean
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.viewmodel.ProcessOrderViewModel

internal class PortSelectedAction(
    private val fragment: NaviViewFragment
) : (PortResponseBean.PortBean?) -> Unit {

    override fun invoke(portBean: PortResponseBean.PortBean?) {
        if (portBean != null) {
            DriverManager.selectedPort = portBean
            fragment.processOrderViewModel.clearancePortName.value = CommonHelper.getPortName(
                portBean.portId, portBean.portName
            )
            // Port id 0 clears the clearance position; any other id builds one from the port's
            // depart latitude and longitude.
            if (portBean.portId == 0) {
                fragment.processOrderViewModel.clearancePosition = null
            } else {
                fragment.processOrderViewModel.clearancePosition = LatLonPoint(
                    portBean.departLat.toDouble(), portBean.departLng.toDouble()
                )
            }
            if (fragment.processOrderViewModel.orderUiState.value == ProcessOrderViewModel.OrderUiState.GOTO_END_ADDRESS ||
                fragment.processOrderViewModel.orderUiState.value == ProcessOrderViewModel.OrderUiState.INIT) {
                fragment.passedPositionByPoint = fragment.processOrderViewModel.clearancePosition
            }
            fragment.processOrderViewModel.updateNaviPath.value = true
        }
    }
}
