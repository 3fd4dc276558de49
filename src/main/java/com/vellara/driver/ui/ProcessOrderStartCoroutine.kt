package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellara.driver.model.DriverManager

suspend fun processOrderStartCoroutine(processOrderActivity: ProcessOrderActivity) {
    // Collection is cancelled below STARTED and relaunched each time the activity starts again.
    processOrderActivity.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        {
            DriverManager.currentTripState.collect {
                // A cancel status for the order in progress closes this screen.
                if (it != null) processOrderActivity.finish()
            }
        }
    )
}
