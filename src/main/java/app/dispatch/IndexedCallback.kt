package app.dispatch

import android.view.View
import app.log.LogUtil
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.BasePickerView
import com.vellara.driver.ui.MainFragment
import com.vellara.driver.util.DateUtils
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Second step of the main page's service-time pick (CompositeCallback takes the start time and
 * opens this picker): kind 6 closes the picker held in [pickerRef] and stores the end time on the
 * fragment's view model, which sends the new window to the server.
 */
class IndexedCallback(val kind: Int, val pickerRef: Ref.ObjectRef<*>, val target: Any?) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date?, v: View?) {
        // A null date throws here, before the picker is dismissed.
        LogUtil.setTag("MainViewModel").log(3, DateUtils.formatDateTime(date!!))
        (pickerRef.element as BasePickerView?)?.dismiss()
        (target as MainFragment).viewModel.orderNo.value = DateUtils.formatTime(date)
        target.viewModel.updateServiceTime()
    }
}
