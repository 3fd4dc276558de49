/*
 * Row holder for OrderListAdapter built on a ServersInfoBaseBinding, passing its root to
 * RecyclerView and keeping the binding and adapter for use when the row is bound.
 */
package com.vellara.driver.ui.adapter;

import app.ui.binding.ServersInfoBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class CostItemViewHolder extends RecyclerView.ViewHolder {
    public final OrderListAdapter listener;
    public final ServersInfoBaseBinding binding;

    public CostItemViewHolder(OrderListAdapter orderListAdapter, ServersInfoBaseBinding serversInfoBaseBinding) {
        super(serversInfoBaseBinding.getRoot());
        this.listener = orderListAdapter;
        this.binding = serversInfoBaseBinding;
    }
}
