/*
 * Row holder for a SelectionAdapter list: the ItemSelectLayoutBinding's root becomes the item
 * view, and the binding and adapter are kept so row-binding code can reach both.
 */
package com.vellara.driver.ui.adapter;

import com.vellara.driver.databinding.ItemSelectLayoutBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PriceItemViewHolder extends RecyclerView.ViewHolder {
    public final SelectionAdapter listener;
    public final ItemSelectLayoutBinding binding;

    public PriceItemViewHolder(SelectionAdapter selectionAdapter, ItemSelectLayoutBinding itemSelectBaseBinding) {
        super(itemSelectBaseBinding.getRoot());
        this.listener = selectionAdapter;
        this.binding = itemSelectBaseBinding;
    }
}
