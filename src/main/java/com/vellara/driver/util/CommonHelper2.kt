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
import app.dispatch.CompositeCallback
import app.drawable.DrawableIds2
import app.drawable.ColorIds
import app.drawable.LayoutIds
import app.drawable.ViewIds as DrawViewIds
import app.drawable.StringRes as DrawStringRes
import app.options.OptionListener
import app.picker.PickerConfig
import app.picker.adapter.NumericAdapter
import app.picker.listener.PickerListener
import app.picker.res.AnimRes
import app.picker.res.LayoutRes
import app.picker.res.StringRes
import app.picker.res.ViewIds
import app.picker.view.CommonPopupWindow
import app.picker.view.PickerDialog
import app.picker.view.PickerView
import app.picker.view.WheelHolder
import app.picker.view.WheelSelectListener
import app.slidingbutton.DeferredAction
import app.verify.FaceVerifier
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
import com.contrarywind.view.WheelView
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlin.math.floor

/**
 * Companion members are stateless helpers. The instance holds the forbidden-dialog flag and the
 * coroutine lookups that reference this instance.
 */
class CommonHelper2 {

    /**
     * Exposed as a plain field so that Java callers can read and reset it directly.
     */
    @JvmField
    var forbiddenDialogShown: Boolean = false

    companion object {

        @JvmStatic
        fun callPhone(context: Context, phoneNum: String) {
            try {
                val intent = Intent()
                // ACTION_DIAL only pre-fills the dialer, so no call is placed without the user.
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
            // With a null parent, the root view's layout_* attributes are not applied.
            val infoWindow: View = LayoutInflater.from(context).inflate(
                LayoutIds.custom_amap_info_window, null
            )
            val tvTitle = infoWindow.findViewById<TextView>(DrawViewIds.tv_title)
            // An empty or null title hides the title row; the snippet is hidden only when empty.
            if (title.isNullOrEmpty()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = title
            }

            val tvSnippet = infoWindow.findViewById<TextView>(DrawViewIds.tv_snippet)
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
            val infoWindow: View = LayoutInflater.from(context).inflate(
                LayoutIds.custom_amap_marker_up_window, null
            )
            val tvTitle = infoWindow.findViewById<TextView>(DrawViewIds.tv_title)
            if (title.isNullOrEmpty()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = title
            }

            val tvSnippet = infoWindow.findViewById<TextView>(DrawViewIds.tv_snippet)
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
        ): PickerDialog {
            // Handed to CompositeCallback before the dialog exists and only filled just before
            // return, so the callback must not read it during construction.
            val timePickerElement = Ref.ObjectRef<PickerDialog>()
            val config: PickerConfig = PickerConfig(2)
            config.context = context
            config.listener = listener
            config.layoutResId = LayoutIds.pickerview_custom_time
            val adapter = CompositeCallback(timeLabel, resetTitle, timePickerElement)
            config.adapter = adapter
            config.calendar = calendar
            config.isCyclic = true
            // This field is read back below as the visible row count of every wheel, so 5 rows are
            // shown, not a text size.
            config.textSize = 5

            //type[] length is 6
            config.itemVisibility = booleanArrayOf(false, false, false, true, true, false)
            // These six fields are read back below as the unit labels of the year through second
            // wheels. Empty strings rather than null skip the default label text, so the wheels
            // show no units.
            config.label = ""
            config.title = ""
            config.cancelText = ""
            config.submitText = ""
            config.unitLabel = ""
            config.separatorText = ""
            config.lineSpacing = 2f
            config.dividerColor = 0xDB5263

            val dialog: PickerDialog = PickerDialog(context)
            dialog.config = config
            // Shadows the parameter with the config's context, which is the same object set above.
            val context: Context = dialog.config.context
            dialog.init()
            dialog.inAnim =
                AnimationUtils.loadAnimation(dialog.context, AnimRes.pickerview_slide_in_bottom)
            dialog.outAnim =
                AnimationUtils.loadAnimation(dialog.context, AnimRes.pickerview_slide_out_bottom)
            val adapter1 = dialog.config.adapter
            if (adapter1 == null) {
                LayoutInflater.from(context).inflate(LayoutRes.pickerview_time, dialog.container)
                val tvTitle = dialog.container.findViewById<TextView>(ViewIds.tvTitle)
                val rvTopbar = dialog.container.findViewById<RelativeLayout>(ViewIds.rv_topbar)

                val tvSubmit = dialog.container.findViewById<Button>(ViewIds.btnSubmit)
                val tvCancel = dialog.container.findViewById<Button>(ViewIds.btnCancel)
                tvSubmit.tag = "submit"
                tvCancel.tag = "cancel"
                tvSubmit.setOnClickListener(dialog)
                tvCancel.setOnClickListener(dialog)
                tvSubmit.text =
                    (if (TextUtils.isEmpty(null)) context.resources.getString(StringRes.pickerview_submit) else null)
                tvCancel.text =
                    (if (TextUtils.isEmpty(null)) context.resources.getString(StringRes.pickerview_cancel) else null)
                tvTitle.text = (if (TextUtils.isEmpty(null)) "" else null)

                //确定和取消文字颜色
                tvSubmit.setTextColor(-0xfa8201)
                tvCancel.setTextColor(-0xfa8201)
                //标题
                tvTitle.setTextColor(-0x1000000)
                //头部背景
                rvTopbar.setBackgroundColor(-0xa0a0b)
                //确定和取消文字大小
                tvSubmit.textSize = 17f
                tvCancel.textSize = 17f
                //标题文字大小
                tvTitle.textSize = 18f
            } else {
                // The custom layout is inflated straight into the dialog container and handed to
                // the adapter to bind its own views.
                adapter1.layout(LayoutInflater.from(context).inflate(dialog.config.layoutResId, dialog.container))
            }

            val timePickerView = dialog.container.findViewById<LinearLayout>(ViewIds.timepicker)
            timePickerView.setBackgroundColor(-0x1)

            val wheelType: BooleanArray? = dialog.config.itemVisibility
            val wheelHolder = WheelHolder()
            // The year range 1900..2100 spans more than one year, so the month and day setup below
            // never takes its same-year branch here.
            wheelHolder.startYear = 1900
            wheelHolder.endYear = 2100
            wheelHolder.startMonth = 1
            wheelHolder.endMonth = 12
            wheelHolder.startDay = 1
            wheelHolder.endDay = 31
            wheelHolder.timePickerView = timePickerView
            wheelHolder.type = wheelType
            dialog.wheelTime = wheelHolder

            val calendarInstance: Calendar = Calendar.getInstance()
            val year: Int
            val month: Int
            val day: Int
            val hour: Int
            val min: Int
            val second: Int
            if (dialog.config.calendar == null) {
                calendarInstance.timeInMillis = System.currentTimeMillis()
                year = calendarInstance.get(Calendar.YEAR)
                month = calendarInstance.get(Calendar.MONTH)
                day = calendarInstance.get(Calendar.DAY_OF_MONTH)
                hour = calendarInstance.get(Calendar.HOUR_OF_DAY)
                min = calendarInstance.get(Calendar.MINUTE)
                second = calendarInstance.get(Calendar.SECOND)
            } else {
                year = dialog.config.calendar!!.get(Calendar.YEAR)
                month = dialog.config.calendar!!.get(Calendar.MONTH)
                day = dialog.config.calendar!!.get(Calendar.DAY_OF_MONTH)
                hour = dialog.config.calendar!!.get(Calendar.HOUR_OF_DAY)
                min = dialog.config.calendar!!.get(Calendar.MINUTE)
                second = dialog.config.calendar!!.get(Calendar.SECOND)
            }

            val visibility = dialog.wheelTime.type

            val timePickerView1 = dialog.wheelTime.timePickerView

            //天的长度对应的month列表
            val MONTH_31 = arrayOf("1", "3", "5", "7", "8", "10", "12")
            val MONTH_30 = arrayOf("4", "6", "9", "11")
            val currentMonths = listOf(*MONTH_31)
            val currentMonths2 = listOf(*MONTH_30)
            // 年
            dialog.wheelTime.currentYear = year
            dialog.wheelTime.year =
                timePickerView1.findViewById<WheelView>(ViewIds.year)
            dialog.wheelTime.year.adapter = NumericAdapter(
                dialog.wheelTime.startYear,
                dialog.wheelTime.endYear
            )
            // The wheel index is the offset from startYear; for example, 2024 becomes item 124.
            dialog.wheelTime.year.setCurrentItem(year - dialog.wheelTime.startYear)
            dialog.wheelTime.year.setGravity(17)
            // 月
            dialog.wheelTime.month =
                timePickerView1.findViewById<WheelView>(ViewIds.month)
            if (dialog.wheelTime.startYear == dialog.wheelTime.endYear) {
                dialog.wheelTime.month.adapter =
                    NumericAdapter(
                        dialog.wheelTime.startMonth,
                        dialog.wheelTime.endMonth
                    )
                // Calendar.MONTH is 0-based, hence the +1 before subtracting the 1-based
                // startMonth; March (2) with startMonth 1 gives item 2.
                dialog.wheelTime.month.setCurrentItem(month + 1 - dialog.wheelTime.startMonth)
            } else if (year == dialog.wheelTime.startYear) {
                //起始日期的月份控制
                dialog.wheelTime.month.adapter =
                    NumericAdapter(
                        dialog.wheelTime.startMonth,
                        12
                    )
                dialog.wheelTime.month.setCurrentItem(month + 1 - dialog.wheelTime.startMonth)
            } else if (year == dialog.wheelTime.endYear) {
                //结束日期的月份控制
                dialog.wheelTime.month.adapter = NumericAdapter(1, dialog.wheelTime.endMonth)
                // The adapter starts at 1, so the 0-based Calendar month is already the item
                // index.
                dialog.wheelTime.month.setCurrentItem(month)
            } else {
                //中间其他月份
                dialog.wheelTime.month.adapter = NumericAdapter(1, 12)
                dialog.wheelTime.month.setCurrentItem(month)
            }
            dialog.wheelTime.month.setGravity(17)

            // 日
            dialog.wheelTime.day =
                timePickerView1.findViewById<WheelView>(ViewIds.day)
            // Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
            val isLeapYear =
                year % 4 == 0 && year % 100 != 0 || year % 400 == 0
            val selectedMonth = month + 1

            if (dialog.wheelTime.startYear == dialog.wheelTime.endYear && dialog.wheelTime.startMonth == dialog.wheelTime.endMonth) {
                //同一年的同一个月（即同年同月）
                if (currentMonths.contains(selectedMonth.toString())) {
                    // endDay is clamped to the month's length so that the day adapter never offers
                    // a day the month lacks; for February 2023 the range becomes 1..28.
                    if (dialog.wheelTime.endDay > 31) dialog.wheelTime.endDay = 31
                    dialog.wheelTime.day.adapter = NumericAdapter(dialog.wheelTime.startDay, dialog.wheelTime.endDay)
                } else if (currentMonths2.contains(selectedMonth.toString())) {
                    if (dialog.wheelTime.endDay > 30) dialog.wheelTime.endDay = 30
                    dialog.wheelTime.day.adapter = NumericAdapter(dialog.wheelTime.startDay, dialog.wheelTime.endDay)
                } else {
                    if (isLeapYear) {
                        if (dialog.wheelTime.endDay > 29) dialog.wheelTime.endDay = 29
                        dialog.wheelTime.day.adapter = NumericAdapter(dialog.wheelTime.startDay, dialog.wheelTime.endDay)
                    } else {
                        if (dialog.wheelTime.endDay > 28) dialog.wheelTime.endDay = 28
                        dialog.wheelTime.day.adapter = NumericAdapter(dialog.wheelTime.startDay, dialog.wheelTime.endDay)
                    }
                }
                // The index is the day's offset from startDay; with startDay 1, day 15 is item 14.
                dialog.wheelTime.day.setCurrentItem(day - dialog.wheelTime.startDay)
            } else if (year == dialog.wheelTime.startYear && selectedMonth == dialog.wheelTime.startMonth) {
                //起始日期的天数控制
                if (currentMonths.contains(selectedMonth.toString())) {
                    dialog.wheelTime.day.adapter = NumericAdapter(dialog.wheelTime.startDay, 31)
                } else if (currentMonths2.contains(selectedMonth.toString())) {
                    dialog.wheelTime.day.adapter = NumericAdapter(dialog.wheelTime.startDay, 30)
                } else {
                    if (isLeapYear) {
                        dialog.wheelTime.day.adapter = NumericAdapter(dialog.wheelTime.startDay, 29)
                    } else {
                        dialog.wheelTime.day.adapter = NumericAdapter(dialog.wheelTime.startDay, 28)
                    }
                }
                dialog.wheelTime.day.setCurrentItem(day - dialog.wheelTime.startDay)
            } else if (year == dialog.wheelTime.endYear && selectedMonth == dialog.wheelTime.endMonth) {
                //结束日期的天数控制
                if (currentMonths.contains(selectedMonth.toString())) {
                    if (dialog.wheelTime.endDay > 31) dialog.wheelTime.endDay = 31
                    dialog.wheelTime.day.adapter = NumericAdapter(1, dialog.wheelTime.endDay)
                } else if (currentMonths2.contains(selectedMonth.toString())) {
                    if (dialog.wheelTime.endDay > 30) dialog.wheelTime.endDay = 30
                    dialog.wheelTime.day.adapter = NumericAdapter(1, dialog.wheelTime.endDay)
                } else {
                    if (isLeapYear) {
                        if (dialog.wheelTime.endDay > 29) dialog.wheelTime.endDay = 29
                        dialog.wheelTime.day.adapter = NumericAdapter(1, dialog.wheelTime.endDay)
                    } else {
                        if (dialog.wheelTime.endDay > 28) dialog.wheelTime.endDay = 28
                        dialog.wheelTime.day.adapter = NumericAdapter(1, dialog.wheelTime.endDay)
                    }
                }
                dialog.wheelTime.day.setCurrentItem(day - 1)
            } else {
                //中间月份其他天数的情况
                if (currentMonths.contains(selectedMonth.toString())) {
                    dialog.wheelTime.day.adapter = NumericAdapter(1, 31)
                } else if (currentMonths2.contains(selectedMonth.toString())) {
                    dialog.wheelTime.day.adapter = NumericAdapter(1, 30)
                } else {
                    if (isLeapYear) {
                        // startDay is 1 here, so this range matches the 1-based ranges of the
                        // other months.
                        dialog.wheelTime.day.adapter = NumericAdapter(dialog.wheelTime.startDay, 29)
                    } else {
                        dialog.wheelTime.day.adapter = NumericAdapter(dialog.wheelTime.startDay, 28)
                    }
                }
                dialog.wheelTime.day.setCurrentItem(day - 1)
            }
            dialog.wheelTime.day.setGravity(17)

            // 时
            dialog.wheelTime.hour =
                timePickerView1.findViewById<WheelView>(ViewIds.hour)
            dialog.wheelTime.hour.adapter = NumericAdapter(0, 23)
            // The hour, minute and second adapters start at 0, so the raw calendar value is the
            // item index.
            dialog.wheelTime.hour.currentItem = hour
            dialog.wheelTime.hour.setGravity(17)
            // 分
            dialog.wheelTime.min =
                timePickerView1.findViewById<WheelView>(ViewIds.min)
            dialog.wheelTime.min.adapter = NumericAdapter(0, 59)
            dialog.wheelTime.min.currentItem = min
            dialog.wheelTime.min.setGravity(17)
            // 秒
            dialog.wheelTime.second =
                timePickerView1.findViewById<WheelView>(ViewIds.second)
            dialog.wheelTime.second.adapter = NumericAdapter(0, 59)
            dialog.wheelTime.second.currentItem = second
            dialog.wheelTime.second.setGravity(17)

            // 添加"年"监听
            dialog.wheelTime.year.setOnItemSelectedListener(
                WheelSelectListener(dialog.wheelTime, currentMonths, currentMonths2, 0)
            )

            // 添加"月"监听
            dialog.wheelTime.month.setOnItemSelectedListener(
                WheelSelectListener(dialog.wheelTime, currentMonths, currentMonths2, 1)
            )

            // Checked only after all six wheels are built, so a wrong-sized itemVisibility fails
            // after the dialog has been set up.
            if (visibility.size != 6) {
                throw IllegalArgumentException("type[] length is not 6")
            }
            dialog.wheelTime.year.visibility =
                (if (visibility.get(0)) View.VISIBLE else View.GONE)
            dialog.wheelTime.month.visibility =
                (if (visibility.get(1)) View.VISIBLE else View.GONE)
            dialog.wheelTime.day.visibility = (if (visibility.get(2)) View.VISIBLE else View.GONE)
            dialog.wheelTime.hour.visibility = (if (visibility.get(3)) View.VISIBLE else View.GONE)
            dialog.wheelTime.min.visibility = (if (visibility.get(4)) View.VISIBLE else View.GONE)
            dialog.wheelTime.second.visibility = (if (visibility.get(5)) View.VISIBLE else View.GONE)

            dialog.wheelTime.day.setTextSize(18f)
            dialog.wheelTime.month.setTextSize(18f)
            dialog.wheelTime.year.setTextSize(18f)
            dialog.wheelTime.hour.setTextSize(18f)
            dialog.wheelTime.min.setTextSize(18f)
            dialog.wheelTime.second.setTextSize(18f)

            // 各列的单位文字，未设置时使用默认文案
            val yearLabel = dialog.config.label
            val monthLabel = dialog.config.title
            val dayLabel = dialog.config.cancelText
            val hourLabel = dialog.config.submitText
            val minuteLabel = dialog.config.unitLabel
            val secondLabel = dialog.config.separatorText
            val labelView = dialog.wheelTime.timePickerView
            // A null label falls back to the picker's default unit text; an empty string is
            // applied as-is.
            if (yearLabel != null) {
                dialog.wheelTime.year.setLabel(yearLabel)
            } else {
                dialog.wheelTime.year.setLabel(labelView.context.getString(StringRes.pickerview_year))
            }
            if (monthLabel != null) {
                dialog.wheelTime.month.setLabel(monthLabel)
            } else {
                dialog.wheelTime.month.setLabel(labelView.context.getString(StringRes.pickerview_month))
            }
            if (dayLabel != null) {
                dialog.wheelTime.day.setLabel(dayLabel)
            } else {
                dialog.wheelTime.day.setLabel(labelView.context.getString(StringRes.pickerview_day))
            }
            if (hourLabel != null) {
                dialog.wheelTime.hour.setLabel(hourLabel)
            } else {
                dialog.wheelTime.hour.setLabel(labelView.context.getString(StringRes.pickerview_hours))
            }
            if (minuteLabel != null) {
                dialog.wheelTime.min.setLabel(minuteLabel)
            } else {
                dialog.wheelTime.min.setLabel(labelView.context.getString(StringRes.pickerview_minutes))
            }
            if (secondLabel != null) {
                dialog.wheelTime.second.setLabel(secondLabel)
            } else {
                dialog.wheelTime.second.setLabel(labelView.context.getString(StringRes.pickerview_seconds))
            }

            dialog.wheelTime.year.setTextXOffset(0)
            dialog.wheelTime.month.setTextXOffset(0)
            dialog.wheelTime.day.setTextXOffset(0)
            dialog.wheelTime.hour.setTextXOffset(0)
            dialog.wheelTime.min.setTextXOffset(0)
            dialog.wheelTime.second.setTextXOffset(0)

            val itemsVisibleCount = dialog.config.textSize
            dialog.wheelTime.day.setItemsVisibleCount(itemsVisibleCount)
            dialog.wheelTime.month.setItemsVisibleCount(itemsVisibleCount)
            dialog.wheelTime.year.setItemsVisibleCount(itemsVisibleCount)
            dialog.wheelTime.hour.setItemsVisibleCount(itemsVisibleCount)
            dialog.wheelTime.min.setItemsVisibleCount(itemsVisibleCount)
            dialog.wheelTime.second.setItemsVisibleCount(itemsVisibleCount)

            dialog.wheelTime.day.setAlphaGradient(false)
            dialog.wheelTime.month.setAlphaGradient(false)
            dialog.wheelTime.year.setAlphaGradient(false)
            dialog.wheelTime.hour.setAlphaGradient(false)
            dialog.wheelTime.min.setAlphaGradient(false)
            dialog.wheelTime.second.setAlphaGradient(false)

            val rootView = dialog.rootView
            if (rootView != null) {
                rootView.findViewById<View>(ViewIds.outmost_container).setOnTouchListener(dialog.touchListener)
            }

            val cyclic = dialog.config.isCyclic
            dialog.wheelTime.year.setCyclic(cyclic)
            dialog.wheelTime.month.setCyclic(cyclic)
            dialog.wheelTime.day.setCyclic(cyclic)
            dialog.wheelTime.hour.setCyclic(cyclic)
            dialog.wheelTime.min.setCyclic(cyclic)
            dialog.wheelTime.second.setCyclic(cyclic)

            val dividerColor = dialog.config.dividerColor
            dialog.wheelTime.day.setDividerColor(dividerColor)
            dialog.wheelTime.month.setDividerColor(dividerColor)
            dialog.wheelTime.year.setDividerColor(dividerColor)
            dialog.wheelTime.hour.setDividerColor(dividerColor)
            dialog.wheelTime.min.setDividerColor(dividerColor)
            dialog.wheelTime.second.setDividerColor(dividerColor)

            val dividerType = dialog.config.drawStyle
            dialog.wheelTime.day.setDividerType(dividerType)
            dialog.wheelTime.month.setDividerType(dividerType)
            dialog.wheelTime.year.setDividerType(dividerType)
            dialog.wheelTime.hour.setDividerType(dividerType)
            dialog.wheelTime.min.setDividerType(dividerType)
            dialog.wheelTime.second.setDividerType(dividerType)

            val lineSpacing = dialog.config.lineSpacing
            dialog.wheelTime.day.setLineSpacingMultiplier(lineSpacing)
            dialog.wheelTime.month.setLineSpacingMultiplier(lineSpacing)
            dialog.wheelTime.year.setLineSpacingMultiplier(lineSpacing)
            dialog.wheelTime.hour.setLineSpacingMultiplier(lineSpacing)
            dialog.wheelTime.min.setLineSpacingMultiplier(lineSpacing)
            dialog.wheelTime.second.setLineSpacingMultiplier(lineSpacing)

            dialog.wheelTime.day.setTextColorOut(-0x575758)
            dialog.wheelTime.month.setTextColorOut(-0x575758)
            dialog.wheelTime.year.setTextColorOut(-0x575758)
            dialog.wheelTime.hour.setTextColorOut(-0x575758)
            dialog.wheelTime.min.setTextColorOut(-0x575758)
            dialog.wheelTime.second.setTextColorOut(-0x575758)

            val centerColor = dialog.config.textColor
            dialog.wheelTime.day.setTextColorCenter(centerColor)
            dialog.wheelTime.month.setTextColorCenter(centerColor)
            dialog.wheelTime.year.setTextColorCenter(centerColor)
            dialog.wheelTime.hour.setTextColorCenter(centerColor)
            dialog.wheelTime.min.setTextColorCenter(centerColor)
            dialog.wheelTime.second.setTextColorCenter(centerColor)

            dialog.wheelTime.day.s0 = false
            dialog.wheelTime.month.s0 = false
            dialog.wheelTime.year.s0 = false
            dialog.wheelTime.hour.s0 = false
            dialog.wheelTime.min.s0 = false
            dialog.wheelTime.second.s0 = false

            // Published last, so anything reading the ref through CompositeCallback sees a fully
            // configured dialog.
            timePickerElement.element = dialog
            return dialog
        }

        /**
         * 创建一个选项选择器。参数：上下文，选择器标题文案，数据源列表，layoutDirection，选项选择之后的监听器
         */
        @JvmStatic
        fun createOptionsPicker(
            context: Context,
            title: String?,
            optionsList: MutableList<String>?,
            layoutDirection: Int,
            optListener: OptionListener?
        ): CommonPopupWindow {
            // Shared between the select callback and the listener holder so that both see the same
            // picker state.
            val cityPickerElement = Ref.ObjectRef<Any>()
            val pickerElement = Ref.ObjectRef<PickerView>()
            // 初始化picker
            val builder = FaceVerifier(context, OptionSelectCallback(cityPickerElement, optionsList, 1))
            val listenerHolder = ListenerHolder(title, pickerElement, optListener, cityPickerElement, 0)
            val options = builder.config as PickerConfig
            options.layoutResId = LayoutIds.pickerview_options_custom
            options.adapter = listenerHolder
            options.textColor = context.resources.getColor(ColorIds.color_1E1E1E)
            options.lineSpacing = 1.8f
            options.dividerColor = 0xDB5263
            options.layoutDirection = layoutDirection

            val dialog = builder.createPickerView()
            // Filled only after the view exists, so the listener holder must not read it before
            // this point.
            pickerElement.element = dialog
            val resetTopbarContainer = dialog.container.findViewById<View>(ViewIds.rv_topbar)
            // The picker's stock top bar is hidden, leaving the custom layout's own header.
            resetTopbarContainer.visibility = View.GONE

            (pickerElement.element as CommonPopupWindow).setupPicker()
            (pickerElement.element as CommonPopupWindow).setPickerData(optionsList)
            // The builder's result is cast to CommonPopupWindow; any other type throws
            // ClassCastException.
            return pickerElement.element as CommonPopupWindow

        }

        @JvmStatic
        fun createDataOptionsPicker(context: Context,
                                         title: String?,
                                         dataList: MutableList<String>,
                                         layoutDirection: Int,
                                         optListener: OptionListener?): CommonPopupWindow {
            val cityPickerElement = Ref.ObjectRef<Any>()
            val pickerElement = Ref.ObjectRef<PickerView>()
            // 初始化picker
            val builder = FaceVerifier(context, OptionSelectCallback(cityPickerElement, dataList, 0))
            val listenerHolder = ListenerHolder(title, pickerElement, optListener, cityPickerElement, 1)
            val options = builder.config as PickerConfig
            options.layoutResId = LayoutIds.pickerview_options_custom
            options.adapter = listenerHolder
            options.textColor = context.resources.getColor(ColorIds.color_1E1E1E)
            options.lineSpacing = 1.8f
            options.dividerColor = 0xDB5263
            options.layoutDirection = layoutDirection

            val dialog = builder.createPickerView()
            pickerElement.element = dialog
            val resetTopbarContainer = dialog.container.findViewById<View>(ViewIds.rv_topbar)
            resetTopbarContainer.visibility = View.GONE

            (pickerElement.element as CommonPopupWindow).setupPicker()
            (pickerElement.element as CommonPopupWindow).setPickerData(dataList)
            return pickerElement.element as CommonPopupWindow
        }

        @JvmStatic
        fun getOrderTimeTypeText(orderTimeType: Int, time: String?): String {
            val application = VellaraDriverHelper.application
            var str = ""
            if (orderTimeType == OrderTimeType.BOOKED.type) {
                str = application.getString(DrawStringRes.order_time_type_booked) + " "
            } else if (orderTimeType == OrderTimeType.REALTIME.type) {
                str = application.getString(DrawStringRes.order_time_type_realtime) + " "
            }
            // An unmatched type leaves the prefix empty, giving " · " plus the time. A null time
            // is appended as the text "null", and a known type yields two spaces before the dot.
            return str + " · " + time
        }

        @JvmStatic
        fun getSubBusinessIcon(subBusinessType: Int): Drawable? {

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
                // Every type not matched above, including unknown ones, gets the taxi icon.
                icon = DrawableIds2.icon_taxi
            }

            val subIcon = VellaraDriverHelper.application.getDrawable(icon)
            if (subIcon != null) {
                // 20dp converted to pixels with rounding to nearest; at density 2.625, 52.5 + 0.5
                // gives 53.
                val iconWidth = (VellaraDriverHelper.application.resources.displayMetrics.density * 20f + 0.5f).toInt()

                val iconHeight = (20f * VellaraDriverHelper.application.resources.displayMetrics.density + 0.5f).toInt()
                // Bounds are set because a drawable drawn directly without bounds has zero size.
                subIcon.setBounds(0, 0, iconWidth, iconHeight)
            }
            return subIcon

        }

        @JvmStatic
        fun formatDistance(drivingDistance: Int): String {
            // Whole kilometres are rounded down with a floor of 1, so 2999 gives "2km", while 500,
            // 0 or a negative value give "1km".
            var resultKm = floor((drivingDistance / 1000.0)).toInt()
            if (resultKm <= 0) {
                resultKm = 1
            }
            return "$resultKm" + "km"
        }

        @JvmStatic
        fun openOrderDetail(context: Context, orderDetail: DriverOrderBean.Data, pageSource: String?, startType: Int) {
            val orderState: OrderState = OrderState.create(
                orderDetail.orderStatus
            )
            val driverOrderId: Long = orderDetail.driverOrderId
            when (orderState) {
                OrderState.CONFIRM, OrderState.SET_OUT, OrderState.ARRIVE, OrderState.DRIVING, OrderState.DELIVERED -> {
                    // The full order is stored before launch so that the next screen can read it.
                    // Only the id, page source and start type travel in the bundle.
                    DriverManager.orderDetail = orderDetail
                    val intent = Intent(context, ProcessOrderActivity::class.java)
                    val bundle = Bundle()
                    bundle.putLong("driverOrderId", driverOrderId)
                    bundle.putString("pageSource", pageSource)
                    bundle.putInt("startType", startType)
                    intent.putExtra("bundle", bundle)
                    // If the target activity is already in the task, the activities above it are
                    // finished instead of stacking a second copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    context.startActivity(intent)
                }

                OrderState.WAIT_PAY, OrderState.PAYED, OrderState.CANCEL_BY_DRIVER, OrderState.CANCEL_BY_CS, OrderState.CANCEL_BY_USER -> {
                    DriverManager.orderDetail = orderDetail
                    // For finished, paid or cancelled orders only the order id is passed; the
                    // Google map type swaps in the Google detail screen.
                    var intent = Intent(context, OrderDetailActivity::class.java)
                    if (VellaraDriverHelper.mapType == MapType.GOOGLE) {
                        intent = Intent(context, OrderDetailGoogleActivity::class.java)
                    }

                    val bundle = Bundle()
                    bundle.putLong("driverOrderId", driverOrderId)
                    intent.putExtra("bundle", bundle)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    context.startActivity(intent)
                }
                // A submitted order opens nothing.
                OrderState.SUBMIT -> {}
            }

        }

    }

    suspend fun getAddress(point: LatLonPoint?, activity: Context?): RegeocodeAddress? {
        Log.d("CommonHelper", "getAddress $point")
        // The lookup is abandoned after 1000 ms, and the caller gets null, the same as when no
        // address is found.
        val address: RegeocodeAddress? = withTimeoutOrNull(1000) {
            ReverseGeocodeCoroutine(
                activity,
                point
            ).await()
        }
        return address
    }

    suspend fun isSameCity(address1: LatLonPoint?, address2: LatLonPoint?, activity: Context?): Boolean {
        Log.d("CommonHelper", "isSameCity $address1 address2 $address2")
        // A missing point answers false at once without starting any lookup.
        if (address1 == null || address2 == null) {
            return false
        } else {
            // A lookup that runs past 1000 ms yields null, which is reported as false below, so a
            // timeout reads as "different city".
            val sameCity: Boolean? = withTimeoutOrNull(1000) {
                CityCodeCompareCoroutine(this@CommonHelper2, address1, activity, address2).await()
            }
            Log.d("CommonHelper", "isSameCity $sameCity")
            return sameCity ?: false
        }
    }

    fun processForbidden(code: Int, message: String?) {
        Log.d("CommonHelper", "processForbidden $code $message")
        // Any failure while building or showing the dialog is swallowed, so a forbidden code never
        // crashes the caller.
        try {
            // If the top activity is not a FragmentActivity the cast throws, the catch below
            // absorbs it, and no dialog is shown.
            val activity: FragmentActivity? = CommonHelper.getActivityTracker().getTopActivity2() as FragmentActivity?
            if (activity != null) {
                // Showing a dialog or flushing transactions on a destroyed FragmentManager throws
                // IllegalStateException, so this path returns with only a warning log.
                if (activity.supportFragmentManager.isDestroyed) {
                    Log.w("CommonHelper", "processForbidden activity.supportFragmentManager is destroyed")
                    return
                }
                val fm = activity.supportFragmentManager
                // Flushes pending fragment transactions so that a dialog added by an earlier
                // show() but not yet committed is visible to the tag lookup below.
                fm.executePendingTransactions()

                if (activity.supportFragmentManager.findFragmentByTag("FORBIDDEN_FRAGMENT") != null) {
                    return
                }

                // Checked as well as the tag lookup because the flag is raised before show()
                // returns, so a second call arriving before the first dialog is committed still
                // returns here.
                if (forbiddenDialogShown) {
                    return
                }

                val clickListener = ForbiddenClickListener(code, this)
                val dialog = ConfirmDialogFragment()
                dialog.message = message
                dialog.clickListener = clickListener
                dialog.dismissCallback = DeferredAction(this, 19)
                // Raised before show() so overlapping calls stop at the flag check; nothing in
                // this method ever lowers it again.
                forbiddenDialogShown = true
                dialog.show(activity.supportFragmentManager, "FORBIDDEN_FRAGMENT")
            }
        } catch (e: Exception) {
            // 弹窗失败时忽略
        }
    }


}
