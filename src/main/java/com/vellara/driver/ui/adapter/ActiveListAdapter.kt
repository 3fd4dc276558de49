/*
 * Shows a list of activity entries in a RecyclerView, one data-bound row per ActivityV2Bean. The
 * adapter keeps its own copy of the items in _dataList. It is filled from the constructor and
 * later replaced wholesale by updateData. onCreateViewHolder inflates item_active_layout into a
 * BindingHolder, and onBindViewHolder hands the item at that position to BindingHolder.bindData.
 * bindData fills the row's views and sets a click that opens the activity detail through H5Helper.
 * A null list, at construction or on update, leaves the adapter empty.
 */
package com.vellara.driver.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vellara.driver.R
import com.vellara.driver.bean.ActivityV2Bean
import com.vellara.driver.databinding.ItemActiveLayoutBinding
import com.vellara.driver.util.H5Helper
import com.vellara.driver.util.StringUtils

class ActiveListAdapter(
    data: List<ActivityV2Bean>?,
) : RecyclerView.Adapter<ActiveListAdapter.BindingHolder>() {

    /**
     * Copies the given items, so later adds or removals on the caller's list are not seen until
     * updateData is called; null gives an empty list.
     */
    private val _dataList = mutableListOf<ActivityV2Bean>().apply {
        if (data != null) {
            addAll(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        //加载布局文件
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches each row to the parent itself.
        val binding =
            DataBindingUtil.inflate<ItemActiveLayoutBinding>(
                inflater,
                R.layout.item_active_layout,
                parent,
                false
            )
        return BindingHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val orderData = _dataList[position]
        holder.bindData(orderData, position)
    }

    override fun getItemCount(): Int {
        return _dataList.size
    }


    inner class BindingHolder(binding: ItemActiveLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var binding: ItemActiveLayoutBinding = binding

        /**
         * Each optional text view is set to VISIBLE or GONE on every bind, not only hidden. A
         * recycled row may still carry the visibility of the item it showed before. Null strings
         * become empty text.
         */
        fun bindData(data: ActivityV2Bean, position: Int) {

            val context = binding.root.context

            //Act New ----------------------------------------
            binding.actNew.visibility =
                if (!TextUtils.isEmpty(data.taskCycleTag)) View.VISIBLE else View.GONE
            binding.actNew.text = data.taskCycleTag ?: ""

            //Act Name ----------------------------------------
            binding.actName.visibility =
                if (!TextUtils.isEmpty(data.activityName)) View.VISIBLE else View.GONE
            binding.actName.text = data.activityName ?: ""

            //Act Income Today ----------------------------------------
            if (data.activityType == 3) {
                // Today's income appears only when activityType is 3. For any other type the view
                // is hidden and its previous text is left as it was.
                binding.actIncomeToday.visibility = View.VISIBLE
                binding.actIncomeToday.text = data.incomeToday ?: ""
            } else {
                binding.actIncomeToday.visibility = View.GONE
            }

            //int schedule: 任务进行状态 1:任务进行中；其他:任务已完成

            // Act Status ----------------------------------------
            if (data.schedule == 1) {
                //1:任务进行中；
                binding.actStatus.text = context.getString(R.string.main_act_in_progress)
                binding.actStatus.background =
                    context.getDrawable(R.drawable.bg_active_statue_orange)
            } else {
                //任务已完成
                binding.actStatus.text = context.getString(R.string.main_act_finish)
                // Any schedule value other than 1 reaches this branch, so an unexpected value
                // shows the finished label on the green background.
                binding.actStatus.background = context.getDrawable(R.drawable.bg_active_statue_green)
            }

            //Act Content ----------------------------------------
            binding.actContent.visibility =
                if (!TextUtils.isEmpty(data.stageDescription)) View.VISIBLE else View.GONE
            binding.actContent.text = data.stageDescription ?: ""
            // This highlighted text replaces the plain text set just above. highlightText receives
            // the description, its highlight list (empty when null), the color_FF4735 colour and
            // 1.28f.
            binding.actContent.text = StringUtils.highlightText(
                data.stageDescription ?: "",
                data.stageDescriptionHighlights ?: listOf(),
                binding.root.context.getColor(R.color.color_FF4735),
                1.28f
            )

            // Act Period ----------------------------------------
            binding.actPeriod.visibility =
                if (!TextUtils.isEmpty(data.period)) View.VISIBLE else View.GONE
            binding.actPeriod.text = data.period ?: ""

            // Act Time ----------------------------------------
            binding.actTime.visibility =
                if (!TextUtils.isEmpty(data.activityEndTime)) View.VISIBLE else View.GONE
            binding.actTime.text = data.activityEndTime ?: ""

            // Act Process ----------------------------------------
            binding.actProcess.text = data.progress ?: ""

            // Act Max Price ----------------------------------------
            binding.actMaxPrice.visibility =
                if (!TextUtils.isEmpty(data.maximumAmountTag)) View.VISIBLE else View.GONE
            binding.actMaxPrice.text = data.maximumAmountTag ?: ""

            // Act Get Price ----------------------------------------
            binding.actGetPrice.visibility =
                if (!TextUtils.isEmpty(data.obtainingAmount)) View.VISIBLE else View.GONE
            // Unlike most other fields, the obtained amount is set only through highlightText,
            // with the same colour and factor as the description.
            binding.actGetPrice.text = StringUtils.highlightText(
                data.obtainingAmount ?: "",
                data.obtainingAmountHighlights ?: listOf(),
                binding.root.context.getColor(R.color.color_FF4735),
                1.28f
            )

            // listener ---------------------------------
            binding.root.setOnClickListener {
                // The listener captures this bind's data, so every rebind replaces it with the
                // current item's id and type.
                H5Helper.openActivityDetail(data.activityId, data.activityType)
            }
        }

    }

    /**
     * Replaces all items and then calls notifyDataSetChanged, which rebinds every visible row
     * rather than only the changed ones. Passing null clears the list.
     */
    fun updateData(dataList: List<ActivityV2Bean>?) {
        _dataList.clear()
        if (dataList != null) {
            _dataList.addAll(dataList)
        }
        notifyDataSetChanged()
    }
}
