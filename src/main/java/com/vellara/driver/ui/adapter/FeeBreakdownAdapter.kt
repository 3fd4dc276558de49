/*
 * Lists the fee lines of an order, taking each row's label from message and its amount from
 * formattedValue. The given list is copied in at construction. updateData replaces that copy
 * wholesale, logs the new contents and redraws every row.
 */
package com.vellara.driver.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vellara.driver.R
import com.vellara.driver.bean.OrderPriceDetailBean
import com.vellara.driver.databinding.ItemFeeBreakdowBinding

class FeeBreakdownAdapter(
    data: List<OrderPriceDetailBean>?,
) :
    RecyclerView.Adapter<FeeBreakdownAdapter.BindingHolder>() {

    private val _dataList: MutableList<OrderPriceDetailBean> = mutableListOf()


    init {
        data?.let {
            _dataList.addAll(it)
        }
    }


    /**
     * This holder is nested rather than inner because binding reads only the bean and needs no
     * adapter state.
     */
    class BindingHolder(var binding: ItemFeeBreakdowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: OrderPriceDetailBean) {

            binding.tvFeeBreakdownLabel.text = data.message
            // A null formattedValue falls back to an empty string, so the row keeps its label with
            // a blank amount.
            binding.tvFeeBreakdownValue.text = data.formattedValue ?: ""


        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        return BindingHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_fee_breakdow,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        holder.bindData(_dataList[position])
    }

    override fun getItemCount(): Int {
        return _dataList.size
    }

    fun updateData(dataList: List<OrderPriceDetailBean>?) {
        _dataList.clear()
        dataList?.let {
            _dataList.addAll(it)
        }
        // Logs the full new list under the tag NotifyDataSetChanged just before the redraw.
        Log.d("NotifyDataSetChanged", "idp-->${_dataList}")
        notifyDataSetChanged()
    }

}
