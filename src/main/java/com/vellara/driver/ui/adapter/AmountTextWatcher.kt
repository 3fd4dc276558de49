package com.vellara.driver.ui.adapter

import android.text.Editable
import android.text.TextWatcher

/**
 * Reports edits of one row's amount field using the position captured when the row was bound.
 */
class AmountTextWatcher(
    val holder: FeeItemViewHolder,
    val adapter: OrderCostAdapter,
    val position: Int
) : TextWatcher {
    override fun beforeTextChanged(
        sequence: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        sequence: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(editable: Editable) {
        // Only edits made while the field has focus are reported, so setText calls made without
        // focus do not reach onTextEdited.
        if (holder.binding.moneyValueInput.hasFocus()) {
            adapter.onTextEdited?.invoke(position, holder.binding.moneyValueInput.text.toString())
        }
    }
}
