package com.vellara.driver.ui

import androidx.databinding.BindingFlowCollector
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellara.driver.model.DriverManager

suspend fun processOrderStartCoroutine(processOrderActivity: ProcessOrderActivity) {
    // Collection is cancelled below STARTED and relaunched each time the activity starts again.
    processOrderActivity.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        {
            DriverManager.currentTripState.collect(
                BindingFlowCollector(processOrderActivity, 9)
            )
        }
    )
}
