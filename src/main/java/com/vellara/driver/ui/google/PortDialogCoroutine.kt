/*
 * Opens a port picker for OrderConfirmFragment once the view model's resetEvents flow yields a
 * port list. It suspends until that first value and does nothing if the value is null or the
 * fragment has no context. Otherwise it replaces any open picker with a new one that preselects
 * the stored port.
 */
package com.vellara.driver.ui.google

import app.drawable.StringRes
import com.vellara.driver.bean.PortResponseBean
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper2
import kotlinx.coroutines.flow.first

suspend fun OrderConfirmFragment.showPortDialog() {
    (viewModel.resetEvents.first() as List<PortResponseBean.PortBean>?)?.let { existingPorts ->
        context?.let { ctx ->
            val title = ctx.getString(StringRes.order_change_port_dialog_title)
            val defaultIndex: Int? = existingPorts.indexOfFirst {
                // Example: ports with ids 5 and 9 and a stored port of 9 give index 1; no match
                // gives -1, which becomes null and then DEFAULT_VALUE 0.
                it.portId == (DriverManager.selectedPort?.portId ?: 0)
            }.takeIf { it >= 0 }

            portDialog?.dismiss()

            CommonHelper2.createOptionsPicker(
                context = ctx,
                titleText = title,
                portBeans = existingPorts,
                selectedIndex = defaultIndex ?: OrderConfirmFragment.DEFAULT_VALUE,
                onSuccess = UiEventHandler(fragment = this, id = 4),
            ).also {
                // Saved so the next call can dismiss this picker.
                portDialog = it
            }.show()
        }
    }
}
