/*
 * Saves each later service phone that ServicePhoneObserver forwards; the value type is a non-null
 * String.
 */
package com.vellara.driver.model

import android.util.Log
import com.vellara.driver.util.DataStoreUtil
import kotlinx.coroutines.flow.FlowCollector

object ServicePhoneCollector : FlowCollector<String> {
    /**
     * No emptiness check is made, so empty strings are written as they arrive.
     */
    override suspend fun emit(value: String) {
        Log.d("DriverManager", "servicePhone curr $value")
        DataStoreUtil.setString(DriverManager.application, "servicePhone", value)
    }
}
