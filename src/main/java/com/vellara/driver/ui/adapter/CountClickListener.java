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
        // Action 0 reports to onStepClick and any other value reports to onTextEdited. Both get
        // the row position and the current count, with a null count sent as 0. Nothing happens if
        // the chosen callback is unset.
        switch (this.action) {
            case 0:
                Function2 function2 = this.adapter.onStepClick;
                if (function2 != null) {
                    Integer valueOf = Integer.valueOf(this.position);
                    Integer count = this.bean.getCount();
                    function2.invoke(valueOf, Integer.valueOf(count != null ? count.intValue() : 0));
                    return;
                }
                return;
            default:
                Function2 function22 = this.adapter.onTextEdited;
                if (function22 != null) {
                    Integer valueOf2 = Integer.valueOf(this.position);
                    Integer count2 = this.bean.getCount();
                    function22.invoke(valueOf2, Integer.valueOf(count2 != null ? count2.intValue() : 0));
                    return;
                }
                return;
        }
    }
}
