package com.vellara.driver.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

class LoginStepViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Every new instance begins at LOGIN_STEP_ONE until the step changes.
     */
    val step = MutableLiveData(LoginStep.LOGIN_STEP_ONE)
}
