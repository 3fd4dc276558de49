/*
 * Shows DistrictBean entries as rows that mark selected items with an activated container and a
 * visible check icon, and passes taps to the handler given at construction. The adapter copies
 * each incoming list into its own mutable list, both at construction and in updateData. Later
 * changes to the caller's list therefore do not reach the rows until updateData is called again.
 * The handler decides what a tap means, since nothing in this adapter writes the selected flag.
 */
package com.vellara.driver.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vellara.driver.R
import com.vellara.driver.bean.DistrictBean
import com.vellara.driver.databinding.ItemSelectLayoutBinding
import com.vellara.driver.util.ClickHelper

class DistrictListAdapter(
    data: List<DistrictBean>?,
    private val onItemClickHandler: OnItemClickHandler
) :
    RecyclerView.Adapter<DistrictListAdapter.BindingHolder>() {

    /**
     * The adapter owns this list. A null input at construction or in updateData leaves it empty,
     * so getItemCount returns 0.
     */
    private val _dataList: MutableList<DistrictBean> = mutableListOf()


    init {
        data?.let {
            _dataList.addAll(it)
        }
    }

    interface OnItemClickHandler {
        fun onItemClick(item: DistrictBean, position: Int)
    }


    inner class BindingHolder(var binding: ItemSelectLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: DistrictBean, position: Int) {

            binding.tvName.text = data.adName
            // Both branches set activated and visibility because holders are recycled. A holder
            // last bound to a selected item would otherwise keep its highlight and check icon.
            if (data.selected) {
                binding.container.isActivated = true
                binding.ivSlt.visibility = View.VISIBLE
            } else {
                binding.container.isActivated = false
                binding.ivSlt.visibility = View.GONE
            }
            binding.container.setOnClickListener {
                // Taps for which ClickHelper.isFastDoubleClick returns true are ignored and never
                // reach the handler.
                if (!ClickHelper.isFastDoubleClick()) {
                    onItemClickHandler.onItemClick(data, position)
                }
            }

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        return BindingHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_select_layout,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        holder.bindData(_dataList[position], position)
    }

    override fun getItemCount(): Int {
        return _dataList.size
    }

    fun updateData(dataList: List<DistrictBean>?) {
        _dataList.clear()
        dataList?.let {
            _dataList.addAll(it)
        }
        // Every row is redrawn, because the whole list has just been replaced.
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list rather than a copy, so it reflects later updateData calls.
     */
    fun getDataList(): List<DistrictBean> {
        return _dataList
    }

}
