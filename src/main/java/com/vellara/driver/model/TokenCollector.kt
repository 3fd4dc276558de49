/*
 * Persists later token changes from TokenObserver under the "token" key and skips null or empty
 * tokens.
 */
package com.vellara.driver.model

import android.util.Log
import com.vellara.driver.util.DataStoreUtil
import kotlinx.coroutines.flow.FlowCollector

object TokenCollector : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (!value.isNullOrEmpty()) {
            // The log records an update without printing the token itself.
            Log.d("DriverManager", "token curr")
            DataStoreUtil.setString(DriverManager.application, "token", value)
        }
    }
}
