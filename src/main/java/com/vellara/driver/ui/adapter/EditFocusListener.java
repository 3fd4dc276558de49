/*
 * Ties an amount TextWatcher to a fee row's input so that the watcher sees edits only while that
 * input has focus.
 */
package com.vellara.driver.ui.adapter;

import android.view.View;

public final class EditFocusListener implements View.OnFocusChangeListener {
    public final FeeItemViewHolder holder;
    public final AmountTextWatcher watcher;

    public EditFocusListener(FeeItemViewHolder feeItemViewHolder, AmountTextWatcher amountTextWatcher) {
        this.holder = feeItemViewHolder;
        this.watcher = amountTextWatcher;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        AmountTextWatcher amountTextWatcher = this.watcher;
        FeeItemViewHolder feeItemViewHolder = this.holder;
        // Adding on focus gain and removing on focus loss keeps a single copy of the watcher
        // attached during editing, and text set in code while the field is unfocused does not
        // reach it.
        if (hasFocus) {
            feeItemViewHolder.binding.moneyValueInput.addTextChangedListener(amountTextWatcher);
        } else {
            feeItemViewHolder.binding.moneyValueInput.removeTextChangedListener(amountTextWatcher);
        }
    }
}
