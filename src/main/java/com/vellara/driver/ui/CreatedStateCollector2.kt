package com.vellara.driver.ui

import androidx.databinding.t_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellara.driver.model.DriverManager

internal suspend fun MainOrderFragment.collectWhenCreated() {
    // Collection is cancelled below CREATED and restarted each time CREATED is reached again.
    this.repeatOnLifecycle(Lifecycle.State.CREATED) {
        DriverManager.navigationState.collect(t_2(this@collectWhenCreated, 8))
    }
}
