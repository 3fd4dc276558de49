/*
 * Removes the relay order ID saved in DataStore preferences when a pushed order comes back with
 * that same driver order ID.
 */
package com.vellara.driver.viewmodel

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.vellara.driver.bean.DriverOrderBean
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class RelayOrderCheckCoroutine(private val result: DriverOrderBean) {

    suspend fun run() {
        // 读取当前存储的订单ID
        val application = VellaraDriverHelper.application
        val currentSavedOrderId = application.dataStore.data
            .map { it[longPreferencesKey("relayOrderId")] }
            .first()

        // 比较ID，只有匹配时才删除
        if (currentSavedOrderId == result.data?.driverOrderId) {
            // If nothing is stored and the reply has no order ID, null equals null and this still
            // runs, but removing an absent key leaves the preferences unchanged.
            VellaraDriverHelper.application.dataStore.edit {
                it.remove(longPreferencesKey("relayOrderId"))
            }
        }
    }
}
