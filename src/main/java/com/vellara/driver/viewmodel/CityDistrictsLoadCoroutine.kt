/*
 * Loads the current city's districts from a JSON copy cached in DataStore, keyed by city id and
 * map type. If the cache is empty or cannot be parsed, it asks the network instead and
 * NaviResponseCallback handles the reply. Parsed districts go to DriverManager.cityDistricts.
 */
package com.vellara.driver.viewmodel

import com.google.gson.Gson
import com.vellara.driver.bean.DistrictBean
import com.vellara.driver.model.DriverApiModel
import com.vellara.driver.model.DriverManager
import com.vellara.driver.ui.google.NaviResponseCallback
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.dataStore
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.first
import app.log.LogUtil

//=========== ModelSettingViewModel ==========
suspend fun ModelSettingViewModel.loadCityDistricts() {
    val districtString = VellaraDriverHelper.application.dataStore.data.map {
        // A missing key becomes an empty string, which picks the network path. first() reads one
        // snapshot and does not keep collecting.
        it[stringPreferencesKey("city_districts_${DriverManager.driverCityId.value}_${VellaraDriverHelper.mapType}")] ?: ""
    }.first()
    if (districtString.isEmpty()) {
        DriverApiModel.instance.getCityDistricts(DriverManager.driverCityId.value?: "", NaviResponseCallback(this, 2))
    } else {
        // Bad cached JSON is logged and the districts are fetched from the network instead.
        try {
            Gson().fromJson(districtString, Array<DistrictBean>::class.java).toList().let {
                DriverManager.cityDistricts.tryEmit(it)  // 发出数据
            }
        } catch (e: Exception) {
            LogUtil.logFormat("getCityDistricts fromJson er ${e.message}")
            DriverApiModel.instance.getCityDistricts(DriverManager.driverCityId.value?: "", NaviResponseCallback(this, 2))
        }
    }
}
