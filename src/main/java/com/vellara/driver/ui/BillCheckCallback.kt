/*
 * Applies bill-check events to OrderBillCheckFragment, choosing the branch by the type fixed at
 * construction and casting the untyped argument to what that branch expects. The argument is a
 * cost list for the base or other adapter, a confirm request, or a page state for the loading
 * dialog. Any unlisted type only resets the sliding button.
 */
package com.vellara.driver.ui

import android.view.View
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.bean.OrderCostDetailBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.util.ClickThrottle
import com.vellara.driver.util.CommonHelper
import app.drawable.StringRes

class BillCheckCallback(
  val fragment: OrderBillCheckFragment,
  val type: Int,
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    when (type) {
      0 -> {
        // A null or empty list hides the base list and leaves the adapter's existing items as they
        // were.
        val list = p1 as List<OrderCostDetailBean>?
        if (list != null && !list.isEmpty()) {
          fragment.binding.baseMoneyRecyclerView.visibility = View.VISIBLE
          val adapter = fragment.baseMoneyAdapter
          adapter.items.clear()
          adapter.items.addAll(list)
          adapter.notifyDataSetChanged()
        } else {
          fragment.binding.baseMoneyRecyclerView.visibility = View.GONE
        }
      }

      1 -> {
        if (p1 as Boolean && !ClickThrottle.isFastClick()) {
          val data = fragment.viewModel.baseCostList.value
          val bean = data?.firstOrNull { it.code == 20 }

          // The entry with code 20 must carry a positive numeric driverFee. "35.5" gives 35.5 and
          // confirms; null, "0" or "abc" (the parse throws, giving 0) shows the tip and resets the
          // slider. With no such entry, the bill is confirmed.
          val rentLimitPrice: Float = if (bean != null) {
            try {
              bean.driverFee?.toFloat() ?: 0.0F
            } catch (e: Exception) {
              0.0F
            }
          } else {
            0.0F
          }

          if (bean != null && (bean.driverFee == null || rentLimitPrice <= 0.0F)) {
            CommonHelper.showToast(StringRes.order_price_taxi_input_tips)
            fragment.binding.slidingButton.reset()
          } else {
            val activity = fragment.activity
            if (activity != null) {
              fragment.viewModel.confirmBill(activity)
            }
          }
        }
      }

      2 -> {
        // Unlike type 0, a null list empties the adapter, and the list's visibility is left alone.
        val list = p1 as List<OrderCostDetailBean>?
        val adapter = fragment.otherMoneyAdapter
        adapter.items.clear()
        if (list != null) {
          adapter.items.addAll(list)
        }

        adapter.notifyDataSetChanged()
      }

      3 -> {
        val state = p1 as PageState
        val activity = fragment.activity
        if (activity != null && activity is BaseActivity) {
          if (state == PageState.Loading) {
            activity.showLoading()
          } else {
            activity.dismissLoading()
          }
        }
      }

      else -> {
        fragment.binding.slidingButton.reset()
      }
    }
  }
}
