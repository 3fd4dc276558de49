/*
 * Reads the current port list once and shows an options picker over it, preselecting the stored
 * port; PortSelectedAction handles the driver's choice.
 */
package com.vellara.driver.ui

import com.vellara.driver.R
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper2
import kotlinx.coroutines.flow.first

internal suspend fun NaviViewFragment.showPortPicker() {
    val portList = processOrderViewModel.driverPortList.first()
    if (portList != null && context != null) {
        // Preselect the current clearance port; fall back to the first entry
        var selectedIndex = -1
        for (index in portList.indices) {
            // Without a selected port the id compared is 0; with no match the index stays -1 and
            // the picker opens on entry 0.
            if (portList[index].portId == (DriverManager.selectedPort?.portId ?: 0)) {
                selectedIndex = index
                break
            }
        }
        portPickerView?.dismiss()
        portPickerView = CommonHelper2.createOptionsPicker(
            requireContext(), getString(R.string.order_change_port_dialog_title),
            portList, if (selectedIndex < 0) 0 else selectedIndex,
            PortSelectedAction(this)
        )
        portPickerView?.show()
    }
}
