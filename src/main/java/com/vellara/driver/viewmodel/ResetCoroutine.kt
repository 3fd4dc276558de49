/*
 * Sets the login view model's countdown back to zero when invoked.
 */
package com.vellara.driver.viewmodel

class ResetCoroutine (
    val viewModel: LoginViewModel
) {
    suspend operator fun invoke() {
        viewModel.countdown.value = 0
    }
}
