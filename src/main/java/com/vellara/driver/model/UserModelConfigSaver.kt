/*
 * Stores each non-null user model config that a flow emits as Gson JSON under the DataStore key
 * "userModelConfig". emit delegates to saveUserModelConfig, so the object works directly as a
 * collector.
 */
package com.vellara.driver.model

import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.vellara.driver.bean.UserModelBean
import com.vellara.driver.util.DataStoreProvider
import kotlinx.coroutines.flow.FlowCollector

object UserModelConfigSaver : FlowCollector<UserModelBean.Data?> {

    override suspend fun emit(value: UserModelBean.Data?) {
        saveUserModelConfig(value)
    }

    suspend fun saveUserModelConfig(data: UserModelBean.Data?) {
        // Null data is skipped, so any previously saved config is kept.
        data ?: return
        try {
            val json = Gson().toJson(data)
            DataStoreProvider.getDataStore(DriverManager.application).edit {
                it[stringPreferencesKey("userModelConfig")] = json
            }
        } catch (e: Exception) {
            Log.d("DriverManager", "保存userModelConfig   $e")
        }

    }
}
