/*
 * Waits for the first portList value and, if it is non-null and a context exists, shows a port
 * picker handled by PortSelectedHandler with code 3. The selected port is preselected, falling
 * back to index 0.
 */
package com.vellara.driver.ui

import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper2
import app.drawable.StringRes
import kotlinx.coroutines.flow.first

/** 收集港口列表，仅在港口列表不为空时弹出选择器 */
suspend fun OrderConfirmMapFragment.collectPortSelection() {
    viewModel.portList.first()?.let { ports ->
        context?.let { ctx ->
            val currentResult = ports.indexOfFirst { it.portId == (DriverManager.selectedPort?.portId ?: 0) }
            // Any earlier picker is dismissed first, so only one stays open.
            portPicker?.dismiss()
            portPicker = CommonHelper2.createOptionsPicker(ctx, ctx.getString(StringRes.order_change_port_dialog_title), ports,
                if (currentResult >= 0) currentResult else 0,
                PortSelectedHandler(this, 3)).also { it.show() }
        }
    }
}
