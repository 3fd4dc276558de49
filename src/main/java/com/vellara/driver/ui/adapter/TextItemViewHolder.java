/*
 * Row holder that takes a ready view; its ItemActiveLayoutBinding stays null until assigned after
 * construction.
 */
package com.vellara.driver.ui.adapter;

import com.vellara.driver.databinding.ItemActiveLayoutBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class TextItemViewHolder extends RecyclerView.ViewHolder {
    public ItemActiveLayoutBinding binding;

    public TextItemViewHolder(View view) {
        super(view);
    }
}
