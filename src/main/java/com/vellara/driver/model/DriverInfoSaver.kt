/*
 * Saves driver info from a flow as Gson JSON under the DataStore key "driverInfo" and passes the
 * driver's phone to Apm.setUserId. emit delegates to saveDriverInfo, so the object can be passed
 * straight to collect.
 */
package com.vellara.driver.model

import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.aliyun.emas.apm.Apm
import com.google.gson.Gson
import com.vellara.driver.bean.LoginBean
import com.vellara.driver.util.DataStoreProvider
import kotlinx.coroutines.flow.FlowCollector

object DriverInfoSaver  : FlowCollector<LoginBean.DriverInfo?>{

    override suspend fun emit(value: LoginBean.DriverInfo?) {
        saveDriverInfo(value)
    }

    suspend fun saveDriverInfo(info: LoginBean.DriverInfo?) {
        if (info != null) {
            Log.d("DriverManager", "driverInfo curr  $info")
            val json = Gson().toJson(info)
            DataStoreProvider.getDataStore(DriverManager.application).edit {
                it[stringPreferencesKey("driverInfo")] = json
            }
        }
        // This runs even when info is null, so Apm receives null while the stored JSON stays
        // unchanged.
        Apm.setUserId(info?.driver?.phone)
    }

}
