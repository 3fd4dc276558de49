/*
 * Caches the fetched districts as JSON under the key loadCityDistricts reads, then emits them to
 * DriverManager.cityDistricts. Any exception is only logged.
 */
package com.vellara.driver.viewmodel

import com.google.gson.Gson
import com.vellara.driver.bean.DistrictsAllResponseBean
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.PutStringPreferenceAction
import com.vellara.driver.util.dataStore
import androidx.datastore.preferences.core.edit
import app.log.LogUtil

//=========== ModelSettingViewModel ==========
suspend fun ModelSettingViewModel.saveCityDistricts(result : DistrictsAllResponseBean) {
    try {
        // The key must match the load path's key, which is city id plus map type. Otherwise the
        // cached copy is never found.
        VellaraDriverHelper.application.dataStore.edit(PutStringPreferenceAction(
            Gson().toJson(result.data),
            "city_districts_${DriverManager.driverCityId.value}_${VellaraDriverHelper.mapType}"
        ))
        // Runs only after edit returns, so a failed write emits nothing.
        DriverManager.cityDistricts.tryEmit(result.data)  // 发出数据
    } catch (e: Exception) {
        LogUtil.logFormat("getCityDistricts error ${e.message}")
    }
}
