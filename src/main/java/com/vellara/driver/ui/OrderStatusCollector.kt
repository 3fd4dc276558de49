/*
 * Collects order payment states and sets PayMethodFragment's subtitle, but only while the view
 * model holds an order whose driverOrderId equals the current value of DriverManager.elapsedTime.
 */
package com.vellara.driver.ui

import app.drawable.StringRes
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.model.DriverManager
import kotlinx.coroutines.flow.FlowCollector

class OrderStatusCollector(val fragment: PayMethodFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val str = value as String?
        val data: DriverOrderBean.Data? = fragment.viewModel.order
        if (data != null && (DriverManager.elapsedTime.value as Number).toLong() == data.driverOrderId) {
            val binding = fragment.binding
            // "WAIT_PAY" selects the payout title; any other string, or null, selects the payed
            // title.
            val string = fragment.getString(
                if (str == "WAIT_PAY") StringRes.order_state_payout_title else StringRes.order_state_payed_title
            )
            binding.subtitleText.setText(string)
        }
    }
}
