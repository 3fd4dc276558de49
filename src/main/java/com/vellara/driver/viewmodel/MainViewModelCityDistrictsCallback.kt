/*
 * Caches city-district data from a successful response in DataStore and records the outcome in
 * isOnlineChecked. On code 200 it launches an IO coroutine in the view model scope, which
 * serialises the data with Gson under a key built from the driver's city id. Any other code, or a
 * failed request, sets the flag to false at once.
 */
package com.vellara.driver.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.vellara.driver.bean.DistrictsAllResponseBean
import com.vellara.driver.model.DriverManager
import com.vellara.driver.network.ResponseCallback
import com.vellara.driver.util.DataStoreUtil
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.launchCatch
import com.orhanobut.logger.Logger

import kotlinx.coroutines.Dispatchers

/**
 * 获取城市分区回调
 */
class MainViewModelCityDistrictsCallback(
    private val viewModel: MainViewModel
) : ResponseCallback<DistrictsAllResponseBean>(viewModel) {

    override fun onSuccess(result: DistrictsAllResponseBean) {
        Logger.d("getCityDistricts success $result")
        if (result.code == 200) {
            viewModel.viewModelScope.launchCatch(Dispatchers.IO) {
                try {
                    // The city id in the key is read when the coroutine runs, not when the
                    // response arrived.
                    DataStoreUtil.setString(
                        VellaraDriverHelper.application,
                        "city_districts_${DriverManager.driverCityId.value}",
                        Gson().toJson(result.data)
                    )
                    // The flag turns true only after the write returns, so it is unchanged until
                    // the IO job finishes.
                    viewModel.isOnlineChecked = true
                } catch (e: Exception) {
                    Logger.e("getCityDistricts error ${e.message}")
                    viewModel.isOnlineChecked = false
                }
            }
        } else {
            viewModel.isOnlineChecked = false
        }
    }

    override fun onFailed(msg: String) {
        viewModel.isOnlineChecked = false
    }
}
