package com.vellara.driver.viewmodel

import androidx.fragment.app.FragmentActivity
import app.audio.VoicePrompts
import com.vellara.driver.bean.ResponseBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.util.AppActivityManager
import com.vellara.driver.util.ToastUtil

/**
 * Online/offline switch from the trip screens: on code 200 the work status is stored, the
 * listening prompt is spoken when asked for, and the trip screens close. Code 7011 (no bound
 * vehicle) goes to showUnboundVehicleDialog; other codes show the server message.
 */
class ChangeStatusObserver(
    private val viewModel: ProcessOrderViewModel,
    private val status: Boolean,
    private val isSpeak: Boolean,
    private val activity: FragmentActivity
) : ResponseCallback<ResponseBean>(viewModel) {

    override fun onSuccess(result: ResponseBean) {
        viewModel.pageState.value = PageState.Success
        if (result.code == 200) {
            DriverManager.isLocked.value = status
            if (isSpeak) VoicePrompts.playListeningPrompt(status)
            AppActivityManager.instance.finishOtherActivities()
            activity.finish()
        } else {
            viewModel.pageState.value = PageState.Error
            if (result.code == 7011) viewModel.showUnboundVehicleDialog.value = result.message else ToastUtil.show(result.message)
        }
    }

    override fun onFailed(msg: String) {
        viewModel.pageState.value = PageState.Error
        ToastUtil.show(msg)
    }
}
