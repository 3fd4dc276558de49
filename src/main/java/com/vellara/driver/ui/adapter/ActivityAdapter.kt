/*
 * Shows activity entries as rows of item_active_layout, reading each ActivityV2Bean from the
 * public items list by position. Binding follows one pattern for most fields: a null or empty
 * value hides its view, and any other value shows it as text. Type, schedule and highlight fields
 * choose extra styling. Each row's tap goes to an ActionClickListener built from the bound entry
 * and the number 9. Nothing here notifies the adapter, so whoever changes items must do that.
 */
package com.vellara.driver.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.vellara.driver.databinding.ItemActiveLayoutBinding
import com.vellara.driver.R
import com.vellara.driver.bean.ActivityV2Bean
import com.vellara.driver.util.CommonHelper
import app.dialog.ActionClickListener

class ActivityAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<ActivityV2Bean>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever returns a TextItemViewHolder, and it
        // assigns binding there before the holder can be bound.
        val textHolder = holder as TextItemViewHolder
        val data = items[position]
        val e = textHolder.binding
        val ctx = e.root.context

        val time = data.taskCycleTag
        e.actNew.visibility = if (time.isNullOrEmpty()) View.GONE else View.VISIBLE
        e.actNew.text = time ?: ""

        val period = data.activityName
        e.actName.visibility = if (period.isNullOrEmpty()) View.GONE else View.VISIBLE
        e.actName.text = period ?: ""

        val activityType = data.activityType
        // Only activityType 3 shows today's income, and null or any other value hides it; the else
        // branch is needed so a recycled row from a type-3 entry does not keep its income visible.
        if(activityType != null && activityType == 3){
            e.actIncomeToday.visibility = View.VISIBLE
            val incomeToday = data.incomeToday
            e.actIncomeToday.text = incomeToday ?: ""
        }else{
            e.actIncomeToday.visibility = View.GONE
        }

        val progressState = data.schedule
        // A schedule of 1 means in progress, with the orange badge; null or any other value falls
        // to finished, with the green badge.
        if(progressState != null && progressState == 1){
            e.actStatus.text = ctx.getString(R.string.main_act_in_progress)
            e.actStatus.background = ctx.getDrawable(R.drawable.bg_active_statue_orange)
        }else{
            e.actStatus.text = ctx.getString(R.string.main_act_finish)
            e.actStatus.background = ctx.getDrawable(R.drawable.bg_active_statue_green)
        }

        val startText = data.stageDescription
        e.actContent.visibility = if (startText.isNullOrEmpty()) View.GONE else View.VISIBLE
        e.actContent.text = startText ?: ""

        // highlightText gets the plain stage text, the red color and the highlight list, which is
        // an empty list when the entry has none.
        e.actContent.text = CommonHelper.highlightText(
            startText ?: "", ctx.getColor(
                R.color.color_FF4735
            ), data.stageDescriptionHighlights ?: listOf()
        )

        val incomeRange = data.period
        e.actPeriod.visibility = if (incomeRange.isNullOrEmpty()) View.GONE else View.VISIBLE
        e.actPeriod.text = incomeRange ?: ""

        val settleText = data.activityEndTime
        e.actTime.visibility = if (settleText.isNullOrEmpty()) View.GONE else View.VISIBLE
        e.actTime.text = settleText ?: ""

        // Unlike the fields around it, progress never hides its view; a null value just shows as
        // empty text.
        val maxText = data.progress ?: ""
        e.actProcess.text = maxText

        val statueText = data.maximumAmountTag
        e.actMaxPrice.visibility = if (statueText.isNullOrEmpty()) View.GONE else View.VISIBLE
        e.actMaxPrice.text = statueText ?: ""

        val name = data.obtainingAmount
        e.actGetPrice.visibility = if (name.isNullOrEmpty()) View.GONE else View.VISIBLE
        val nameText = (name ?: "")
        e.actGetPrice.text = CommonHelper.highlightText(
            nameText, ctx.getColor(
                R.color.color_FF4735
            ), data.obtainingAmountHighlights ?: listOf()
        )

        val clickListener = ActionClickListener(data, 9)
        e.root.setOnClickListener(clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemActiveLayoutBinding =
            DataBindingUtil.inflate<ItemActiveLayoutBinding>(inflater, R.layout.item_active_layout, parent, false)!!
        val view = binding.root
        val holder = TextItemViewHolder(view)
        holder.binding = binding
        return holder
    }
}
