package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import app.drawable.StringRes
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollector(
  private val fragment: LoginStepTwoFragment,
) {
  suspend fun collect() {
    // Collection restarts on each STARTED and is cancelled below it; this suspends until the
    // lifecycle is destroyed.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
      // The resend countdown shows on the tips text: the seconds left, then the resend label.
      fragment.loginViewModel.eventFlow.collect { seconds ->
        fragment.binding.loginTipsText.text = if (seconds > 0) {
          fragment.getString(StringRes.login_stepTwo_seconds_resend, seconds)
        } else {
          fragment.getString(StringRes.login_stepTwo_resend)
        }
      }
    }
  }
}
