/*
 * Lists the driver's orders in two row styles chosen by each OrderData's timeType. REALTIME
 * entries get the in-service layout held by CostItemViewHolder, and all others get the
 * item_service_order layout held by OrderItemViewHolder. onBindViewHolder tells the rows apart by
 * holder class, so the holder types and view types must stay paired. Each bind creates fresh
 * PhoneClickListener and ServiceOrderClickListener objects, with mode 1 for the in-service row and
 * mode 0 for the other row. ServiceOrderClickListener relies on that mode to cast the holder
 * correctly.
 */
package com.vellara.driver.ui.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OrderDetailBaseBinding2
import app.ui.binding.ServersInfoBaseBinding
import com.vellara.driver.R
import com.vellara.driver.bean.OrderData
import com.vellara.driver.enums.OrderState
import com.vellara.driver.enums.OrderTimeType
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.DateUtils

class OrderListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<OrderData>()

    /**
     * Returning the raw timeType means onCreateViewHolder receives it as viewType and compares it
     * to OrderTimeType.REALTIME.type.
     */
    override fun getItemViewType(position: Int): Int {
        val data = items[position]
        return data.timeType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is CostItemViewHolder) {
            val data = items[position]
            val e = holder.binding
            e.tipsSubText.text = data.vehicleTypeDesc ?: ""
            val drawable = CommonHelper2.getSubBusinessIcon(data.subtype)
            e.tipsSubText.setCompoundDrawables(drawable, null, null, null)
            // the first three order states show the waiting view
            when(data.orderState.ordinal){
                0, 1, 2 ->{
                    e.inImage.setImageResource(R.mipmap.icon_waiting)
                    // Waiting time is the gap since dispatchedTime in milliseconds, divided by
                    // 60000. For example, 420000 ms gives 7 minutes, which passes the check below,
                    // while 360000 ms gives 6 and keeps the plain waiting text.
                    val diff = DateUtils.getTimeDiffMillis(data.dispatchedTime)
                    val minute = diff / 60000
                    if(minute > 6){
                        val ctx = e.root.context
                        val pre = ctx.getString(R.string.main_order_trip_in_waited)
                        val num: String = minute.toString()
                        val end: String = ctx.getString(R.string.main_order_trip_in_minute)
                        val template = pre + num + end

                        val builder = SpannableStringBuilder(template)
                        // The span covers exactly the minute digits: if the prefix has 5
                        // characters and num is "12", start is 5 and end is 7. EXCLUSIVE_EXCLUSIVE
                        // keeps text inserted at either edge from being styled.
                        val startIndex = pre.length
                        val endIndex = startIndex + num.length

                        builder.setSpan(
                            ForegroundColorSpan(ctx.getColor(R.color.color_FF5E36)),
                            startIndex, endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val numSizeSp = 22f
                        // With the dip flag set, AbsoluteSizeSpan reads 22 as density-independent
                        // pixels, so the number is enlarged the same on every screen density.
                        builder.setSpan(
                            AbsoluteSizeSpan(numSizeSp.toInt(), true),
                            startIndex, endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        e.infoText.text = builder
                        // Both views are shown only past the 6-minute threshold, and every other
                        // branch hides them, which resets rows reused from a long-waiting order.
                        e.vipText.visibility = View.VISIBLE
                        e.tipsText.visibility = View.VISIBLE
                    }else{
                        e.vipText.visibility = View.GONE
                        e.tipsText.visibility = View.GONE
                        e.infoText.text = e.root.context.getString(R.string.main_order_trip_in_waiting)
                    }
                }
                else -> {
                    e.inImage.setImageResource(R.mipmap.icon_serving)
                    e.vipText.visibility = View.GONE
                    e.tipsText.visibility = View.GONE
                    e.infoText.text = e.root.context.getString(R.string.main_order_trip_in_progress)
                }
            }
            // A vip value of 2 is the only one that shows callText; any other value hides it,
            // including on a recycled row.
            when (data.vip) {
                2 -> {
                    e.callText.visibility = View.VISIBLE
                }
                else -> {
                    e.callText.visibility = View.GONE
                }

            }
            // Mode 1 matches this CostItemViewHolder; ServiceOrderClickListener casts the holder
            // by mode, so a mismatch would throw when tapped.
            val clickListener = PhoneClickListener(data, 1)
            e.vipText.setOnClickListener(clickListener)
            val clickListener2 = ServiceOrderClickListener(holder.listener, data, holder, 1)
            e.titleText.setOnClickListener(clickListener2)
        } else if (holder is OrderItemViewHolder) {
            val data = items[position]
            val e = holder.binding

            e.statusText.text = data.vehicleTypeDesc ?: ""
            val drawable = CommonHelper2.getSubBusinessIcon(data.subtype)
            e.statusText.setCompoundDrawables(drawable, null, null, null)

            when (data.vip) {
                2 -> {
                    e.actionText.visibility = View.VISIBLE
                }
                else -> {
                    e.actionText.visibility = View.GONE
                }

            }

            e.plateText.text = data.userTimeDayText
            e.priceText.text = data.userTimeText
            e.startTimeText.text = data.estimatedDistance
            e.endPlaceText.text = data.incomeType

            // Currency and fee are joined with no separator, so the text reads as the currency
            // string directly followed by the fee.
            e.startPlaceText.text = data.currency + data.driverTotalFee
            e.distanceText.text = data.startAddress
            e.carTypeText.text = data.endAddress
            val customsInfo = data.clearancePortName
            val divider5 = e.divider5
            val divider4 = e.divider4
            val remarkText = e.endTimeText
            val ctx = e.root.context
            // The port text and both dividers show or hide together; the text is the way label and
            // the port name joined by a bullet.
            if(!customsInfo.isNullOrEmpty()){
                remarkText.visibility = View.VISIBLE
                divider5.visibility = View.VISIBLE
                divider4.visibility = View.VISIBLE
                remarkText.text = "${ctx.getString(R.string.main_order_way_label)}\u2022${data.clearancePortName}"
            }else{
                remarkText.visibility = View.GONE
                divider5.visibility = View.GONE
                divider4.visibility = View.GONE
            }

            val tips = data.serviceTips
            val remarkLabel = e.remarkText
            remarkLabel.text = tips

            // Color, background and icon all come from the order's own serviceTips fields, and
            // they are applied only when there is tip text.
            if (data.serviceTips.isNotEmpty()) {
                e.tipsLayout.visibility = View.VISIBLE
                remarkLabel.setTextColor(data.serviceTipsColor)
                e.tipsLayout.setBackgroundResource(data.serviceTipsbg)
                val leftIcon = ctx.getDrawable(data.serviceTipsIcon)
                // setCompoundDrawables draws using the bounds already set on the drawable, so the
                // icon is sized to 14dp in pixels. The value is rounded by adding 0.5 before
                // truncating: at density 2.75, 38.5 plus 0.5 gives 39.
                leftIcon?.setBounds(
                    0,
                    0,
                    (14f * ctx.resources.displayMetrics.density + 0.5f).toInt(),
                    (14f * ctx.resources.displayMetrics.density + 0.5f).toInt()
                )
                remarkLabel.setCompoundDrawables(
                    leftIcon,
                    null,
                    null,
                    null
                )
            } else {
                e.tipsLayout.visibility = View.GONE
            }

            val clickListener3 = PhoneClickListener(data, 0)
            e.orderNoText.setOnClickListener(clickListener3)
            val clickListener2 = ServiceOrderClickListener(holder.listener, data, holder, 0)
            e.driverNameText.setOnClickListener(clickListener2)
            // SUBMIT and CONFIRM show the check button, while the other listed states, the
            // cancelled ones included, show continue.
            when(data.orderState){
                OrderState.SUBMIT, OrderState.CONFIRM -> {
                    e.driverNameText.setText(R.string.main_order_btn_check)
                    e.driverNameText.setBackgroundResource(R.drawable.bg_next_click)
                }
                OrderState.SET_OUT, OrderState.ARRIVE, OrderState.DRIVING,
                OrderState.WAIT_PAY, OrderState.PAYED, OrderState.DELIVERED,
                OrderState.CANCEL_BY_DRIVER, OrderState.CANCEL_BY_CS, OrderState.CANCEL_BY_USER -> {
                    e.driverNameText.setText(R.string.main_order_btn_continue)
                    e.driverNameText.setBackgroundResource(R.drawable.bg_btn_service)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Only REALTIME maps to the in-service layout; every other view type, including unknown
        // ones, falls to item_service_order.
        if (viewType == OrderTimeType.REALTIME.type) {
            val inflater = LayoutInflater.from(parent.context)
            val binding: ServersInfoBaseBinding =
                DataBindingUtil.inflate<ServersInfoBaseBinding>(inflater, R.layout.item_service_order_inservice, parent, false)!!
            return CostItemViewHolder(this, binding)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding: OrderDetailBaseBinding2 =
                DataBindingUtil.inflate<OrderDetailBaseBinding2>(inflater, R.layout.item_service_order, parent, false)!!
            return OrderItemViewHolder(this, binding)
        }
    }

}
