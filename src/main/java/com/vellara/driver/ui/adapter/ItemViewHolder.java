/*
 * Row holder that takes a ready view and leaves its LabelValueBaseBinding null until code assigns
 * it after construction.
 */
package com.vellara.driver.ui.adapter;

import app.ui.binding.LabelValueBaseBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public LabelValueBaseBinding binding;

    public ItemViewHolder(View view) {
        super(view);
    }
}
