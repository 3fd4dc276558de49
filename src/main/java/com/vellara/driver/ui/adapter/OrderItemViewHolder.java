/*
 * Row holder for OrderListAdapter built on an OrderDetailBaseBinding2, passing its root to
 * RecyclerView and keeping the binding and adapter for use when the row is bound.
 */
package com.vellara.driver.ui.adapter;

import app.ui.binding.OrderDetailBaseBinding2;

import androidx.recyclerview.widget.RecyclerView;

public final class OrderItemViewHolder extends RecyclerView.ViewHolder {
    public final OrderListAdapter listener;
    public final OrderDetailBaseBinding2 binding;

    public OrderItemViewHolder(OrderListAdapter orderListAdapter, OrderDetailBaseBinding2 orderDetailBaseBinding) {
        super(orderDetailBaseBinding.getRoot());
        this.listener = orderListAdapter;
        this.binding = orderDetailBaseBinding;
    }
}
