/*
 * Writes each later login state from LoginStateObserver to the "loginState" boolean key.
 */
package com.vellara.driver.model

import android.util.Log
import com.vellara.driver.util.DataStoreUtil
import kotlinx.coroutines.flow.FlowCollector

object LoginStateCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // No filtering here, so false is stored just like true.
        Log.d("DriverManager", "loginState curr $value")
        DataStoreUtil.setBoolean(DriverManager.application, "loginState", value)
    }
}
