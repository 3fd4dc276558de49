/*
 * Applies per-row edits from the cost lists of OrderBillCheckFragment: the first argument is the
 * row position, the second a new fee string or a count. Types 0 to 2 act on the other costs and
 * the rest on the base costs. Fee edits write into the view model's list and then refresh the
 * total. Count changes go through updateCount and are dropped during fast repeated clicks.
 */
package com.vellara.driver.ui

import com.vellara.driver.util.ClickThrottle

class BillFeeEditCallback(
  val fragment: OrderBillCheckFragment,
  val type: Int,
) : (Any?, Any?) -> Unit {
  override fun invoke(p1: Any?, p2: Any?) {
    val position = p1 as Int
    when (type) {
      0 -> {
        // A null list skips the write, but the row is still refreshed and the total recomputed.
        val fee = p2 as String
        val list = fragment.viewModel.otherCostList.value
        if (list != null) {
          list[position]?.driverFee = fee
        }

        fragment.otherMoneyAdapter.notifyItemChanged(position)
        fragment.viewModel.refreshTotal()
      }

      1 -> {
        val count = p2 as Int
        if (!ClickThrottle.isFastClick()) {
          val list = fragment.viewModel.otherCostList.value
          fragment.updateCount(list, position, false, count, fragment.otherMoneyAdapter)
        }
      }

      2 -> {
        val count = p2 as Int
        if (!ClickThrottle.isFastClick()) {
          val list = fragment.viewModel.otherCostList.value
          fragment.updateCount(list, position, true, count, fragment.otherMoneyAdapter)
        }
      }

      3 -> {
        val fee = p2 as String
        val list = fragment.viewModel.baseCostList.value
        if (list != null) {
          list[position]?.driverFee = fee
        }

        fragment.baseMoneyAdapter.notifyItemChanged(position)
        fragment.viewModel.refreshTotal()
      }

      4 -> {
        val count = p2 as Int
        if (!ClickThrottle.isFastClick()) {
          val list = fragment.viewModel.baseCostList.value
          fragment.updateCount(list, position, false, count, fragment.baseMoneyAdapter)
        }
      }

      else -> {
        val count = p2 as Int
        if (!ClickThrottle.isFastClick()) {
          val list = fragment.viewModel.baseCostList.value
          fragment.updateCount(list, position, true, count, fragment.baseMoneyAdapter)
        }
      }
    }
  }
}
