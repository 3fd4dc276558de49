/*
 * Shows vehicle types as rows with a checkbox, where the selection is a single VehicleTypeBean
 * matched by vehicleId rather than by object identity. The selection lives in currentSelected and
 * is set either by taps or by setCurrentSelected. Each tap toggles it and passes the result to the
 * listener registered with setOnCheckChangeListener. Checkbox states are computed only during
 * binding, so they follow currentSelected when rows are rebound, for example through updateData.
 */
package com.vellara.driver.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vellara.driver.R
import com.vellara.driver.bean.VehicleTypeBean
import com.vellara.driver.databinding.ItemHeatmapTypeBinding

class HeatMapTypeAdapter(data: List<VehicleTypeBean>?) :
    RecyclerView.Adapter<HeatMapTypeAdapter.BindingHolder>() {

    private val _dataList: MutableList<VehicleTypeBean> = mutableListOf()

    /**
     * Stays null until setOnCheckChangeListener is called. Taps still change currentSelected
     * without a listener.
     */
    private var checkChangeListener: ((VehicleTypeBean?) -> Unit)? = null
    /**
     * Holds the single selected type; null means no type is chosen.
     */
    private var currentSelected: VehicleTypeBean? = null

    init {
        data?.let {
            _dataList.addAll(it)
        }
    }

    fun setOnCheckChangeListener(checkChangeListener: (t: VehicleTypeBean?) -> Unit) {
        this.checkChangeListener = checkChangeListener
    }


    class BindingHolder(var binding: ItemHeatmapTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        return BindingHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_heatmap_type,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val bean = _dataList[position]
        holder.binding.tvName.text = bean.vehicleNameShow
        // Comparing ids lets a bean from a newly supplied list match a selection made on an object
        // from an earlier list.
        holder.binding.checkBox.isChecked = bean.vehicleId == currentSelected?.vehicleId
        holder.binding.root.setOnClickListener {
            // Tapping the selected type clears the selection, and tapping any other type replaces
            // it. For example, with id 2 selected, tapping id 2 gives null and tapping id 5 gives
            // id 5.
            if (bean.vehicleId == currentSelected?.vehicleId) {
                currentSelected = null
            } else {
                currentSelected = bean
            }
            // Gets the selected bean, or null when the tap cleared the selection.
            checkChangeListener?.invoke(currentSelected)
        }
    }

    override fun getItemCount(): Int {
        return _dataList.size
    }


    fun updateData(dataList: List<VehicleTypeBean>?) {
        _dataList.clear()
        dataList?.let {
            _dataList.addAll(it)
        }
        Log.d("NotifyDataSetChanged", "idp-->${_dataList}")
        notifyDataSetChanged()
    }

    /**
     * Changes only the stored selection. Checkboxes reflect it on their next bind.
     */
    fun setCurrentSelected(slt: VehicleTypeBean?) {
        currentSelected = slt
    }

}
