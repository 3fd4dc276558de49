package com.vellara.driver.ui

import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.Surface
import androidx.compose.runtime.rememberCoroutineScope
import com.bigkoo.pickerview.view.TimePickerView
import com.vellara.driver.R
import com.vellara.driver.base.BaseActivity
import com.vellara.driver.enums.PageState
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.DateUtils
import com.vellara.driver.viewmodel.UserModelSettingViewModel
import com.orhanobut.logger.Logger
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class UserModelSettingActivity : BaseActivity() {

    internal val viewModel: UserModelSettingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Surface {
                val coroutineScope = rememberCoroutineScope()
                ModelSettingPage(
                    viewModel,
                    { finish() },
                    { coroutineScope.launch { serviceTimeClick() } }
                )
            }
        }
        viewModel.pageState.observe(this) {
            // Every state other than Loading hides the loading dialog.
            when (it) {
                PageState.Loading -> {
                    showLoading()
                }
                else -> {
                    dismissLoading()
                }
            }
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy so it is not left attached to a destroyed
        // window.
        loadingDialog?.dismiss()
        loadingDialog = null

        super.onDestroy()
    }

    fun serviceTimeClick() {

        // Declared before the picker is built so that its own select callback can dismiss it. The
        // callback runs only after show(), when the variable is already set.
        var pvCustomTime: TimePickerView? = null

        val selectedDate = Calendar.getInstance()
        val serviceTime = viewModel.serviceStartTime.value
        // With no saved start time, the picker opens at the current time.
        if (!serviceTime.isNullOrEmpty()) {
            selectedDate.time = DateUtils.parseHourMinute(serviceTime)
        }

        pvCustomTime =
            CommonHelper.getInstance().createCustomTimePicker(
                this,
                resources.getString(R.string.main_service_time_begin),
                selectedDate,
                resources.getString(R.string.next)
            ) { date: Date?, _: View? ->
                Logger.d(DateUtils.getTime(date!!))

                pvCustomTime?.dismiss()

                // The start time is stored before the end picker opens, so it stays changed even
                // if the second picker is closed without a choice.
                viewModel.serviceStartTime.value = DateUtils.getHourMinute(date)
                showServiceEndTimeDlg()
            }

        pvCustomTime.show()
    }

    private fun showServiceEndTimeDlg() {

        var pvCustomTime: TimePickerView? = null

        val selectedDate = Calendar.getInstance()
        val serviceTime = viewModel.serviceEndTime.value
        if (!serviceTime.isNullOrEmpty()) {
            selectedDate.time = DateUtils.parseHourMinute(serviceTime)
        }

        pvCustomTime =
            CommonHelper.getInstance().createCustomTimePicker(
                this,
                resources.getString(R.string.main_service_time_end),
                selectedDate,
                resources.getString(R.string.next)
            ) { date: Date?, _: View? ->
                pvCustomTime?.dismiss()

                viewModel.serviceEndTime.value = DateUtils.getHourMinute(date!!)

                // updateServiceTime runs only after an end time is chosen, never from the start
                // picker alone.
                viewModel.updateServiceTime()
            }

        pvCustomTime.show()
    }
}
