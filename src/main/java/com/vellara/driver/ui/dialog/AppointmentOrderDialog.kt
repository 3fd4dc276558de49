/*
 * Shows one appointment order's details in a dialog and lets the driver open it on the map, ignore
 * it or try to grab it. Builder.create copies the order and a result listener into the dialog, and
 * createView then fills the views from that order and wires the three buttons, so the order must
 * be set before the view is built. Confirming reads the newest location, sends it with the order
 * and driver ids through BusinessModel.orderConfirm, then reports the outcome to the listener with
 * one of the companion type strings and closes the dialog. A successful grab is also announced by
 * speech.
 */
package com.vellara.driver.ui.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.vellara.driver.R
import com.vellara.driver.base.BaseDialog
import com.vellara.driver.bean.GrabOrderBean
import com.vellara.driver.bean.OrderHallBean
import com.vellara.driver.databinding.DialogAdvanceOrderBinding
import com.vellara.driver.enums.IncomeType
import com.vellara.driver.enums.OrderState
import com.vellara.driver.model.BusinessModel
import com.vellara.driver.model.DriverManager
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.service.LocationRecordManager
import com.vellara.driver.ui.GrabOrderActivity
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.DateUtils
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ScreenUtil
import com.vellara.driver.util.appGlobalScope
import com.vellara.driver.util.launchCatch
import com.vellara.driver.util.tts.TtsUtils
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.first
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The private constructor leaves Builder as the only way to create the dialog.
 */
class AppointmentOrderDialog private constructor(context: Context) : BaseDialog(context) {

    /**
     * When this is null, createView leaves the views unfilled, the map button sends order id 0 and
     * confirming does nothing.
     */
    private var orderDetail: OrderHallBean.Data? = null
    /**
     * Receives a companion type string and a message. The message is non-empty only for success
     * and fail results.
     */
    var btnClickListener: ((String, String) -> Unit)? = null
    private lateinit var binding: DialogAdvanceOrderBinding
    /**
     * Blocks repeat confirm taps while a request is pending. It is set in orderConfirm and cleared
     * in both callback branches.
     */
    private var isLoading: Boolean = false

    override fun createView(): View {
        binding = DialogAdvanceOrderBinding.inflate(LayoutInflater.from(context))
        // Opens GrabOrderActivity with the order id inside a nested "bundle" extra and reports
        // LEAVE. The dialog itself is not dismissed here.
        binding.dialogAdvanceMapBtn.setOnClickListener {
            val intent = Intent(context, GrabOrderActivity::class.java)
            val bundle = Bundle().apply {
                putLong("userOrderId", orderDetail?.userOrderId ?: 0L)
            }
            intent.putExtra("bundle", bundle)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)//清理之前中间的Activity
            context.startActivity(intent)
            btnClickListener?.invoke(LISTENER_TYPE_LEAVE, "")
        }
        binding.dialogAdvanceIgnoreBtn.setOnClickListener {
            dismissDialog()
            btnClickListener?.invoke(LISTENER_TYPE_IGNORE, "")
        }
        binding.dialogAdvanceConfirmBtn.setOnClickListener {
            if (isLoading) return@setOnClickListener
            // Suspends until the location flow emits, so the request always carries the latest
            // fix. A missing location is sent as empty coordinate strings.
            appGlobalScope.launchCatch {
                //点击直接获取最新数据
                val locationBean =
                    LocationRecordManager.instance.currlocation.first()
                orderConfirm(
                    orderDetail,
                    locationBean?.longitude ?: "",
                    locationBean?.latitude ?: ""
                )
            }
        }
        orderDetail?.apply {
            binding.serviceTitle.text = CommonHelper2.getOrderTimeTypeText(
                timeType,
                vehicleTypeDesc
            )
            binding.serviceTitle.setCompoundDrawables(
                CommonHelper2.getSubBusinessIcon(subtype),
                null,
                null,
                null
            )
            binding.serviceTitle.compoundDrawablePadding = ScreenUtil.dp2px(context, 4f)
            binding.serversDay.text = DateUtils.formatRelativeDate(useTime)
            binding.serversStartTime.text = DateUtils.formatTimeOfDay(useTime)

            val df = DecimalFormat("#.##")
            df.roundingMode = RoundingMode.HALF_UP
            // The distance is in metres and switches to kilometres only above 1000. For example,
            // 1500 shows "1.5 km", while exactly 1000 shows "1000 m".
            val dis = estimatedDistance ?: 0
            binding.serversEstimatedDistance.text =
                if (dis > 1000) df.format((dis.toFloat() / 1000)).toString() + " km" else dis.toString() + " m"
            // Picks the price label by matching incomeType against the IncomeType type values. Any
            // other value shows "-".
            binding.serversPriceLabel.text = when (incomeType) {
                IncomeType.VALUATION.type -> {
                    VellaraDriverHelper.application.getString(R.string.order_income_type_valuation)
                }

                IncomeType.FIXED_PRICE.type -> {
                    VellaraDriverHelper.application.getString(R.string.order_income_type_fixed_price)
                }

                IncomeType.TAXIMETER.type -> {
                    VellaraDriverHelper.application.getString(R.string.order_income_type_taximeter)
                }

                else -> "-"
            }
            binding.serversPrice.text = currency + " " + totalFee
            // When both ends share a cityId, including both being null, only the addresses are
            // shown. Otherwise each address is prefixed with its city name and "•".
            if (startAddress?.cityId == endAddress?.cityId) {
                binding.serversStartAddress.text =
                    "${startAddress?.address}"
                binding.serversEndAddress.text =
                    "${endAddress?.address}"
            } else {
                binding.serversStartAddress.text =
                    "${startAddress?.cityName}•${startAddress?.address}"
                binding.serversEndAddress.text =
                    "${endAddress?.cityName}•${endAddress?.address}"
            }
            // The port name, step bar and indicator are shown or hidden together, depending on
            // whether a port name was resolved.
            val portName = CommonHelper.getPortName(clearancePortId, clearancePortName)
            if (portName.isNullOrEmpty()) {
                binding.serversPortName.visibility = View.GONE
                binding.stepWayBar.visibility = View.GONE
                binding.stepWayIndicator.visibility = View.GONE
            } else {
                binding.serversPortName.visibility = View.VISIBLE
                binding.stepWayBar.visibility = View.VISIBLE
                binding.stepWayIndicator.visibility = View.VISIBLE
                binding.serversPortName.text =
                    binding.root.context.getString(R.string.main_order_way_label) + "•" + portName
            }
        }
        return binding.root
    }

    /**
     * Builds the spoken announcement from the order's useTime. Any exception is swallowed, so a
     * speech problem cannot affect the confirm result that has already been reported.
     */
    private fun playGrabSuccess(orderDetail: OrderHallBean.Data?) {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
            // Expects the "yyyy-MM-dd HH:mm" pattern. A null or unparsable time returns before
            // anything is spoken.
            val date = sdf.parse(orderDetail?.useTime ?: "") ?: return
            val calendar = Calendar.getInstance().apply {
                time = date
            }
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)

            val today = Calendar.getInstance()
            val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
            val postTomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 2) }
            // Compares calendar days against today, tomorrow and the day after to choose a
            // relative word. Other days become the month number and day number, each followed by
            // its localized unit string.
            val ymd = if (DateUtils.isSameDay(calendar, today)) {
                VellaraDriverHelper.application.getString(R.string.today)
            } else if (DateUtils.isSameDay(calendar, tomorrow)) {
                VellaraDriverHelper.application.getString(R.string.tomorrow)
            } else if (DateUtils.isSameDay(calendar, postTomorrow)) {
                VellaraDriverHelper.application.getString(R.string.after_tomorrow)
            } else {
                "${month} ${VellaraDriverHelper.application.getString(R.string.month)} $day ${VellaraDriverHelper.application.getString(R.string.date)}"
            }

            // Fills the order_received_tts template with the day label, the hour and minute
            // without zero padding (9:05 gives "9" and "5") and both city•address strings. The VIP
            // tip is appended only when vip is 2.
            val ttsContext =
                VellaraDriverHelper.application.getString(
                    R.string.order_received_tts,
                    ymd,
                    hour.toString(),
                    minute.toString(),
                    "${orderDetail?.startAddress?.cityName}•${orderDetail?.startAddress?.address}",
                    "${orderDetail?.endAddress?.cityName}•${orderDetail?.endAddress?.address}"
                ) + if (orderDetail?.vip == 2) {
                    context.getString(R.string.tts_vip_tips)
                } else ""

            Log.d("AppointmentOrderDialog", ttsContext)
            TtsUtils.startSpeak(ttsContext)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Runs inside the confirm coroutine. A null order returns before isLoading is set, so later
     * taps are not blocked.
     */
    private fun orderConfirm(
        orderDetail: OrderHallBean.Data?,
        longitude: String,
        latitude: String
    ) {
        if (orderDetail == null) {
            return
        }

        // All values are sent as strings, matching the map the backend call takes.
        val params = mutableMapOf<String, Any>()
        params["driverId"] =
            DriverManager.driverInfo.value?.driver?.driverId.toString()
        params["userOrderId"] = orderDetail.userOrderId.toString()
        params["orderStatus"] = OrderState.CONFIRM.toString()
        params["longitude"] = longitude
        params["latitude"] = latitude
        isLoading = true
        BusinessModel.instance.orderConfirm(
            params,
            object : ResponseCallback<GrabOrderBean>(null) {
                override fun onSuccess(result: GrabOrderBean) {
                    isLoading = false
                    Logger.d("orderPush success")
                    // Only result code 200 counts as a grab. Any other code is reported as FAIL
                    // with the server message, and the dialog closes in both cases.
                    if (result.code == 200) {//抢单成功
                        // The announcement runs before the listener is called and before the
                        // dialog is dismissed.
                        playGrabSuccess(orderDetail)
                        btnClickListener?.invoke(
                            LISTENER_TYPE_SUCCESS,
                            context.getString(R.string.grab_order_success)
                        )
                        dismissDialog()
                    } else {
                        Logger.d(result)
                        btnClickListener?.invoke(
                            LISTENER_TYPE_FAIL,
                            result.message ?: ""
                        )
                        dismissDialog()
                    }
                }

                // Transport or request failures take the same FAIL path as a rejected grab,
                // passing the failure text as the message.
                override fun onFailed(msg: String) {
                    isLoading = false
                    Logger.d("orderPush fail $msg")
                    btnClickListener?.invoke(
                        LISTENER_TYPE_FAIL,
                        msg ?: ""
                    )
                    dismissDialog()
                }
            }
        )
    }

    /**
     * These strings are the first argument given to btnClickListener, and callers use them to tell
     * the four outcomes apart.
     */
    companion object {
        val LISTENER_TYPE_LEAVE = "leave"
        val LISTENER_TYPE_IGNORE = "ignore"
        val LISTENER_TYPE_SUCCESS = "success"
        val LISTENER_TYPE_FAIL = "fail"
    }

    /**
     * Collects the order and listener before the dialog exists. Each setter returns the builder so
     * calls can be chained.
     */
    class Builder(var context: Context) {
        private var orderDetail: OrderHallBean.Data? = null
        private var btnClickListener: ((String, String) -> Unit)? = null

        fun setOrderData(orderDetail: OrderHallBean.Data?) = apply {
            this.orderDetail = orderDetail
        }

        fun setBtnClickListener(listener: ((String, String) -> Unit)?) = apply {
            btnClickListener = listener
        }

        /**
         * Copies the collected values into the new dialog and turns off cancelling on an outside
         * touch, so the driver must close it through one of the buttons.
         */
        fun create() = AppointmentOrderDialog(context).apply {
            this.btnClickListener = this@Builder.btnClickListener
            this.orderDetail = this@Builder.orderDetail
            canceledOnTouchOutside = false
        }
    }
}
