package com.vellara.driver.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.channels.Channel

class LoginStepViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Every new instance begins at LOGIN_STEP_ONE until the step changes.
     */
    val step = MutableLiveData(LoginStep.LOGIN_STEP_ONE)

    /**
     * Login failures that must log the driver out; MainActivity shows each one and clears the state.
     */
    val loginResultFlow = Channel<LoginResult>(Channel.BUFFERED)
}

/**
 * The outcome sent through loginResultFlow; Error carries the exception that ended the login.
 */
sealed class LoginResult {
    class Error(val exception: Exception) : LoginResult()

    inline fun onError(action: (Error) -> Unit) {
        if (this is Error) action(this)
    }
}
