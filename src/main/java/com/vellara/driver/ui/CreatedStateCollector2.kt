package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellara.driver.model.DriverManager

internal suspend fun MainOrderFragment.collectWhenCreated() {
    // Collection is cancelled below CREATED and restarted each time CREATED is reached again.
    this.repeatOnLifecycle(Lifecycle.State.CREATED) {
        DriverManager.navigationState.collect {
            // A cancel status for the relay order, sent while online, shows the cancelled message.
            if (it != null) showMessageDialog(getString(app.drawable.StringRes.main_relay_order_canceled_other), true)
        }
    }
}
