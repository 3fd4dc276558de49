package com.vellara.driver.ui

import androidx.databinding.BindingFlowCollector
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.vellara.driver.model.DriverManager

/**
 * The collector only runs while the activity is at least CREATED, and this call suspends for as
 * long as collection lasts.
 */
suspend fun MainActivity.collectLoginState() {
    DriverManager.loginState.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect(
        BindingFlowCollector(this@collectLoginState, 6)
    )
}
