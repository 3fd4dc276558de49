/*
 * Serves four PayMethodFragment callbacks, picked by op: 0 is registered on payResult below, 1
 * switches between the online and cash payment layouts, 2 redraws the cash input, and any other
 * value refreshes the order on true. Online mode starts a polling timer in fragment.refreshTimer,
 * while cash mode and a true result from op 0 cancel and clear it, so only one timer is kept at a
 * time. Each branch casts state to the type it expects, and a value of another type throws.
 */
package com.vellara.driver.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.vellara.driver.R
import java.util.Timer
import app.timer.RefreshTimerTask

/**
 * 订单付款视图层回调：键盘控制、付款方式切换、收款输入刷新。`op` 区分四个回调。
 */
class OrderViewObserver(private val fragment: PayMethodFragment, private val op: Int) :
        (Any?) -> Unit {

    override fun invoke(state: Any?) {
        when (op) {
            // On true: show the keyboard on the cash input, reload the order and stop polling.
            0 -> if (state as Boolean) {
                val manager = fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.showSoftInput(fragment.binding.cashInput, 0)
                fragment.activity?.let { fragment.viewModel.refreshOrder(it) }
                fragment.refreshTimer?.cancel()
                fragment.refreshTimer = null
            }
            1 -> {
                // Only payType 1 selects the cash layout; null or any other value, such as 2,
                // takes the online branch.
                val payType = state as Int?
                if (payType != 1) {
                    (fragment.pageConfig?.rightText as AppCompatTextView?)!!.setText(R.string.order_bill_pay_online)
                    fragment.binding.payoutSwitchText.text = fragment.getString(R.string.order_state_payout_cash)
                    fragment.binding.cashInput.visibility = View.GONE
                    fragment.binding.onlinePayLayout.visibility = View.VISIBLE
                    fragment.binding.onlinePayHint.visibility = View.VISIBLE
                    fragment.binding.cashPayLayout.visibility = View.GONE
                    // Removing first keeps observers from piling up when the pay type switches
                    // back to online more than once.
                    fragment.viewModel.payResult.removeObservers(fragment.viewLifecycleOwner)
                    fragment.viewModel.payResult.observe(fragment.viewLifecycleOwner,
                        Observer(OrderViewObserver(fragment, 0)))
                    // Cancelling the old timer before replacing it keeps repeated switches from
                    // leaving earlier timers running.
                    fragment.refreshTimer?.cancel()
                    // 每 5 秒轮询一次
                    val timer = Timer()
                    fragment.refreshTimer = timer
                    // The first run has zero delay, so polling starts at once.
                    timer.schedule(RefreshTimerTask(fragment, 6), 0L, 5000L)
                } else {
                    (fragment.pageConfig?.rightText as AppCompatTextView?)!!.setText(R.string.order_bill_pay_cash)
                    fragment.binding.payoutSwitchText.text = fragment.getString(R.string.order_state_payout_online)
                    fragment.binding.cashInput.visibility = View.VISIBLE
                    fragment.binding.onlinePayLayout.visibility = View.GONE
                    fragment.binding.onlinePayHint.visibility = View.GONE
                    fragment.binding.cashPayLayout.visibility = View.VISIBLE
                    // Prefills the cash input with the received-cash text built from the current
                    // order amount.
                    val text = fragment.getString(R.string.order_bill_cash_received,
                        fragment.viewModel.orderAmount.value)
                    fragment.binding.cashInput.setText(text)
                    // Cash payment needs no polling, so the timer is stopped and dropped.
                    fragment.refreshTimer?.cancel()
                    fragment.refreshTimer = null
                }
            }
            2 -> fragment.binding.cashInput.invalidate()
            else -> if (state as Boolean) {
                fragment.activity?.let { fragment.viewModel.refreshOrder(it) }
            }
        }
    }
}
