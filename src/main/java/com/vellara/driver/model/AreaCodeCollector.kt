/*
 * Saves area codes that AreaCodeObserver passes on after it drops the flow's first value, under
 * the "areaCode" key.
 */
package com.vellara.driver.model

import android.util.Log
import com.vellara.driver.util.DataStoreUtil
import kotlinx.coroutines.flow.FlowCollector

object AreaCodeCollector : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // Null or empty codes are neither logged nor written, so the last stored code stays.
        if (!value.isNullOrEmpty()) {
            Log.d("DriverManager", "areaCode curr $value")
            DataStoreUtil.setString(DriverManager.application, "areaCode", value)
        }
    }
}
