/*
 * Loads the district list for the driver's current city. It prefers a JSON copy cached in the
 * app's preferences DataStore and falls back to a server request through CityDistrictsCallback
 * when that copy is empty or cannot be parsed. Writes to pageState are switched to the main
 * dispatcher.
 */
package com.vellara.driver.viewmodel

import com.google.gson.Gson
import com.vellara.driver.bean.DistrictBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverApiModel
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.dataStore
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.log.LogUtil

suspend fun DistrictSelectViewModel.loadCityDistricts() {
    withContext(Dispatchers.Main) {
        pageState.value = PageState.Loading
    }
    val userDataStore = VellaraDriverHelper.application.dataStore
    // One cache entry per city and map type pair, shaped "city_districts_<cityId>_<mapType>"; a
    // null city id is written into the key as the text "null".
    val key =
        "city_districts_${
            DriverManager.driverCityId.value
        }_${VellaraDriverHelper.mapType}"
    // first() takes a single snapshot of the preferences, and a missing key becomes an empty
    // string, which sends the request to the server.
    val json: String =
        userDataStore.data.map { it[stringPreferencesKey(key)] ?: "" }.first()
    if (json.isEmpty()) {
        // Nothing cached yet, ask the server
        DriverApiModel.instance
            .getCityDistricts(DriverManager.driverCityId.value.orEmpty(),
                CityDistrictsCallback(this@loadCityDistricts))
    } else {
        try {
            val array = Gson().fromJson(json, Array<DistrictBean>::class.java)
            array.toList().let { list ->
                val selectAdCodes = districts.value.map { bean -> bean.adCode }
                list.forEach {
                    it.selected = selectAdCodes.contains(it.adCode)
                }
                DriverManager.cityDistricts.tryEmit(list)
                events.tryEmit(true)
            }
            withContext(Dispatchers.Main) {
                pageState.value = PageState.Success
            }
            loading.tryEmit(false)
        } catch (e: Exception) {
            LogUtil.logFormat("getCityDistricts fromJson er ${e.message}")
            // Bad cached JSON is fetched from the network instead.
            DriverApiModel.instance.getCityDistricts(DriverManager.driverCityId.value.orEmpty(),
                CityDistrictsCallback(this@loadCityDistricts))
            withContext(Dispatchers.Main) {
                pageState.value = PageState.Success
            }
            loading.tryEmit(true)
        }
    }
}
