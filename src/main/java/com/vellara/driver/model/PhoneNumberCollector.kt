/*
 * Persists phone number changes that PhoneNumberObserver forwards after the flow's first value is
 * dropped.
 */
package com.vellara.driver.model

import android.util.Log
import com.vellara.driver.util.DataStoreUtil
import kotlinx.coroutines.flow.FlowCollector

object PhoneNumberCollector : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // The log comes before the check, so null and empty values are still logged but not saved.
        Log.d("DriverManager", "phoneNumber curr  $value")
        if (!value.isNullOrEmpty()) {
            DataStoreUtil.setString(DriverManager.application, "phoneNumber", value)
        }
    }
}
