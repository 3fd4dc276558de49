/*
 * Toggles whether one fee line is waived, rewrites the row's amount and button label to match, and
 * reports the new amount with the row position to the adapter's onTextEdited callback.
 */
package com.vellara.driver.ui.adapter;

import android.view.View;

import app.drawable.StringRes;

import com.vellara.driver.bean.OrderCostDetailBean;
import com.vellara.driver.util.VellaraDriverHelper;

import kotlin.jvm.functions.Function2;

public final class WaiveClickListener implements View.OnClickListener {
    public final OrderCostDetailBean cost;
    public final FeeItemViewHolder holder;
    public final OrderCostAdapter adapter;
    public final int position;

    public WaiveClickListener(OrderCostDetailBean orderCostDetailBean, FeeItemViewHolder feeItemViewHolder, OrderCostAdapter orderCostAdapter, int i) {
        this.cost = orderCostDetailBean;
        this.holder = feeItemViewHolder;
        this.adapter = orderCostAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrderCostDetailBean orderCostDetailBean = this.cost;
        // The flag is flipped first and the fee is derived from the new flag: waived sets "0",
        // unwaived restores getOldDriverFee. For example, with old fee 25 and not waived, a click
        // gives waived and fee "0"; a second click gives fee 25 again.
        orderCostDetailBean.setWaived(!orderCostDetailBean.isWaived());
        orderCostDetailBean.setDriverFee(orderCostDetailBean.isWaived() ? "0" : orderCostDetailBean.getOldDriverFee());
        FeeItemViewHolder feeItemViewHolder = this.holder;
        feeItemViewHolder.binding.moneyValueInput.setText(String.valueOf(orderCostDetailBean.getDriverFee()));
        // The label names the opposite action: a waived line shows the restore text, an active
        // line shows the waive text.
        feeItemViewHolder.binding.unitView.setText(orderCostDetailBean.isWaived() ? VellaraDriverHelper.INSTANCE.getApplication().getString(StringRes.order_bill_check_restore) : VellaraDriverHelper.INSTANCE.getApplication().getString(StringRes.order_bill_check_waive));
        OrderCostAdapter orderCostAdapter = this.adapter;
        Function2 function2 = orderCostAdapter.onTextEdited;
        // Skipped when onTextEdited is unset, leaving only the bean and the row's views changed.
        if (function2 != null) {
            function2.invoke(Integer.valueOf(this.position), String.valueOf(orderCostDetailBean.getDriverFee()));
        }
    }
}
