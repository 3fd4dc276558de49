/*
 * Lists an order's price lines, each showing message as the label, an optional tips line beneath
 * it, and formattedValue as the amount. Rows are built from a private copy of the given list.
 * updateData replaces that copy in full and then redraws every row.
 */
package com.vellara.driver.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vellara.driver.R
import com.vellara.driver.bean.OrderPriceDetailBean
import com.vellara.driver.databinding.ItemOrderDetailPriceListBinding

class OrderDetailPriceListAdapter(
    data: List<OrderPriceDetailBean>?,
) : RecyclerView.Adapter<OrderDetailPriceListAdapter.BindingHolder>() {

    private val _dataList: MutableList<OrderPriceDetailBean> = mutableListOf()

    /**
     * A null list at construction leaves the adapter empty, with getItemCount returning 0.
     */
    init {
        data?.let {
            _dataList.addAll(it)
        }
    }


    class BindingHolder(var binding: ItemOrderDetailPriceListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: OrderPriceDetailBean) {
            binding.priceLabel.text = data.message

            // An empty tips string hides the second label, and any other value shows it. Both
            // branches set visibility because a recycled holder may still carry the previous row's
            // state.
            if (data.tips.isEmpty()) {
                binding.priceLabel2.visibility = View.GONE
            } else {
                binding.priceLabel2.visibility = View.VISIBLE
                binding.priceLabel2.text = data.tips
            }
            // A null formattedValue shows as a blank amount.
            binding.tvPrice.text = data.formattedValue ?: ""
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        return BindingHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_order_detail_price_list,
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
        notifyDataSetChanged()
    }


}
