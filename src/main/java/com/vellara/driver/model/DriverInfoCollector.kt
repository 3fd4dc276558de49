/*
 * Stores driver info changes from DriverInfoObserver, which drops the flow's first value, as a
 * Gson JSON string under "driverInfo".
 */
package com.vellara.driver.model

import android.util.Log
import com.google.gson.Gson
import com.vellara.driver.bean.LoginBean
import com.vellara.driver.util.DataStoreUtil
import kotlinx.coroutines.flow.FlowCollector

object DriverInfoCollector : FlowCollector<LoginBean.DriverInfo?> {
    override suspend fun emit(value: LoginBean.DriverInfo?) {
        // A null value writes nothing, so the stored JSON keeps its previous contents.
        if (value != null) {
            Log.d("DriverManager", "driverInfo curr  $value")
            val info = Gson().toJson(value)
            DataStoreUtil.setString(DriverManager.application, "driverInfo", info)
        }
    }
}
