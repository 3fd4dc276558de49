package com.vellara.driver.ui.google

import app.drawable.StringRes
import com.vellara.driver.bean.PortResponseBean
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper2
import kotlinx.coroutines.flow.first

/**
 * Opens the drop-off port picker over the navigation page (NavigationClickListener action 3). The
 * port list is the last one published in resetEvents; the chosen port goes to NaviFragmentObserver's
 * port case, which stores it and updates the route.
 */
class ShowPortPickerDialog(private val fragment: NaviGoogleFragment) {
    suspend fun run() {
        val ports = fragment.viewModel.resetEvents.first() as List<PortResponseBean.PortBean>? ?: return
        val ctx = fragment.context ?: return
        // The current port is preselected; with none selected the first row is.
        val selected = ports.indexOfFirst { it.portId == (DriverManager.selectedPort?.portId ?: 0) }
        CommonHelper2.createOptionsPicker(
            context = ctx,
            titleText = ctx.getString(StringRes.order_change_port_dialog_title),
            portBeans = ports,
            selectedIndex = if (selected >= 0) selected else 0,
            onSuccess = { NaviFragmentObserver(fragment, 10).invoke(it) },
        ).show()
    }
}
