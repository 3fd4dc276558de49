/*
 * Lists OrderPriceDetailBean rows as label/value pairs. kind is fixed at construction and chooses
 * one layout for every row: 0 uses the fee breakdown layout, and any other value uses the order
 * detail layout, which adds a tips line. items is typed Any, but each entry is cast to
 * OrderPriceDetailBean at bind, so any other type throws there. Nothing here notifies the adapter
 * when items changes, so whoever fills it must.
 */
package com.vellara.driver.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vellara.driver.bean.OrderPriceDetailBean
import app.ui.binding.FeeItemBaseBinding
import app.ui.binding.LabelValueBaseBinding
import app.drawable.LayoutIds

class PriceDetailAdapter(val kind: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<Any>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored; only the constructor's kind decides the holder and layout.
        when (kind) {
            0 -> {
                val binding = DataBindingUtil.inflate<FeeItemBaseBinding>(
                    LayoutInflater.from(parent.context),
                    LayoutIds.item_fee_breakdow,
                    parent, false
                )!!
                // The binding is stored on the holder after construction, so onBindViewHolder can
                // reach its views.
                return DistrictItemViewHolder(binding.root).apply {
                    this.binding = binding
                }
            }

            else -> {
                val binding = DataBindingUtil.inflate<LabelValueBaseBinding>(
                    LayoutInflater.from(parent.context),
                    LayoutIds.item_order_detail_price_list,
                    parent, false
                )!!
                return ItemViewHolder(binding.root).apply {
                    this.binding = binding
                }
            }
        }
    }

    /**
     * Both kinds show exactly one row per entry in items.
     */
    override fun getItemCount(): Int {
        return when (kind) {
            0 -> items.size
            else -> items.size
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (kind) {
            0 -> {
                val viewHolder = holder as DistrictItemViewHolder
                val bean = items[position] as OrderPriceDetailBean
                val binding = viewHolder.binding
                binding.feeBreakdownLabelView.text = bean.message
                // A null formattedValue shows as empty text.
                binding.feeBreakdownValueView.text = bean.formattedValue ?: ""
            }

            else -> {
                val viewHolder = holder as ItemViewHolder
                val bean = items[position] as OrderPriceDetailBean
                val binding = viewHolder.binding
                binding.labelView.text = bean.message
                val tipsView = binding.hintView
                // Visibility is set in both branches, because a recycled holder may still show the
                // tips line from an earlier row.
                if (bean.tips.length == 0) {
                    tipsView.visibility = View.GONE
                } else {
                    tipsView.visibility = View.VISIBLE
                    tipsView.text = bean.tips
                }
                binding.valueView.text = bean.formattedValue ?: ""
            }
        }
    }
}
