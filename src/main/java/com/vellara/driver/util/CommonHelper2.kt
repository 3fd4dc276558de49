/*
 * Gathers the driver app's shared UI and order helpers. It covers dialing a number, inflating map
 * info-window views, building wheel pickers, formatting time and distance text, choosing
 * sub-business icons and opening the right screen for an order's state. The companion functions
 * keep no state of their own; openOrderDetail writes DriverManager.currentOrder before it starts
 * an activity. Each instance wraps reverse geocoding and city comparison in one-second coroutine
 * timeouts. It also guards the forbidden-notice dialog with a flag and a fragment tag, so a call
 * returns early while either shows a dialog is already up.
 */
package com.vellara.driver.util

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.dialog.ConfirmDialogFragment
import app.drawable.DrawableIds2
import app.drawable.LayoutIds
import app.drawable.ViewIds as DrawViewIds
import app.drawable.StringRes as DrawStringRes
import app.picker.listener.PickerListener
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import app.slidingbutton.DeferredAction
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeAddress
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.enums.MapType
import com.vellara.driver.enums.OrderState
import com.vellara.driver.enums.OrderTimeType
import com.vellara.driver.enums.SubBusinessType
import com.vellara.driver.model.DriverManager
import com.vellara.driver.ui.OrderDetailActivity
import com.vellara.driver.ui.ProcessOrderActivity
import com.vellara.driver.ui.google.OrderDetailGoogleActivity
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlin.math.floor

class CommonHelper2 {

    @JvmField
    var forbiddenDialogShown: Boolean = false

    companion object {

        @JvmStatic
        fun callPhone(context: Context, phoneNum: String) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // Any exception from parsing or starting the activity, such as no dialer being
            // present, is logged and dropped, so the caller gets no error.
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_DIAL
                val data: Uri = Uri.parse("tel:" + phoneNum.trim())
                intent.setData(data)
                context.startActivity(intent)
            } catch (e: Exception) {
                Log.d("CommonHelper", e.toString())
            }
        }

        @JvmStatic
        fun createInfoWindowView(
            context: Context,
            title: String?,
            snippet: String
        ): View? {
            // Inflated with a null root, so the view is not attached and the layout's root params
            // are ignored. The caller decides where it goes.
            val infoWindow: View = LayoutInflater.from(context).inflate(
                LayoutIds.custom_amap_info_window, null
            )
            // The !! throws if the layout lacks this id, so the layout and the id must stay in
            // sync.
            val tvTitle = infoWindow.findViewById<TextView>(DrawViewIds.tv_title)!!
            // GONE rather than INVISIBLE, so an empty or null title takes no space and the snippet
            // moves up.
            if (title.isNullOrEmpty()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = title
            }

            val tvSnippet = infoWindow.findViewById<TextView>(DrawViewIds.tv_snippet)!!
            // The snippet cannot be null; only an empty string hides it.
            if (snippet.isEmpty()) {
                tvSnippet.visibility = View.GONE
            } else {
                tvSnippet.visibility = View.VISIBLE
                tvSnippet.text = snippet
            }

            return infoWindow
        }

        @JvmStatic
        fun createMarkerUpWindowView(
            context: Context,
            title: String?,
            snippet: String
        ): View? {
            // Same logic as createInfoWindowView, but it inflates a different layout. It never
            // actually returns null despite the nullable type.
            val infoWindow: View = LayoutInflater.from(context).inflate(
                LayoutIds.custom_amap_marker_up_window, null
            )
            val tvTitle = infoWindow.findViewById<TextView>(DrawViewIds.tv_title)!!
            if (title.isNullOrEmpty()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = title
            }

            val tvSnippet = infoWindow.findViewById<TextView>(DrawViewIds.tv_snippet)!!
            if (snippet.isEmpty()) {
                tvSnippet.visibility = View.GONE
            } else {
                tvSnippet.visibility = View.VISIBLE
                tvSnippet.text = snippet
            }

            return infoWindow
        }

        @JvmStatic
        fun createTimePicker(
            context: Context,
            timeLabel: String?,
            calendar: Calendar?,
            resetTitle: String?,
            listener: PickerListener?
        ): TimePickerView {
            // Only the hour and minute wheels are shown (type[] length is 6); the picked time is
            // handed to the listener when the user confirms.
            return TimePickerBuilder(context) { date, v -> listener?.onTimeSelect(date, v) }
                .setType(booleanArrayOf(false, false, false, true, true, false))
                .setDate(calendar ?: Calendar.getInstance())
                .setTitleText(timeLabel)
                .setSubmitText(resetTitle)
                .build()
        }

        /**
         * 创建一个选项选择器。参数：上下文，选择器标题文案，数据源列表，初始选中项，选项选择之后的监听器
         */
        @JvmStatic
        fun <T> createOptionsPicker(
            context: Context,
            titleText: String?,
            portBeans: List<T>?,
            selectedIndex: Int,
            onSuccess: ((T) -> Any?)?
        ): OptionsPickerView<T> {
            // 初始化picker: confirming hands the chosen item of the list to the listener.
            val builder = OptionsPickerBuilder(context) { options1, _, _, _ -> onSuccess?.invoke(portBeans!![options1]) }
                .setTitleText(titleText)
                .setSelectOptions(selectedIndex)
            // The single-level list is set after build. The wheel starts at selectedIndex, and
            // confirming indexes the same list, so the index must lie within it.
            val dialog = builder.build<T>()
            dialog.setPicker(portBeans)
            return dialog

        }

        @JvmStatic
        fun <T> createDataOptionsPicker(context: Context,
                                         title: String?,
                                         dataList: List<T>,
                                         layoutDirection: Int,
                                         optListener: ((T) -> Any?)?): OptionsPickerView<T> {
            // Same as createOptionsPicker but takes a non-null list. The value named
            // layoutDirection goes to setSelectOptions, so it acts as the initially selected
            // index, not a layout direction.
            val builder = OptionsPickerBuilder(context) { options1, _, _, _ -> optListener?.invoke(dataList[options1]) }
                .setTitleText(title)
                .setSelectOptions(layoutDirection)
            val dialog = builder.build<T>()
            dialog.setPicker(dataList)
            return dialog
        }

        @JvmStatic
        fun getOrderTimeTypeText(orderTimeType: Int, time: String?): String {
            val application = VellaraDriverHelper.application
            // Example: for BOOKED with a label "X" and time "10:30", the prefix is "X ", trimEnd
            // gives "X", and the result is "X · 10:30". trimEnd would also remove any trailing
            // spaces inside the label itself.
            var str = ""
            if (orderTimeType == OrderTimeType.BOOKED.type) {
                str = application.getString(DrawStringRes.order_time_type_booked) + " "
            } else if (orderTimeType == OrderTimeType.REALTIME.type) {
                str = application.getString(DrawStringRes.order_time_type_realtime) + " "
            }
            // An unmatched type leaves the prefix empty, giving " · " plus the time. A null time
            // is appended as empty text, and a known type yields one space before the dot.
            return str.trimEnd() + " · " + (time ?: "")
        }

        @JvmStatic
        fun getSubBusinessIcon(subBusinessType: Int): Drawable? {

            // Pick-up, drop-off and point-to-point share one icon, and station and send-station
            // share another. Any type not listed, including unknown codes, falls through to the
            // taxi icon.
            val icon: Int
            if (subBusinessType == SubBusinessType.CROSS_BORDER.type) {
                icon = DrawableIds2.icon_kj
            } else if (subBusinessType == SubBusinessType.PICK_UP.type ||
                subBusinessType == SubBusinessType.DROP_OFF.type ||
                subBusinessType == SubBusinessType.POINT_TO_POINT.type
            ) {
                icon = DrawableIds2.icon_flying
            } else if (subBusinessType == SubBusinessType.STATION.type ||
                subBusinessType == SubBusinessType.SEND_STATION.type
            ) {
                icon = DrawableIds2.icon_pick
            } else if (subBusinessType == SubBusinessType.ORDINARY_VEHICL.type) {
                icon = DrawableIds2.icon_normal_car
            } else {
                icon = DrawableIds2.icon_taxi
            }

            // getDrawable can yield null, in which case no bounds are set and null is returned.
            val subIcon = VellaraDriverHelper.application.getDrawable(icon)
            if (subIcon != null) {
                // Converts 20dp to pixels with rounding. At density 2.75, 20 × 2.75 + 0.5 = 55.5,
                // which truncates to 55 px. Height uses the same formula, so the box is square.
                val iconWidth = (VellaraDriverHelper.application.resources.displayMetrics.density * 20f + 0.5f).toInt()

                val iconHeight = (20f * VellaraDriverHelper.application.resources.displayMetrics.density + 0.5f).toInt()
                subIcon.setBounds(0, 0, iconWidth, iconHeight)
            }
            return subIcon

        }

        @JvmStatic
        fun formatDistance(drivingDistance: Int): String {
            // Whole kilometres, rounded down: 2999 m gives 2. Anything under 1000 m, including 0
            // and negatives (−500 m floors to −1), becomes 1, so the text never shows 0km.
            var resultKm = floor((drivingDistance / 1000.0)).toInt()
            if (resultKm <= 0) {
                resultKm = 1
            }
            return "$resultKm" + "km"
        }

        @JvmStatic
        fun openOrderDetail(context: Context, orderDetail: DriverOrderBean.Data, pageSource: String?, startType: Int) {
            // The raw status is mapped to an enum. The when covers three groups, and each one is
            // handled differently below.
            val orderState: OrderState = OrderState.create(
                orderDetail.orderStatus
            )
            val driverOrderId: Long = orderDetail.driverOrderId
            when (orderState) {
                // In-progress states open the processing screen. The id, pageSource and startType
                // travel inside a nested Bundle under the key "bundle", so the receiver must
                // unpack that bundle rather than the top-level extras.
                OrderState.CONFIRM, OrderState.SET_OUT, OrderState.ARRIVE, OrderState.DRIVING, OrderState.DELIVERED -> {
                    // Shared state is written before the activity starts, so it already holds this
                    // order when the screen launches.
                    DriverManager.currentOrder = orderDetail
                    val intent = Intent(context, ProcessOrderActivity::class.java)
                    val bundle = Bundle()
                    bundle.putLong("driverOrderId", driverOrderId)
                    bundle.putString("pageSource", pageSource)
                    bundle.putInt("startType", startType)
                    intent.putExtra("bundle", bundle)
                    // CLEAR_TOP means that if this screen already exists in the task, the
                    // activities above it are finished instead of another copy being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    context.startActivity(intent)
                }

                // Paid, waiting-payment and cancelled orders open a read-only detail screen. Only
                // the id is passed, not pageSource or startType.
                OrderState.WAIT_PAY, OrderState.PAYED, OrderState.CANCEL_BY_DRIVER, OrderState.CANCEL_BY_CS, OrderState.CANCEL_BY_USER -> {
                    DriverManager.currentOrder = orderDetail
                    var intent = Intent(context, OrderDetailActivity::class.java)
                    // The Google map type swaps in the Google variant of the detail screen; every
                    // other type keeps the default one.
                    if (VellaraDriverHelper.mapType == MapType.GOOGLE) {
                        intent = Intent(context, OrderDetailGoogleActivity::class.java)
                    }

                    val bundle = Bundle()
                    bundle.putLong("driverOrderId", driverOrderId)
                    intent.putExtra("bundle", bundle)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    context.startActivity(intent)
                }
                // A submitted order opens nothing and leaves DriverManager.currentOrder unchanged.
                OrderState.SUBMIT -> {}
            }

        }

    }

    suspend fun getAddress(point: LatLonPoint?, activity: Context?): RegeocodeAddress? {
        Log.d("CommonHelper", "getAddress $point")
        // Returns null both when geocoding exceeds 1000 ms and when it returns null itself, so
        // callers cannot tell the two apart. The !! checks throw outside the timeout's null path,
        // so a null context or point surfaces as an exception. The timeout only applies if the
        // inner call suspends cooperatively.
        val address: RegeocodeAddress? = withTimeoutOrNull(1000) {
            reverseGeocode(
                activity!!,
                point!!
            )
        }
        return address
    }

    suspend fun isSameCity(address1: LatLonPoint?, address2: LatLonPoint?, activity: Context?): Boolean {
        Log.d("CommonHelper", "isSameCity $address1 address2 $address2")
        // A missing point is treated as "not the same city" without starting any lookup.
        if (address1 == null || address2 == null) {
            return false
        } else {
            val sameCity: Boolean? = withTimeoutOrNull(1000) {
                compareCityCodes(address1, activity!!, address2)
            }
            Log.d("CommonHelper", "isSameCity $sameCity")
            // A timeout or a null result from compareCityCodes also counts as false.
            return sameCity ?: false
        }
    }

    fun processForbidden(code: Int, message: String?) {
        Log.d("CommonHelper", "processForbidden $code $message")
        try {
            // A top activity that is not a FragmentActivity makes this cast throw. The outer catch
            // then swallows it and no dialog is shown.
            val activity: FragmentActivity? = CommonHelper.getActivityTracker().getTopActivity2() as FragmentActivity?
            if (activity != null) {
                // Showing a dialog on a destroyed manager would throw, so it returns quietly
                // instead.
                if (activity.supportFragmentManager.isDestroyed) {
                    Log.w("CommonHelper", "processForbidden activity.supportFragmentManager is destroyed")
                    return
                }
                val fm = activity.supportFragmentManager
                // show() commits asynchronously. Flushing pending transactions first lets the tag
                // lookup below see a dialog that an earlier call has only just queued.
                fm.executePendingTransactions()

                // Both this tag check and the flag below must pass, so neither an attached dialog
                // nor one still in flight gets a duplicate.
                if (activity.supportFragmentManager.findFragmentByTag("FORBIDDEN_FRAGMENT") != null) {
                    return
                }

                if (forbiddenDialogShown) {
                    return
                }

                // The click listener gets the status code and this helper, so it can act on this
                // instance later.
                val clickListener = ForbiddenClickListener(code, this)
                val dialog = ConfirmDialogFragment()
                dialog.message = message
                dialog.clickListener = clickListener
                dialog.dismissCallback = DeferredAction(this, 19)::invoke
                // Raised before show() so overlapping calls stop at the flag check; it is lowered
                // again only if show() throws.
                forbiddenDialogShown = true
                // A failed show() resets the flag and rethrows, but the outer catch then swallows
                // it, so callers never see display failures.
                try {
                    dialog.show(activity.supportFragmentManager, "FORBIDDEN_FRAGMENT")
                } catch (e: Exception) {
                    forbiddenDialogShown = false
                    throw e
                }
            }
        } catch (e: Exception) {
            // 弹窗失败时忽略
        }
    }


}
