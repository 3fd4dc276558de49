/*
 * Runs the second login step: SMS code check, an optional vehicle-team choice, and the final login
 * request. inputComplete sends the code through LoginModel and, on success, stores the token. It
 * then opens registration, shows VehicleTeamSelectDialog when several driver entries come back, or
 * calls loginWithVehicleTeamId directly. That method logs in, stores the driver data, and either
 * calls loginViewModel.loginSuccess or opens registration and moves the shared step back to step
 * one. A Timer-driven countdown in leftSecond gates onResendClick, and pageState follows each
 * request from Loading to Success or Error.
 */
package com.vellara.driver.viewmodel

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vellara.driver.R
import com.vellara.driver.bean.LoginBean
import com.vellara.driver.bean.ResponseBean
import com.vellara.driver.config.Constants
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.model.LoginModel
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.ui.dialog.VehicleTeamSelectDialog
import com.vellara.driver.util.H5Helper
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.util.launchCatch
import com.orhanobut.logger.Logger
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class LoginStepTwoViewModel(application: Application) : BaseViewModel(application) {
    companion object {
        val TAG = LoginStepTwoViewModel::class.java.simpleName
        /**
         * Length of the resend lock in seconds, because the timer ticks once every 1000 ms.
         */
        const val RESENT_INTERVAL = 60
        /**
         * Milliseconds to wait on the main dispatcher before the step is set back to step one
         * after registration is opened.
         */
        const val STEP_STATE_DELAY = 100L
    }

    /**
     * Set from outside; while it is null, every step change and the loginSuccess call are skipped
     * by the safe calls.
     */
    var loginViewModel: LoginViewModel? = null

    var teamSelectDlg: VehicleTeamSelectDialog? = null
    val loginPhoneNumber = MutableLiveData<String>()

    /**
     * Seconds left before a resend is allowed; 0 means a resend is allowed.
     */
    var leftSecond = MutableStateFlow(0)
    private var timer: Timer? = null

    /**
     * Each collector rebuilds the display text from the current values of both flows, so a change
     * to either one updates it, giving for example "+44 12345".
     */
    init {
        viewModelScope.launchCatch {
            DriverManager.phoneNumber.collect {
                loginPhoneNumber.value = "+${DriverManager.areaCode.value} ${DriverManager.phoneNumber.value}"
                // An empty or null number sends the flow back to step one.
                if (it.isNullOrEmpty()) {
                    loginViewModel?.stepState?.step?.value = LoginStep.LOGIN_STEP_ONE
                }
            }
        }
        viewModelScope.launchCatch {
            DriverManager.areaCode.collect {
                loginPhoneNumber.value = "+${DriverManager.areaCode.value} ${DriverManager.phoneNumber.value}"
            }
        }
    }

    //倒计时
    fun startCountDown() {
        // Cancelling first keeps a restart from leaving two tasks that both decrement the same
        // counter.
        timer?.cancel()
        timer = Timer()
        leftSecond.value = RESENT_INTERVAL
        // The task runs on the Timer's own thread and posts each decrement to Main. The first run
        // is immediate, so 60 becomes 59 at once, and the tick after the value reaches 0 stops the
        // timer.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                val current = leftSecond.value
                if (current > 0) {
                    viewModelScope.launchCatch(Dispatchers.Main) {
                        leftSecond.value = current - 1
                    }
                } else {
                    stopCountDown()
                }
            }
        }, 0, 1000)
    }

    fun stopCountDown() {
        timer?.cancel()
        timer = null
        // Reset on Main so the value is 0, which unlocks resend, even when the stop comes from the
        // timer thread.
        viewModelScope.launchCatch(Dispatchers.Main) {
            leftSecond.value = 0
        }
    }

    fun inputComplete(context: Context, smsCode: String) {
        Logger.t(TAG).d("inputComplete")
        val postDict: MutableMap<String, Any> = mutableMapOf()
        // A missing phone or area code is sent as an empty string.
        postDict["phone"] = DriverManager.phoneNumber.value ?: ""
        postDict["areaCode"] = DriverManager.areaCode.value ?: ""
        postDict["smsCode"] = smsCode
        postDict["tenantId"] = Constants.TENANT_ID
        pageState.value = PageState.Loading
        LoginModel.instance.saasSmsVerify(postDict, object : ResponseCallback<LoginBean>(this) {
            override fun onSuccess(result: LoginBean) {
                Logger.d("smsVerify success")
                if (result.code == 200) {
                    pageState.value = PageState.Success
                    DriverManager.token.value = result.data?.token
                    val driverSize = result.data?.driverInfos?.size ?: 0
                    // With no driver entries, registration opens and no login request is made.
                    if (driverSize == 0) {
                        H5Helper.openRegister()
                        return
                    }

                    // The first entry is stored before any choice, so driverInfo holds entry 0
                    // until the login response replaces it.
                    DriverManager.driverInfo.value = result.data?.driverInfos?.get(0)
                    val size = result.data?.driverInfos?.size ?: 0
                    // Several entries let the driver pick a team; a single entry logs in with its
                    // team id right away.
                    if (size > 1) {
                        openTeamSelectDig(context, result.data?.driverInfos)
                    } else {
                        loginWithVehicleTeamId(result.data?.driverInfos?.get(0)?.vehicleTeam?.vehicleTeamId)
                    }
                } else {
                    pageState.value = PageState.Error
                    ToastUtil.show(result.message)
                }
            }

            override fun onFailed(msg: String) {
                Logger.d("smsVerify fail $msg")
                pageState.value = PageState.Error
                ToastUtil.show(msg)
            }
        })
    }

    fun openTeamSelectDig(context: Context, driverInfos: List<LoginBean.DriverInfo>?) {
        if (driverInfos.isNullOrEmpty()) {
            Logger.t(TAG).e("driverInfos is empty")
            ToastUtil.show(R.string.json_exception)
            return
        }
        // Entries with a null team name share the key "". When names repeat, the later entry
        // replaces the earlier one, so each name is offered once.
        val teams = driverInfos.associateBy { it.vehicleTeam?.vehicleTeamName ?: "" }
        // associateBy keeps first-appearance order, so the dialog lists names in response order.
        val vehicles = teams.keys.toList()
        if (vehicles.isEmpty()) {
            Logger.t(TAG).e("vehicle is empty")
            ToastUtil.show(R.string.json_exception)
            return
        }

        teamSelectDlg = VehicleTeamSelectDialog(context, vehicles)
        teamSelectDlg?.setListener(object : VehicleTeamSelectDialog.OnTeamChangeListener {
            // The index is ignored; the chosen entry is found again by its team name.
            override fun onCheckedChanged(team: String, index: Int) {
                teamSelectDlg?.dismissDialog()
                Logger.t(TAG).d("select $team ${teams[team]} ")
                val vehicleTeamId = teams[team]?.vehicleTeam?.vehicleTeamId
                loginWithVehicleTeamId(vehicleTeamId)
            }
        })
        teamSelectDlg?.show2()
    }

    internal fun loginWithVehicleTeamId(vehicleTeamId: String?) {
        // A null or empty team id opens registration instead of logging in.
        if (vehicleTeamId.isNullOrEmpty()) {
            H5Helper.openRegister()
            return
        }
        val postDict: MutableMap<String, Any> = mutableMapOf()
        postDict["phone"] = DriverManager.phoneNumber.value ?: ""
        postDict["areaCode"] = DriverManager.areaCode.value ?: ""
        postDict["vehicleTeamId"] = vehicleTeamId
        postDict["deviceId"] = DriverManager.deviceId.value
        pageState.value = PageState.Loading

        LoginModel.instance.login(postDict, object : ResponseCallback<LoginBean>(this) {
            override fun onSuccess(result: LoginBean) {
                Logger.d("login success")
                if (result.code == 200) {
                    pageState.value = PageState.Success
                    // The token is replaced only when the login response carries one, otherwise
                    // the token from SMS verification stays.
                    result.data?.token?.let { DriverManager.token.value = it }
                    val driverInfo = result.data?.driverInfos?.getOrNull(0)
                    // This covers null data, a null list or an empty list.
                    if (driverInfo == null) {
                        // The token may already be stored, so MainActivity shows the error and logs the driver out.
                        val error = LoginResult.Error(Exception(getApplication<Application>().getString(R.string.json_exception)))
                        // The toast appears only when loginViewModel or its stepState is null, not
                        // when trySend fails.
                        loginViewModel?.stepState?.loginResultFlow?.trySend(error) ?: ToastUtil.show(R.string.json_exception)
                        return
                    }

                    DriverManager.driverInfo.value = driverInfo
                    // A missing serviceOnline value is stored as an empty string.
                    DriverManager.servicePhone.value = driverInfo.vehicleTeam?.serviceOnline ?: ""
                    // approvalType 2 or approvalCode 1 may log in; anyone else is sent to registration
                    if ((DriverManager.driverInfo.value?.vehicleTeam?.approvalType) == 2 || (DriverManager.driverInfo.value?.vehicleTeam?.approvalCode == 1)) {
                        loginViewModel?.loginSuccess()
                        return
                    }
                    H5Helper.openRegister()
                    // After registration opens, the step returns to step one on Main once
                    // STEP_STATE_DELAY ms have passed.
                    viewModelScope.launchCatch(Dispatchers.Main) {
                        delay(STEP_STATE_DELAY)
                        loginViewModel?.stepState?.step?.value = LoginStep.LOGIN_STEP_ONE
                    }
                } else {
                    pageState.value = PageState.Error
                    ToastUtil.show(result.message)
                }
            }

            override fun onFailed(msg: String) {
                pageState.value = PageState.Error
                Logger.d("login fail $msg")
                ToastUtil.show(msg)
            }
        })
    }

    fun onResendClick(view: View) {
        // Clicks are ignored while the countdown is above 0.
        if (leftSecond.value != 0) {
            return
        }
        val postDict: MutableMap<String, Any> = mutableMapOf()
        postDict["areaCode"] = DriverManager.areaCode.value ?: ""
        postDict["phone"] = DriverManager.phoneNumber.value ?: ""
        postDict["tenantId"] = Constants.TENANT_ID
        pageState.value = PageState.Loading

        LoginModel.instance.getSaasVerify(postDict, object : ResponseCallback<ResponseBean>(this) {
            override fun onSuccess(result: ResponseBean) {
                Logger.d("getVerify success")
                if (result.code == 200) {
                    pageState.value = PageState.Success
                } else {
                    pageState.value = PageState.Error
                    ToastUtil.show(result.message)
                }
            }

            override fun onFailed(msg: String) {
                pageState.value = PageState.Error
                Logger.d("getVerify fail $msg")
                ToastUtil.show(msg)
            }
        })
        // The countdown starts as soon as the request is sent, without waiting for its result, so
        // a failed send still locks resend for RESENT_INTERVAL seconds.
        startCountDown()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling here stops the timer thread from posting decrements after the ViewModel is
        // cleared.
        timer?.cancel()
        timer = null
    }
}
