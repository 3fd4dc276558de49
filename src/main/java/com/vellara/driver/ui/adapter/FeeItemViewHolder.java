/*
 * Row holder for OrderCostAdapter on a MoneyInputBaseBinding; EditFocusListener and
 * WaiveClickListener reach this binding's moneyValueInput and unitView through it.
 */
package com.vellara.driver.ui.adapter;

import app.ui.binding.MoneyInputBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class FeeItemViewHolder extends RecyclerView.ViewHolder {
    public final OrderCostAdapter listener;
    public final MoneyInputBaseBinding binding;

    public FeeItemViewHolder(OrderCostAdapter orderCostAdapter, MoneyInputBaseBinding moneyInputBaseBinding) {
        super(moneyInputBaseBinding.getRoot());
        this.listener = orderCostAdapter;
        this.binding = moneyInputBaseBinding;
    }
}
