/*
 * Collects values from flows and writes them to preferences, with each instance's index deciding
 * which preference key gets the value. Indexes 0–6 each map to one key in the application's
 * DataStore (login state, service phone, area code, phone number, token, service start and end
 * times), and any other index only logs the value as a number. The companion holds one shared
 * collector per index, so callers pass a named constant to collect() instead of a raw index. Each
 * emit suspends until its DataStore edit finishes.
 */
package com.vellara.driver.model

import androidx.datastore.preferences.core.edit
import android.util.Log
import com.vellara.driver.util.DataStoreProvider
import com.vellara.driver.util.PutBooleanPreferenceAction
import com.vellara.driver.util.PutStringPreferenceAction
import kotlinx.coroutines.flow.FlowCollector

class DriverStateCollector(val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast in each branch fixes the flow type: index 0 needs a non-null Boolean, indexes
        // 1–6 need String?, and any other index needs a non-null Number. A value of another type
        // throws inside emit, which stops the collection.
        when (index) {
            0 -> kotlin.run {
                Log.d("DriverManager", "loginState curr " + value as Boolean)
                // PutStringPreferenceAction takes the value first and the key second, while
                // PutBooleanPreferenceAction is called here with the key first.
                DataStoreProvider.getDataStore(DriverManager.application).edit(PutBooleanPreferenceAction("loginState", value))
            }
            1 -> kotlin.run {
                Log.d("DriverManager", "servicePhone curr " + value as String?)
                // Unlike indexes 2–6, this branch has no null or empty check, so a null or empty
                // value is still passed to the edit.
                DataStoreProvider.getDataStore(DriverManager.application).edit(PutStringPreferenceAction(value, "servicePhone"))
            }
            2 -> kotlin.run {
                val areaCode = value as String?
                if (!areaCode.isNullOrEmpty()) {
                    Log.d("DriverManager", "areaCode curr " + areaCode)
                    DataStoreProvider.getDataStore(DriverManager.application).edit(PutStringPreferenceAction(areaCode, "areaCode"))
                }
            }
            3 -> kotlin.run {
                val phoneNumber = value as String?
                Log.d("DriverManager", "phoneNumber curr  " + phoneNumber)
                if (!phoneNumber.isNullOrEmpty()) {
                    DataStoreProvider.getDataStore(DriverManager.application).edit(PutStringPreferenceAction(phoneNumber, "phoneNumber"))
                }
            }
            4 -> kotlin.run {
                val token = value as String?
                if (!token.isNullOrEmpty()) {
                    // The token is masked in the log, and a null or empty token leaves the stored
                    // value unchanged.
                    Log.d("DriverManager", "token curr  ***")
                    DataStoreProvider.getDataStore(DriverManager.application).edit(PutStringPreferenceAction(token, "token"))
                }
            }
            5 -> kotlin.run {
                val startTime = value as String?
                if (!startTime.isNullOrEmpty()) {
                    Log.d("DriverManager", "serviceBeginTime curr  " + startTime)
                    DataStoreProvider.getDataStore(DriverManager.application).edit(PutStringPreferenceAction(startTime, "serviceStartTime"))
                }
            }
            6 -> kotlin.run {
                val endTime = value as String?
                if (!endTime.isNullOrEmpty()) {
                    Log.d("DriverManager", "serviceEndTime curr  " + endTime)
                    DataStoreProvider.getDataStore(DriverManager.application).edit(PutStringPreferenceAction(endTime, "serviceEndTime"))
                }
            }
            else -> {
                // Only logs the id, converted to Long. Nothing is saved for CURRENT_ORDER_ID.
                Log.d("当前订单id", (value as Number).toLong().toString())
            }
        }
    }

    companion object {
        val AREA_CODE = DriverStateCollector(2)
        /**
         * Uses index 7, which no branch names explicitly, so values go to the logging-only else
         * branch.
         */
        val CURRENT_ORDER_ID = DriverStateCollector(7)
        val LOGIN_STATE = DriverStateCollector(0)
        val PHONE_NUMBER = DriverStateCollector(3)
        val SERVICE_END_TIME = DriverStateCollector(6)
        val SERVICE_PHONE = DriverStateCollector(1)
        val SERVICE_START_TIME = DriverStateCollector(5)
        val TOKEN = DriverStateCollector(4)
    }
}
