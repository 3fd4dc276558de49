/*
 * Sets the login view model's countdown to one below the captured value.
 */
package com.vellara.driver.viewmodel

class DecrementCoroutine (
    val viewModel: LoginViewModel, private val curr: Int
) {
    suspend operator fun invoke() {
        viewModel.countdown.value = curr - 1
    }
}
