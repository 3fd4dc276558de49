/*
 * Shows DistrictBean, ModelSettingItemDto or VehicleTypeDTO rows in one shared item layout. The
 * secondary constructor used fixes mode: a DistrictSelectListener gives 0, a ModeSettingCallback
 * gives 1 and a HostCallback gives 2. Each bind marks a selected row by activating its container
 * and showing the check view. It then attaches an ItemClickListener whose kind equals mode, and
 * that listener casts owner back to the matching type. Rows are replaced through
 * submitSelectedItems and are cast to the mode's bean type at bind.
 */
package com.vellara.driver.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vellara.driver.bean.DistrictBean
import com.vellara.driver.bean.ModelSettingItemDto
import com.vellara.driver.bean.VehicleTypeDTO
import com.vellara.driver.ui.ModeSettingCallback
import com.vellara.driver.databinding.ItemSelectLayoutBinding
import app.drawable.LayoutIds
import shared.HostCallback

/**
 * The primary constructor is private, so mode can only be set together with an owner of the
 * matching type.
 */
class SelectionAdapter private constructor(
    val mode: Int,
    val owner: Any
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every entry must be of the type for mode, or onBindViewHolder throws ClassCastException.
     */
    val items = ArrayList<Any>()

    /** Replaces the rows with list; animate redraws them as item changes instead of a full reset. */
    fun submitSelectedItems(list: Collection<Any>, animate: Boolean = true) {
        // With animate, an unchanged size redraws rows in place: 5 old and 5 new rows call
        // notifyItemRangeChanged(0, 5), while 5 old and 3 new rows call notifyDataSetChanged.
        val oldSize = items.size
        items.clear()
        items.addAll(list)
        if (animate && oldSize == items.size) notifyItemRangeChanged(0, oldSize) else notifyDataSetChanged()
    }

    /**
     * Mode 2 routes taps to ItemClickListener kind 2, which further requires the HostCallback's
     * host to be a ModeSettingActivity.
     */
    constructor(owner: HostCallback) : this(2, owner)

    constructor(owner: ModeSettingCallback) : this(1, owner)

    constructor(owner: DistrictSelectListener) : this(0, owner)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored; all three holders inflate the same item_select_layout and differ
        // only in class, which onBindViewHolder casts to by mode.
        return when (mode) {
            //地址
            0 -> AddressItemViewHolder(
                this,
                DataBindingUtil.inflate<ItemSelectLayoutBinding>(
                    LayoutInflater.from(parent.context),
                    LayoutIds.item_select_layout,
                    parent, false
                )!!
            )

            // 选单设置
            1 -> PriceItemViewHolder(
                this,
                DataBindingUtil.inflate<ItemSelectLayoutBinding>(
                    LayoutInflater.from(parent.context),
                    LayoutIds.item_select_layout,
                    parent, false
                )!!
            )

            else -> DriverItemViewHolder(
                this,
                DataBindingUtil.inflate<ItemSelectLayoutBinding>(
                    LayoutInflater.from(parent.context),
                    LayoutIds.item_select_layout,
                    parent, false
                )!!
            )
        }
    }

    /**
     * Each mode shows one row per entry in items.
     */
    override fun getItemCount(): Int {
        return when (mode) {
            0 -> items.size
            1 -> items.size
            else -> items.size
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (mode) {
            0 -> {
                val viewHolder = holder as AddressItemViewHolder
                val bean = items[position] as DistrictBean
                val binding = viewHolder.binding
                binding.tvName.text = bean.adName
                val checkView = binding.ivSlt
                val itemLayout = binding.container
                // Both states are written, because a recycled row may still carry the previous
                // row's activation and check.
                if (bean.selected) {
                    itemLayout.isActivated = true
                    checkView.visibility = View.VISIBLE
                } else {
                    itemLayout.isActivated = false
                    checkView.visibility = View.GONE
                }
                // Kind 0 sends the tap to the owner's onDistrictSelected with this bean and the
                // position captured at this bind.
                itemLayout.setOnClickListener(ItemClickListener(viewHolder.listener, bean, position, 0))
            }

            // 选单设置
            1 -> {
                val viewHolder = holder as PriceItemViewHolder
                val dto = items[position] as ModelSettingItemDto
                val binding = viewHolder.binding
                binding.tvName.text = dto.message
                val checkView = binding.ivSlt
                val itemLayout = binding.container
                if (dto.isSelected) {
                    itemLayout.isActivated = true
                    checkView.visibility = View.VISIBLE
                } else {
                    itemLayout.isActivated = false
                    checkView.visibility = View.GONE
                }
                // This second assignment decides the text, showing a null message as empty.
                binding.tvName.text = dto.message ?: ""
                itemLayout.setOnClickListener(ItemClickListener(viewHolder.listener, dto, position, 1))
            }

            else -> {
                val viewHolder = holder as DriverItemViewHolder
                val dto = items[position] as VehicleTypeDTO
                val binding = viewHolder.binding
                binding.tvName.text = dto.vehicleName
                val checkView = binding.ivSlt
                val itemLayout = binding.container
                if (dto.isSelected) {
                    itemLayout.isActivated = true
                    checkView.visibility = View.VISIBLE
                } else {
                    itemLayout.isActivated = false
                    checkView.visibility = View.GONE
                }
                binding.tvName.text = dto.vehicleName ?: ""
                // Kind 2 flips this DTO and republishes the selected vehicle ids through the
                // owner's host activity.
                itemLayout.setOnClickListener(ItemClickListener(viewHolder.listener, dto, position, 2))
            }
        }
    }
}
