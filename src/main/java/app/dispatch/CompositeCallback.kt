/*
 * Handles two picker roles depending on which interface method is called. As a time-select
 * listener, it saves the chosen start time on the fragment's view model, closes the start picker
 * and opens an end-time picker. As a layout binder, it fills in a picker's title, finish button
 * and cancel icon. The constructor values are read as different types in each role, so an instance
 * only works in the role its arguments match.
 */
package app.dispatch

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.drawable.StringRes
import app.drawable.ViewIds
import app.log.LogUtil
import com.vellara.driver.ui.MainFragment
import com.vellara.driver.util.CommonHelper2
import com.vellara.driver.util.DateUtils
import com.vellara.driver.util.DialogCloseListener
import app.picker.listener.PickerAdapter
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.BasePickerView
import kotlin.jvm.internal.Ref
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CompositeCallback(val text: Any?, val label: Any?, val host: Any?) : PickerAdapter, OnTimeSelectListener {
  override fun onTimeSelect(date: Date?, v: View?) {
    val logUtil = LogUtil.setTag("MainViewModel")
    logUtil.log(3, DateUtils.formatDateTime(date!!))
    // text must be a Ref whose element is the start picker, so it can be dismissed before the end
    // picker opens.
    val loadingAlertDialog = (text as Ref.ObjectRef<*>).element as BasePickerView?
    loadingAlertDialog?.dismiss()
    val mainFragment = label as MainFragment
    mainFragment.viewModel.keyword.value = DateUtils.formatTime(date)
    val ref = Ref.ObjectRef<Any?>()
    val calendar = Calendar.getInstance()
    val value: String? = mainFragment.viewModel.orderNo.value
    // Start the end-time picker from the previously chosen end time, if any
    if (!value.isNullOrEmpty()) {
      val simpleDateFormat =
        SimpleDateFormat("HH:mm", Locale.getDefault(Locale.Category.FORMAT))
      var date2: Date
      try {
        // A null parse result or any exception falls back to now, so the calendar always gets a
        // time. For example, "18:30" seeds it at 18:30.
        date2 = simpleDateFormat.parse(value) ?: Date()
      } catch (e: Exception) {
        date2 = Date()
      }
      calendar.time = date2
    }
    val context: Context = host as Context
    val resources = context.resources
    val string = resources.getString(StringRes.main_service_time_end)
    val string3 = context.resources.getString(StringRes.next)
    CommonHelper2.createTimePicker(context, string, calendar, string3, IndexedCallback(6, ref, mainFragment))
      .also {
        // The picker is stored in the Ref shared with IndexedCallback before show(), so the
        // callback can reach it once the user confirms.
        ref.element = it
      }.show()
  }

  override fun bindLayout(view: View) {
    val textView = view.findViewById<View>(ViewIds.title) as TextView
    val btn = view.findViewById<View>(ViewIds.tv_finish) as Button
    val imageView = view.findViewById<View>(ViewIds.iv_cancel) as ImageView
    // Here text and label are read as strings and host as a Ref, unlike in onTimeSelect.
    textView.text = text as String?
    btn.text = label as String?
    btn.setOnClickListener(DialogCloseListener(2, host as Ref.ObjectRef<*>))
    imageView.setOnClickListener(DialogCloseListener(3, host))
  }
}
