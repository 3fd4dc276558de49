/*
 * Lets the driver switch port through an options picker built from the first port list,
 * preselecting the current port and handing the chosen entry to PortSelectedAction in a coroutine
 * launched in lifecycleScope.
 */
package com.vellara.driver.ui

import androidx.lifecycle.lifecycleScope
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import res.R

/**
 * Waits for the first port list only; a null list shows no picker.
 */
suspend fun NaviViewFragment.portSelectionJob() {
    // Port switch
    processOrderViewModel.driverPortList.first()?.let {
        // Without a context no picker is shown; a missing or unmatched selected port falls back to
        // index 0.
        context?.let { ctx ->
            var selectedPosition =
                it.indexOfFirst { port -> port.portId == (DriverManager.selectedPort?.portId ?: 0) }
                    .takeIf { it >= 0 } ?: 0
            // Only one picker is kept: an open one is dismissed before it is replaced.
            portPickerView?.dismiss()
            portPickerView = CommonHelper2.createOptionsPicker(
                ctx,
                ctx.getString(R.string.order_change_port_dialog_title),
                it,
                selectedPosition
            ) { selected ->
                lifecycleScope.launch {
                    PortSelectedAction(this@portSelectionJob).invoke(selected)
                }
            }
            portPickerView?.show()
        }
    }
}
