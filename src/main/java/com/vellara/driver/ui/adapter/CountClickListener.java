package com.vellara.driver.ui.adapter;

import android.view.View;

import com.vellara.driver.bean.OrderCostDetailBean;

import kotlin.jvm.functions.Function2;

public final class CountClickListener implements View.OnClickListener {
    public final int action;
    public final OrderCostAdapter adapter;
    public final int position;
    public final OrderCostDetailBean bean;

    public CountClickListener(OrderCostAdapter orderCostAdapter, int i, OrderCostDetailBean orderCostDetailBean, int i2) {
        this.action = i2;
        this.adapter = orderCostAdapter;
        this.position = i;
        this.bean = orderCostDetailBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 (the increase button) reports isAdd true to onStepClick, and any other value
        // reports isAdd false. Nothing happens if the callback is unset.
        Function2 function2 = this.adapter.onStepClick;
        if (function2 != null) {
            function2.invoke(Integer.valueOf(this.position), Boolean.valueOf(this.action == 0));
        }
    }
}
