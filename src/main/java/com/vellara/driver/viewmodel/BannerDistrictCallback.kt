/*
 * Handles two kinds of response, chosen by type: 0 means a banner list and any other value means
 * the city district list. Banner data on code 200 goes to selectedItem, other codes toast the
 * server message, and a banner transport failure toasts and emits true on flagFlow. District data
 * on code 200 is turned into JSON with Gson and written to the application's DataStore on an IO
 * coroutine in viewModelScope. isOnlineChecked records whether that write finished, and every
 * district failure path sets it to false.
 */
package com.vellara.driver.viewmodel

import android.os.Process
import androidx.lifecycle.viewModelScope
import app.log.LogUtil
import app.network.BaseObserver
import androidx.datastore.preferences.core.edit
import com.vellara.driver.util.ToastUtil
import com.google.gson.Gson
import com.vellara.driver.bean.BannerResponseBean
import com.vellara.driver.bean.DistrictsAllResponseBean
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.dataStore
import com.vellara.driver.util.VellaraDriverHelper
import com.vellara.driver.util.PutStringPreferenceAction
import com.vellara.driver.util.ShowMessageRunnable
import kotlinx.coroutines.Dispatchers

/**
 * type must match the bean the request returns, because onSuccess casts t unchecked; a mismatch
 * throws ClassCastException.
 */
class BannerDistrictCallback(val viewmodel: MainViewModel, val type: Int) :
    BaseObserver<Any>(viewmodel) {


    override fun onSuccess(t: Any) {
        when (type) {
            0 -> {
                val bannerResponseBean = t as BannerResponseBean
                LogUtil.log("getBannerList success $bannerResponseBean")
                if (bannerResponseBean.code == 200) {
                    viewmodel.selectedItem.tryEmit(bannerResponseBean.data)
                } else {
                    val message = bannerResponseBean.message
                    if (message != null && message.isNotEmpty()) {
                        val mainThreadID = Process.myTid()

                        val mainHandleID = VellaraDriverHelper.mainHandleID

                        if (mainThreadID == mainHandleID) {
                            ToastUtil.show(message)
                        } else {
                            VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(message, 0))
                        }
                    }
                }

            }

            else -> {
                val districtsAllResponseBean = t as DistrictsAllResponseBean
                LogUtil.log("getCityDistricts success $districtsAllResponseBean")
                if (districtsAllResponseBean.code == 200) {
                    // The write runs off the main thread in viewModelScope, so onSuccess returns
                    // before it completes, and clearing the view model cancels a write still in
                    // progress.
                    CoroutineHelper.launchSafely(viewmodel.viewModelScope, Dispatchers.IO) {
                        try {
                            val application = VellaraDriverHelper.application
                            // The key joins the city id, read when the coroutine runs, with the
                            // map type. For example, city 12 with map type 1 gives
                            // city_districts_12_1, so each city and map pairing is cached under
                            // its own key.
                            val key =
                                "city_districts_" + DriverManager.driverCityId.value + "_" + VellaraDriverHelper.mapType
                            val value = Gson().toJson(districtsAllResponseBean.data)
                            val dataStore = application.dataStore
                            val action = PutStringPreferenceAction(value, key)
                            dataStore.edit(action)
                            // Set only after edit returns, so true means the JSON was stored; this
                            // assignment happens on the IO thread.
                            viewmodel.isOnlineChecked = true
                        } catch (e: Exception) {
                            LogUtil.logFormat("getCityDistricts error ${e.message}")
                            viewmodel.isOnlineChecked = false
                        }
                    }
                } else {
                    viewmodel.isOnlineChecked = false
                }
            }
        }


    }

    override fun onFailed(msg: String) {
        when (type) {
            0 -> {
                if (msg.isNotEmpty()) {
                    val myThreadID = Process.myTid()
                    val mainHandleID = VellaraDriverHelper.mainHandleID
                    if (myThreadID == mainHandleID) {
                        ToastUtil.show(msg)
                    } else {
                        VellaraDriverHelper.mainHandle.post(ShowMessageRunnable(msg, 0))
                    }
                }
                viewmodel.flagFlow.tryEmit(true)
            }

            else -> {
                viewmodel.isOnlineChecked = false
            }
        }

    }
}
