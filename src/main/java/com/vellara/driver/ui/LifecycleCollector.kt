package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollector(
  private val fragment: LoginStepTwoFragment,
) {
  suspend fun collect() {
    // Collection restarts on each STARTED and is cancelled below it; this suspends until the
    // lifecycle is destroyed.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
      // A rejected SMS code empties the four boxes and puts the focus back on the first one.
      fragment.loginViewModel.eventFlow.collect {
        fragment.binding.apply {
          smsCodeOneInput.text.clear()
          smsCodeTwoInput.text.clear()
          smsCodeThreeInput.text.clear()
          smsCodeFourInput.text.clear()
          smsCodeOneInput.requestFocus()
        }
      }
    }
  }
}
