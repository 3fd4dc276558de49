package com.vellara.driver.ui

import app.drawable.ViewIds
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.vellara.driver.model.DriverManager

/**
 * The collector only runs while the activity is at least CREATED, and this call suspends for as
 * long as collection lasts.
 */
suspend fun MainActivity.collectLoginState() {
    DriverManager.loginState.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collect { loggedIn ->
        // A stored login shows the home screen, otherwise the login steps.
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.content, if (loggedIn) MainFragment() else LoginFragment())
            .commitAllowingStateLoss()
    }
}
