/*
 * Row holder that takes a ready view; its FeeItemBaseBinding is not set here and stays null until
 * assigned after construction.
 */
package com.vellara.driver.ui.adapter;

import app.ui.binding.FeeItemBaseBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DistrictItemViewHolder extends RecyclerView.ViewHolder {
    public FeeItemBaseBinding binding;

    public DistrictItemViewHolder(View view) {
        super(view);
    }
}
