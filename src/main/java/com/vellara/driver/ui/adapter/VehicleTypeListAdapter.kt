/*
 * Shows a list of VehicleTypeDTO rows in a RecyclerView, inflating each row from
 * item_select_layout through data binding. The adapter copies the caller's list into its own list,
 * so later changes to the caller's list are not shown until updateData replaces the contents. Each
 * row's selected look comes from the DTO's isSelected flag, which the adapter only reads. Row
 * clicks go to onItemClickHandler with the item and its position.
 */
package com.vellara.driver.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vellara.driver.R
import com.vellara.driver.bean.VehicleTypeDTO
import com.vellara.driver.databinding.ItemSelectLayoutBinding

/**
* 车型列表适配器
*/
class VehicleTypeListAdapter(
    data: List<VehicleTypeDTO>?,
    private val onItemClickHandler: OnItemClickHandler
) : RecyclerView.Adapter<VehicleTypeListAdapter.BindingHolder>() {

    /**
     * Backing list owned by the adapter; null input leaves it empty, so getItemCount returns 0.
     */
    private val _dataList: MutableList<VehicleTypeDTO> = mutableListOf()

    init {
        if (null != data) {
            _dataList.addAll(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding: ItemSelectLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_select_layout,
            parent,
            false
        )
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        holder.bindData(_dataList[position], position)
    }

    override fun getItemCount(): Int {
        return _dataList.size
    }

    inner class BindingHolder(
        var binding: ItemSelectLayoutBinding
    ) : RecyclerView.ViewHolder(binding.getRoot()) {
        
        fun bindData(data: VehicleTypeDTO, position: Int) {
            binding.tvName.text = data.vehicleName

            // Both branches set both views because holders are recycled; setting only one branch
            // would leave a reused row showing the previous item's selection.
            if (data.isSelected) {
                binding.container.isActivated = true
                binding.ivSlt.visibility = View.VISIBLE
            } else {
                binding.container.isActivated = false
                binding.ivSlt.visibility = View.GONE
            }

            // Sets the text again, this time turning a null vehicleName into an empty string.
            binding.tvName.text = data.vehicleName ?: ""
            // The listener is set again on each bind, so it reports the item currently bound to
            // this holder.
            binding.container.setOnClickListener { v -> onItemClickHandler.onItemClick(data, position) }
        }
    }

    /**
     * Replaces all contents; a null list just clears it, and notifyDataSetChanged redraws every
     * row.
     */
    fun updateData(dataList: List<VehicleTypeDTO>?) {
        _dataList.clear()
        if (null != dataList) {
            _dataList.addAll(dataList)
        }
        notifyDataSetChanged()
    }
    
    /**
     * 获取数据列表
     */
    fun getDataList(): List<VehicleTypeDTO> {
        // Returns the backing list itself under a read-only type, so callers see later updateData
        // changes.
        return _dataList
    }
}
