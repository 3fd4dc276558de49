/*
 * Lists the driver's current service orders in a RecyclerView and picks one of two row layouts for
 * each order from its time type. Realtime orders get a compact in-service row that shows the
 * waiting or serving status and the minutes waited. Every other order gets a full row with day,
 * start time, distance, price, addresses, an optional port stop and a tips box. Both rows can call
 * the passenger or open the order: opening first runs the recording permission request on the main
 * thread, then fetches the order detail, publishes its id, state and destination change count to
 * DriverManager, and opens the detail screen. The adapter owns its own copy of the list, which
 * updateData replaces as a whole.
 */
package com.vellara.driver.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.vellara.driver.R
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.bean.OrderData
import com.vellara.driver.databinding.ItemServiceOrderBinding
import com.vellara.driver.databinding.ItemServiceOrderInserviceBinding
import com.vellara.driver.enums.OrderState
import com.vellara.driver.enums.OrderTimeType
import com.vellara.driver.model.BusinessModel
import com.vellara.driver.model.DriverManager
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.service.DriverServiceManager
import com.vellara.driver.util.ClickHelper
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.DateUtils
import com.vellara.driver.util.ScreenUtil
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.util.appGlobalScope
import com.vellara.driver.util.launchCatch

import com.orhanobut.logger.Logger

import kotlinx.coroutines.Dispatchers

/**
 * A null constructor list is treated as empty, so the adapter starts with zero rows rather than
 * failing.
 */
class CurrentServiceOrderListAdapter(dataList: List<OrderData>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds copies of the references passed in, so later changes to the caller's list show only
     * after updateData is called.
     */
    private val _dataList = mutableListOf<OrderData>()

    init {
        if (dataList != null) {
            _dataList.addAll(dataList)
        }
    }


    /**
     * The raw timeType is used as the view type, which ties each row's holder class to its order's
     * time type.
     */
    override fun getItemViewType(position: Int): Int {
        return _dataList[position].timeType
    }

    /**
     * Only a view type equal to OrderTimeType.REALTIME.type gets the in-service layout; any other
     * value, including unknown ones, falls through to the standard layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == OrderTimeType.REALTIME.type) {
            val binding = DataBindingUtil.inflate<ItemServiceOrderInserviceBinding>(
                LayoutInflater.from(parent.context), R.layout.item_service_order_inservice, parent, false
            )
            return BindingInServiceHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemServiceOrderBinding>(
                LayoutInflater.from(parent.context), R.layout.item_service_order, parent, false
            )
            return BindingHolder(binding)
        }
    }

    /**
     * Because onCreateViewHolder built the holder from this item's view type, the instanceof
     * checks route each item to the bindData that matches its layout.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = _dataList[position]
        if (holder is BindingInServiceHolder) {
            holder.bindData(item)
        } else if (holder is BindingHolder) {
            holder.bindData(item)
        }
    }

    override fun getItemCount(): Int = _dataList.size

    inner class BindingHolder(var binding: ItemServiceOrderBinding): RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(data: OrderData) {
            binding.serviceTitle.text = CommonHelper2.getOrderTimeTypeText(data.timeType, data.vehicleTypeDesc)
            val drawable = CommonHelper2.getSubBusinessIcon(data.subtype)
            binding.serviceTitle.setCompoundDrawables(drawable, null, null, null)
            // Only vip == 2 shows the badge; every other value hides it. Both branches set
            // visibility because recycled rows keep the previous order's state.
            if (data.vip == 2) {
                binding.serviceVip.visibility = View.VISIBLE
            } else {
                binding.serviceVip.visibility = View.GONE
            }
            binding.serversDay.text = data.userTimeDayText
            binding.serversStartTime.text = data.userTimeText
            binding.serversEstimatedDistance.text = data.estimatedDistance
            binding.serversPriceLabel.text = data.incomeType
            // Builds the price as currency, a space, then the fee, e.g. "USD 42.50" for currency
            // "USD" and fee "42.50".
            binding.serversPrice.text = data.currency + " " + data.driverTotalFee
            binding.serversStartAddress.text = data.startAddress
            binding.serversEndAddress.text = data.endAddress
            // A null or empty port name hides the port label and both step-way views together;
            // otherwise the label reads the way label, a bullet, then the port name.
            if (data.clearancePortName.isNullOrEmpty()) {
                binding.serversPortName.visibility = View.GONE
                binding.stepWayBar.visibility = View.GONE
                binding.stepWayIndicator.visibility = View.GONE
            } else {
                binding.serversPortName.visibility = View.VISIBLE
                binding.stepWayBar.visibility = View.VISIBLE
                binding.stepWayIndicator.visibility = View.VISIBLE
                binding.serversPortName.text =
                    binding.root.context.getString(R.string.main_order_way_label) + "•" + data.clearancePortName
            }
            binding.serversTimeTips.text = data.serviceTips
            // The tips box shows only when serviceTips is non-empty, taking its text color,
            // background and icon from the order's data.
            if (data.serviceTips.isNotEmpty()) {
                binding.serversTimeTipsBox.visibility = View.VISIBLE
                binding.serversTimeTips.setTextColor(data.serviceTipsColor)
                binding.serversTimeTipsBox.setBackgroundResource(data.serviceTipsbg)
                val iconDrawable = binding.root.context.getDrawable(data.serviceTipsIcon)
                // setCompoundDrawables draws using the drawable's own bounds, so the icon is sized
                // here to a 14dp square; a null drawable is passed on and shows no icon.
                iconDrawable?.setBounds(
                    0,
                    0,
                    ScreenUtil.dp2px(binding.root.context, 14f),
                    ScreenUtil.dp2px(binding.root.context, 14f)
                )
                binding.serversTimeTips.setCompoundDrawables(iconDrawable, null, null, null)
            } else {
                binding.serversTimeTipsBox.visibility = View.GONE
            }
            // A tap does nothing when the passenger's virtual phone is null or empty.
            binding.serversBtnCall.setOnClickListener {
                if (!data.passengerVirtualPhone.isNullOrEmpty()) {
                    CommonHelper2
                        .callPhone(it.context, data.passengerVirtualPhone!!)
                }
            }
            // The double-click guard keeps a quick second tap from starting a second permission
            // request and detail fetch.
            binding.serversBtnLook.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick()) {
                    getOrderDetailWithPermissionRequest(data.driverOrderId, binding.root.context)
                }
            }
            // New or confirmed orders get the check label and style; started, paid, delivered and
            // cancelled orders get the continue label. Any other state leaves the button text and
            // background as they were.
            when(data.orderState) {
                OrderState.SUBMIT, OrderState.CONFIRM -> {
                    binding.serversBtnLook.setText(R.string.main_order_btn_check)
                    binding.serversBtnLook.setBackgroundResource(R.drawable.bg_next_click)
                }
                OrderState.SET_OUT, OrderState.ARRIVE, OrderState.DRIVING,
                OrderState.WAIT_PAY, OrderState.PAYED, OrderState.DELIVERED,
                OrderState.CANCEL_BY_DRIVER, OrderState.CANCEL_BY_CS, OrderState.CANCEL_BY_USER -> {
                    binding.serversBtnLook.setText(R.string.main_order_btn_continue)
                    binding.serversBtnLook.setBackgroundResource(R.drawable.bg_btn_service)
                }
                else -> {}
            }
        }

    }

    /**
     * Row for realtime orders, showing whether the passenger is still waiting or the trip is under
     * way.
     */
    inner class BindingInServiceHolder(var binding: ItemServiceOrderInserviceBinding): RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(data: OrderData) {
            binding.serviceTitle.text = CommonHelper2.getOrderTimeTypeText(data.timeType, data.vehicleTypeDesc)
            val drawable = CommonHelper2.getSubBusinessIcon(data.subtype)
            binding.serviceTitle.setCompoundDrawables(drawable, null, null, null)
            // SUBMIT, CONFIRM and SET_OUT count as waiting; every other state shows the serving
            // image and the in-progress text.
            if (data.orderState == OrderState.SUBMIT || data.orderState == OrderState.CONFIRM ||
                data.orderState == OrderState.SET_OUT
            ) {
                binding.serversInImg.setImageResource(R.mipmap.icon_waiting)
                // Minutes elapsed since the order was dispatched
                val timeDiff = (DateUtils.getTimeDiffMillis(data.dispatchedTime)) / 60000
                // Above 6 minutes the count is shown. For example, 12 minutes gives wait text +
                // "12" + minute text, and both spans cover from strWait.length to strWait.length +
                // 2, so only the digits are colored and enlarged.
                if (timeDiff > 6) {
                    val strWait = binding.root.context.getString(R.string.main_order_trip_in_waited)
                    val strMinute = binding.root.context.getString(R.string.main_order_trip_in_minute)
                    val builder = SpannableStringBuilder(strWait + timeDiff + strMinute)
                    builder.setSpan(
                        ForegroundColorSpan(
                            binding.root.context.getColor(R.color.color_FF5E36)
                        ),
                        strWait.length,
                        strWait.length + timeDiff.toString().length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The second argument true makes 22 a size in dp rather than pixels.
                    builder.setSpan(
                        AbsoluteSizeSpan(22, true),
                        strWait.length,
                        strWait.length + timeDiff.toString().length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.serversInTips.text = builder
                    binding.serversBtnCall.visibility = View.VISIBLE
                    binding.serversInTipsSub.visibility = View.VISIBLE
                } else {
                    binding.serversBtnCall.visibility = View.GONE
                    binding.serversInTipsSub.visibility = View.GONE
                    binding.serversInTips.text =
                        binding.root.context.getString(R.string.main_order_trip_in_waiting)
                }
            } else {
                binding.serversInImg.setImageResource(R.mipmap.icon_serving)
                binding.serversBtnCall.visibility = View.GONE
                binding.serversInTipsSub.visibility = View.GONE
                binding.serversInTips.text =
                    binding.root.context.getString(R.string.main_order_trip_in_progress)
            }
            if (data.vip == 2) {
                binding.serviceVip.visibility = View.VISIBLE
            } else {
                binding.serviceVip.visibility = View.GONE
            }
            // The listener is attached even when the call button is hidden, so it works once a
            // later bind shows the button again.
            binding.serversBtnCall.setOnClickListener {
                if (!data.passengerVirtualPhone.isNullOrEmpty()) {
                    CommonHelper2
                        .callPhone(it.context, data.passengerVirtualPhone!!)
                }
            }
            binding.serversBtnLook.setOnClickListener {
                if (!ClickHelper.isFastDoubleClick()) {
                    getOrderDetailWithPermissionRequest(data.driverOrderId, binding.root.context)
                }
            }
        }
    }

    /**
     * startRecordWithPermissionRequest is awaited inside a main-thread coroutine, and the detail
     * is fetched only when it returns true. The context must be a FragmentActivity for the cast to
     * succeed.
     */
    @SuppressLint("CheckResult")
    private fun getOrderDetailWithPermissionRequest(driverOrderId: Long, context: Context) {
        appGlobalScope.launchCatch(Dispatchers.Main) {
            if (DriverServiceManager.instance.startRecordWithPermissionRequest(context as FragmentActivity)) {
                getOrderDetail(driverOrderId, context)
            }
        }
    }

    /**
     * Sends the order id as a string form field. The loading indicator appears only when the
     * context is a BaseActivity, and both callbacks dismiss it.
     */
    private fun getOrderDetail(driverOrderId: Long, context: Context) {
        val postMap = mutableMapOf<String, String>()
        postMap["driverOrderId"] = driverOrderId.toString()
        (context as? BaseActivity)?.showLoading()
        BusinessModel.instance
            .getOrderDetail(postMap, object : ResponseCallback<DriverOrderBean>(null) {
                override fun onSuccess(result: DriverOrderBean) {
                    Logger.d("getOrderDetail success " + result)
                    (context as? BaseActivity)?.dismissLoading()
                    // Code 200 with data opens the order; code 200 with null data shows the JSON
                    // error toast; any other code logs the request map and shows the server's
                    // message.
                    if (result.code == 200) {
                        result.data?.let { orderData ->
                            OrderState.create(orderData.orderStatus)
                            // The id, state and change count are published before openOrderDetail
                            // is called, so they are already set when the detail screen opens.
                            DriverManager.currentOrderId.tryEmit(orderData.driverOrderId)
                            DriverManager.currentOrderState.tryEmit(orderData.orderStatus)
                            // Defaults to 0 when the order carries no modify-destination model.
                            val changeCount =
                                orderData.modifyDestinationModel?.destinationChangeCount ?: 0
                            DriverManager.currentOrderDestinationChangeCount.tryEmit(changeCount)
                            CommonHelper2.openOrderDetail(
                                context,
                                orderData,
                                "native", 0
                            )
                        } ?: ToastUtil.show(R.string.json_exception)
                    } else {
                        Logger.d(postMap)
                        ToastUtil.show(result.message)
                    }
                }

                override fun onFailed(msg: String) {
                    (context as? BaseActivity)?.dismissLoading()
                    ToastUtil.show(msg)
                }
            })
    }

    /**
     * Replaces the whole list, and null clears it. notifyDataSetChanged then rebinds every visible
     * row, since no per-item change is computed.
     */
    fun updateData(dataList: List<OrderData>?) {
        _dataList.clear()
        if (dataList != null) {
            _dataList.addAll(dataList)
        }
        notifyDataSetChanged()
    }
}
