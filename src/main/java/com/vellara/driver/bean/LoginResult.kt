package com.vellara.driver.bean

/**
 * The outcome of a login, sent through LoginStepViewModel.loginResultFlow; MainActivity shows a
 * failure's message and logs the driver out.
 */
sealed class LoginResult {
    class Success(val data: LoginBean) : LoginResult()
    class Failure(val exception: Throwable) : LoginResult()

    /** Runs [action] only for a failure. */
    inline fun onError(action: (Failure) -> Unit) {
        if (this is Failure) action(this)
    }
}
