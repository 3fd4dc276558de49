/*
 * Waits 100 ms, then moves the view model's shared login step to step one.
 */
package com.vellara.driver.viewmodel

import kotlinx.coroutines.delay

class LoginStepCoroutine(private val viewModel: LoginViewModel) {

    suspend fun run() {
        delay(100)
        viewModel.stepState?.step?.setValue(LoginStep.LOGIN_STEP_ONE)
    }
}
