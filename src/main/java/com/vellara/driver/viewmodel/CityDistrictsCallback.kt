/*
 * Handles the city districts response for DistrictSelectViewModel, driving its pageState, loading
 * and events flows. A code 200 response is processed in a coroutine on Dispatchers.IO: the
 * district list is cached in the DataStore, each district's selected flag is restored from the
 * current selection, and the list is published through DriverManager.cityDistricts. Transport
 * failures, non-200 codes and exceptions during processing all set PageState.Error and emit
 * loading as true, and a non-empty message becomes a toast on the main thread.
 */
package com.vellara.driver.viewmodel

import android.os.Process
import androidx.lifecycle.viewModelScope
import com.vellara.driver.util.ToastUtil
import androidx.datastore.preferences.core.edit
import app.log.LogUtil
import app.network.BaseObserver
import com.google.gson.Gson
import com.vellara.driver.bean.DistrictBean
import com.vellara.driver.bean.DistrictsAllResponseBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.PutStringPreferenceAction
import com.vellara.driver.util.ShowMessageRunnable
import com.vellara.driver.util.dataStore
import com.vellara.driver.util.launchSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CityDistrictsCallback(
    private val viewModel: DistrictSelectViewModel
) : BaseObserver<DistrictsAllResponseBean>(viewModel) {

    override fun onFailed(msg: String) {
        LogUtil.log("getCityDistricts onFailed $msg")
        viewModel.pageState.value = PageState.Error
        viewModel.loading.tryEmit(true)
        if (msg.isNotEmpty()) {
            // The toast is shown directly only when the current thread id equals
            // VellaraDriverHelper.mainHandleID; from any other thread the message is posted to
            // mainHandle so it is shown there.
            if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                //show toast
                ToastUtil.show(msg)
            } else {
                VellaraDriverHelper.mainHandle.post(
                    ShowMessageRunnable(msg, 0)
                )
            }
        }
    }

    override fun onSuccess(data: DistrictsAllResponseBean) {
        LogUtil.log("getCityDistricts success $data")
        if (data.code == 200) {
            viewModel.viewModelScope.launchSafely(
                context = Dispatchers.IO
            ) {
                try {
                    val districts =
                        data.data ?: emptyList<DistrictBean>()
                    // run is called on the nullable data.data, so the block still executes when
                    // the list is null, and districts already falls back to an empty list. The
                    // cache key combines driverCityId and mapType, so each city and map type pair
                    // gets its own entry.
                    data.data.run {
                        //缓存到本地
                        VellaraDriverHelper.application.dataStore.edit(
                            PutStringPreferenceAction(
                                Gson().toJson(data.data),
                                "city_districts_${DriverManager.driverCityId.value}_${VellaraDriverHelper.mapType}"
                            )
                        )
                        // The previous choice is kept across reloads by adCode: if the view model
                        // held districts with codes A and C and the response lists A, B and C,
                        // then A and C come back selected and B does not.
                        val list = viewModel.districts.value.map { it.adCode }
                        districts.forEach {
                            it.selected = list.contains(it.adCode)
                        }
                        //刷新数据源
                        DriverManager.cityDistricts.tryEmit(districts)
                        viewModel.events.tryEmit(true)
                        // The coroutine runs on Dispatchers.IO, so pageState is written after
                        // switching to the main dispatcher, both here and in the catch below.
                        withContext(Dispatchers.Main) {
                            viewModel.pageState.value = PageState.Success
                        }
                        viewModel.loading.tryEmit(false)
                    }
                } catch (e: Exception) {
                    LogUtil.logFormat("getCityDistricts error ${e.message}")
                    withContext(Dispatchers.Main) {
                        viewModel.pageState.value = PageState.Error
                    }
                    viewModel.loading.tryEmit(true)
                }
            }
        } else {
            viewModel.pageState.value = PageState.Error
            if (!data.message.isNullOrEmpty()) {
                if (Process.myTid() == VellaraDriverHelper.mainHandleID) {
                    //show toast
                    ToastUtil.show(data.message)
                } else {
                    VellaraDriverHelper.mainHandle.post(
                        ShowMessageRunnable(data.message, 0)
                    )
                }
            }
            viewModel.loading.tryEmit(true)
        }
    }
}
