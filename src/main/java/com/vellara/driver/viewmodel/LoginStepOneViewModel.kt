/*
 * Drives the first login step, where the user enters a phone number and region and then requests a
 * verification code. The bound view writes into phoneNum, countryCode and userChecked, and
 * onNextClick checks them in that order before it opens a slide-to-confirm dialog. Sliding the
 * dialog to active calls getVerify, which sends the area code, phone and tenant id. On success it
 * copies the area code and phone into DriverManager and moves the shared LoginViewModel to step
 * two. pageState reports the request as Loading, then Success or Error.
 */
package com.vellara.driver.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.text.Editable
import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.vellara.driver.R
import com.vellara.driver.bean.ResponseBean
import com.vellara.driver.config.Constants
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.model.LoginModel
import com.vellara.driver.network.DisposablesImp
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.ui.dialog.CountryCodeDialog
import com.vellara.driver.ui.dialog.CountryCodeDialog.CountryCode
import com.vellara.driver.ui.dialog.LoginCheckDialog
import com.vellara.driver.util.H5Helper
import com.vellara.driver.util.StringUtils
import com.vellara.driver.util.ToastUtil
import com.vellara.driver.util.launchCatch
import com.orhanobut.logger.Logger

import id.ss564.lib.slidingbutton.SlidingButton

import kotlinx.coroutines.delay

/**
 * DisposablesImp is implemented so the view model can be passed as `this` to ResponseCallback.
 */
class LoginStepOneViewModel(application: Application) : BaseViewModel(application),DisposablesImp {

    companion object{
        val TAG: String = LoginStepOneViewModel::class.java.simpleName
    }

    /**
     * Recomputed only in afterPhoneNumChange, never when phoneNum is set from code.
     */
    val clearBtnVisible = MutableLiveData(false)
    var phoneNum = MutableLiveData("")
    /**
     * Set by the owner; if it is null, a successful request stores the phone number but doesn't
     * change the step.
     */
    var loginViewModel: LoginViewModel? = null
    /**
     * Agreement checkbox state, written from outside; onNextClick refuses to go on while it is
     * false.
     */
    var userChecked = false
    var checkDialog:LoginCheckDialog? = null
    var countryCode: MutableLiveData<CountryCode> = MutableLiveData(CountryCode.COUNTRY_CODE_CH)



    fun onNextClick(view: View) {
        Logger.t(TAG).d("loginClick")

        // Each region has its own format check; a region other than these two skips format
        // checking.
        if (countryCode.value == CountryCode.COUNTRY_CODE_CH && !StringUtils.phoneNumber(phoneNum.value)) {
            ToastUtil.show(R.string.phone_number_format_incorrect)
            return
        }
        if (countryCode.value == CountryCode.COUNTRY_CODE_HK && !StringUtils.hkPhoneNumber(phoneNum.value)) {
            ToastUtil.show(R.string.phone_number_format_incorrect)
            return
        }

        if(!userChecked){
            ToastUtil.show(R.string.login_stepOne_read_tips)
            return
        }

        // Any earlier dialog is closed first, so only one confirmation dialog is open at a time.
        checkDialog?.dismissDialog()
        checkDialog = LoginCheckDialog(view.context).apply {
            setOnStateChangeListener(object : SlidingButton.OnStateChangeListener {
                override fun onChange(active: Boolean) {
                    Log.d(TAG, "onChange $active")

                    // Only activation starts the request; sliding back (false) is ignored. The 200
                    // ms pause comes before the dialog closes and getVerify runs.
                    if(active){
                        viewModelScope.launchCatch {
                            delay(200)
                            checkDialog?.dismissDialog()
                            checkDialog = null
                            getVerify()
                        }
                    }

                }
            })
        }
        checkDialog?.show2();
    }

    @SuppressLint("CheckResult")
    fun getVerify() {
        val map = mutableMapOf<String, Any>()

        // The area code comes from the selected region, e.g. COUNTRY_CODE_HK sends "852".
        if(countryCode.value == CountryCode.COUNTRY_CODE_CH){
            map["areaCode"] = "86"
        }else if(countryCode.value == CountryCode.COUNTRY_CODE_HK){
            map["areaCode"] = "852"
        }

        map["phone"] = phoneNum.value?:""
        map["tenantId"] = Constants.TENANT_ID
        pageState.value = PageState.Loading
        LoginModel.instance
            .getSaasVerify(map, object : ResponseCallback<ResponseBean>(this) {
                override fun onSuccess(result: ResponseBean) {
                    Logger.d("getVerify success")
                    // Both 200 and 1006 count as success; any other code sets Error and shows the
                    // server's message.
                    if (result.code != 200 && result.code != 1006) {
                        pageState.value = PageState.Error
                        Logger.d(result)
                        ToastUtil.show(result.message)
                        return
                    }
                    pageState.value = PageState.Success

                    // Reads back the same map that was sent, so DriverManager holds exactly the
                    // values the code was requested for.
                    DriverManager.areaCode.value = map["areaCode"] as String
                    DriverManager.phoneNumber.value = map["phone"] as String

                    loginViewModel?.stepState?.step?.value = LoginStep.LOGIN_STEP_TWO

                }

                override fun onFailed(msg: String) {
                    pageState.value = PageState.Error
                    Logger.d("getVerify fail $msg")
                    ToastUtil.show(msg)
                }
            })


    }

    fun onCountryCodeClick(view: View) {
        val cdialog = CountryCodeDialog(view.context)
        cdialog.setCountryCodeChangeListener(object : CountryCodeDialog.OnCountryCodeClickListener {
            override fun onCountryCodeClick(code: CountryCode) {
                Logger.t(TAG).d(code.toString())
                cdialog.dismissDialog()
                // Choosing a region writes DriverManager.areaCode at once, before any verification
                // request.
                if (code == CountryCode.COUNTRY_CODE_HK) {
                    countryCode.value = CountryCode.COUNTRY_CODE_HK
                    DriverManager.areaCode.value = "852"
                } else if (code == CountryCode.COUNTRY_CODE_CH) {
                    countryCode.value = CountryCode.COUNTRY_CODE_CH
                    DriverManager.areaCode.value = "86"
                }
            }

        })
        cdialog.show2()
    }

    fun onClearBtnClick(view: View) {
        Logger.t(TAG).d("onClearBtnClick")
        // clearBtnVisible is not changed here; it follows the next afterPhoneNumChange call.
        phoneNum.value = ""
    }

    fun afterPhoneNumChange(s: Editable) {
        // Reads phoneNum, not s, so it depends on the binding having updated phoneNum first; ""
        // gives false, "5" gives true.
        clearBtnVisible.value = phoneNum.value?.isNotEmpty() == true

    }

    override fun onCleared() {
        super.onCleared()
        // Closes a dialog that may still be open when the view model goes away, so it doesn't
        // outlive this screen.
        checkDialog?.dismissDialog()
        checkDialog = null
    }

    /**
     * The three link handlers each open one page through H5Helper and ignore the clicked view.
     */
    fun onUserAgreementClick(view: View) {
        H5Helper.openUserAgreement()
    }

    fun onPrivacyClick(view: View) {
        H5Helper.openPrivacy()
    }

    fun onRecordingClick(view: View) {
        H5Helper.openRecording()
    }
}
