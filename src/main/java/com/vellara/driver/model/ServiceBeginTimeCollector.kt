/*
 * Writes non-empty service begin times to storage under the key "serviceStartTime".
 */
package com.vellara.driver.model

import android.util.Log
import com.vellara.driver.util.DataStoreUtil
import kotlinx.coroutines.flow.FlowCollector

object ServiceBeginTimeCollector : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Null or empty times are ignored, and any earlier stored time stays in place.
        if (!value.isNullOrEmpty()) {
            Log.d("DriverManager", "serviceBeginTime curr  $value")
            DataStoreUtil.setString(DriverManager.application, "serviceStartTime", value)
        }
    }
}
