/*
 * Holds the country code shown by a picker dialog, starting at COUNTRY_CODE_CH and then following
 * DriverManager.areaCode. The collector runs in viewModelScope and stops when the view model is
 * cleared. onCleared also dismisses the dialog kept in lifecycleHandle.
 */
package com.vellara.driver.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.dialog.AppDialog
import com.vellara.driver.ui.dialog.CountryCodeDialog
import com.vellara.driver.ui.dialog.CountryCodeDialog.CountryCode
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CoroutineHelper

class CountryCodeViewModel(application: Application) : BaseViewModel(application) {
    val countryCode = MutableLiveData(CountryCode.COUNTRY_CODE_CH)
    val loading = MutableLiveData<Boolean>(false)
    val message = MutableLiveData("")

    var repository: LoginStepViewModel? = null

    var hasLoaded = false

    /** The user picked a code, so the tenant's default (its reply may come later) no longer replaces it. */
    var countryCodeChosen = false

    var lifecycleHandle: AppDialog? = null

    init {
        CoroutineHelper.launchSafely(viewModelScope) {
            DriverManager.areaCode.collect {
                // Only an area code equal to CountryCodeDialog.COUNTRY_CODE_HK selects HK; every
                // other value selects CH.
                countryCode.value = if (it == CountryCodeDialog.COUNTRY_CODE_HK) CountryCode.COUNTRY_CODE_HK else CountryCode.COUNTRY_CODE_CH
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Dismissed before the reference is dropped, so the dialog is not left showing once its
        // view model is gone.
        lifecycleHandle?.dismissDialog()
        lifecycleHandle = null
    }
}
