package com.vellara.driver.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.ApiCallSupplier
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CommonHelper
import com.vellara.driver.util.CoroutineHelper
import app.dialog.CompanySelectDialog
import app.util3.CommonUtils
import com.vellara.driver.model.DriverApiModel
import com.vellara.driver.ui.dialog.CountryCodeDialog.CountryCode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Dispatchers
import java.util.Timer
import java.util.TimerTask

class LoginViewModel(application: Application) : BaseViewModel(application) {
    var stepState: LoginStepViewModel? = null
    var timer: Timer? = null

    /**
     * 选择公司Dialog
     */
    var dialog: CompanySelectDialog? = null

    val phone = MutableLiveData<String>()
    val countryCode = MutableLiveData(CountryCode.COUNTRY_CODE_CH)
    val countdown = MutableStateFlow(0)
    // The code screen follows the resend countdown through this name.
    val eventFlow: MutableStateFlow<Int> get() = countdown

    /**
     * Copies DriverManager's phone and area code into this screen's state while the view model
     * lives.
     */
    init {
        CoroutineHelper.launchSafely(scope = viewModelScope) {
            DriverManager.phoneNumber.collect { number ->
                phone.value = number
            }
        }
        CoroutineHelper.launchSafely(scope = viewModelScope) {
            DriverManager.areaCode.collect { code ->
                countryCode.value = when (code) {
                    "852" -> {
                        CountryCode.COUNTRY_CODE_HK
                    }
                    else -> {
                        CountryCode.COUNTRY_CODE_CH
                    }
                }
            }
        }
    }

    /**
     * Cancels any running timer first so two timers never drive the same countdown. The task
     * starts at once and repeats every 1000 ms from 60.
     */
    fun startCountdown() {
        timer?.cancel()
        timer = Timer()

        countdown.value = 60
        timer?.schedule(object : TimerTask() {
            // Each tick counts down by one on Main; at zero the countdown is reset and the timer stops.
            override fun run() {
                val curr = countdown.value
                CoroutineHelper.launchSafely(viewModelScope, Dispatchers.Main) {
                    if (curr > 0) DecrementCoroutine(this@LoginViewModel, curr)() else { ResetCoroutine(this@LoginViewModel)(); timer?.cancel() }
                }
            }
        }, 0, 1000)
    }

    /**
     * Cancels the timer so it stops ticking once the view model is cleared.
     */
    fun loginSuccess() {
        // loginState turns true only when a step state exists.
        if (stepState != null) DriverManager.loginState.value = true
    }

    // The developer panels' buttons (LoginFragmentTest, MainFragmentTest).
    /** Moves the shared login steps on to the code step, as step one's Next does once the code is sent. */
    fun loginClick() {
        stepState?.step?.value = LoginStep.LOGIN_STEP_TWO
    }

    /** Enters the app with the login as it stands, without the code step. */
    fun loginTest() = loginSuccess()

    /** Logs the driver out; the screens follow the login state back to the login steps. */
    fun loginOut() = DriverManager.clearState()

    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
        timer = null
    }

    companion object {
        const val defaultStep = 0

        @JvmStatic
        fun selectVehicleTeam(viewModel: LoginViewModel, key: String?) {
            // A null or empty team key opens registration instead of sending a request.
            if (key.isNullOrEmpty()) {
                CommonHelper.openRegister()
            } else {
                // A missing phone or area code is sent as an empty string.
                val params = mutableMapOf<String, String>().apply {
                    set("phone", DriverManager.phoneNumber.value ?: "")
                    set("areaCode", DriverManager.areaCode.value ?: "")
                    set("vehicleTeamId", key)
                    set("deviceId", DriverManager.deviceId.value)
                }
                viewModel.pageState.setValue(PageState.Loading)
                CommonUtils.launchOnIo(
                    ApiCallSupplier(DriverApiModel.instance, params, LoginSuccessCallback(viewModel), 15)
                )
            }
        }
    }
}
