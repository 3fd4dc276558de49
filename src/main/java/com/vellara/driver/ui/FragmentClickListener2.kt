/*
 * Runs one of several MainFragment actions on click, chosen by the action number given at
 * construction, so one class serves many buttons. Actions 0, 1, 2 and the fallback go through
 * ClickThrottle.isFastClick, which ignores a quick repeat tap; actions 3 to 5 are not throttled.
 * Coroutine work is launched in the fragment's lifecycleScope through
 * CoroutineHelper.launchSafely.
 */
package com.vellara.driver.ui

import android.os.Process
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.drawable.StringRes
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.ClickThrottle
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.ToastUtil

/** 直接处理点击（通过 action 区分），用于 MainFragment 各按钮 */
class FragmentClickListener2(private val fragment: MainFragment, private val action: Int) : View.OnClickListener {

    override fun onClick(it: View) {
        when (action) {
            0 -> {
                if (!ClickThrottle.isFastClick()) {
                    fragment.viewModel.switchStatus(0, "")
                }
            }
            1 -> {
                if (!ClickThrottle.isFastClick()) {
                    fragment.viewModel.refreshDriverInfo(true)
                }
            }
            2 -> {
                // A null route list counts as size 0, so the warning shows both before routes load
                // and when the list is empty.
                if ((DriverManager.currentRoute.value?.size ?: 0) <= 0) {
                    fragment.getString(StringRes.warn_bind_the_vehicle)?.let { msg ->
                        if (!msg.isNullOrEmpty()) {
                            ToastUtil.show(msg)
                        }
                    }
                }else{
                    if (!ClickThrottle.isFastClick()) {
                        // A null isReady is treated as not ready, which leads to the permission
                        // refresh.
                        if (fragment.viewModel.isReady.value == true) {
                            fragment.openHeatMap()
                        } else {
                            CoroutineHelper.launchSafely(fragment.lifecycleScope) { refreshPermission(fragment) }
                        }
                    }
                }
            }
            3 -> { fragment.refreshData() }
            4 -> { fragment.showTimePicker() }
            // Actions 4 and 5 run the same picker.
            5 -> { fragment.showTimePicker() }
            else -> {
                // Driver info is loaded only while not in service; once isReady is true, taps do
                // nothing.
                if (fragment.viewModel.isReady.value != true) {
                    // Every action other than 0 to 5 ends here; isReady is read again after the
                    // throttle check, and the load is skipped if it became true.
                    if (!ClickThrottle.isFastClick()
                        && fragment.viewModel.isReady.value != true) {
                        CoroutineHelper.launchSafely(fragment.lifecycleScope) { fragment.loadDriverInfo() }
                    }
                }
            }
        }
    }
}
