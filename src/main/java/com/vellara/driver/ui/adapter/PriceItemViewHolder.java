package com.vellara.driver.ui.adapter;

import app.ui.binding.ItemSelectBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the owning adapter and the row binding. The item view is the binding's root.
 */
public final class PriceItemViewHolder extends RecyclerView.ViewHolder {
    public final SelectionAdapter listener;
    public final ItemSelectBaseBinding binding;

    public PriceItemViewHolder(SelectionAdapter selectionAdapter, ItemSelectBaseBinding itemSelectBaseBinding) {
        super(itemSelectBaseBinding.root);
        this.listener = selectionAdapter;
        this.binding = itemSelectBaseBinding;
    }
}
