package com.vellara.driver.ui

import androidx.databinding.BindingFlowCollector
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollector(
  private val fragment: LoginStepTwoFragment,
) {
  suspend fun collect() {
    // Collection restarts on each STARTED and is cancelled below it; this suspends until the
    // lifecycle is destroyed.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
      fragment.loginViewModel.eventFlow.collect(BindingFlowCollector(fragment, 5))
    }
  }
}
