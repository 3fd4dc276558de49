package com.vellara.driver.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vellara.driver.bean.ResponseBean
import com.vellara.driver.enums.PageState
import com.vellara.driver.model.DriverManager
import com.vellara.driver.model.DriverSettingModel
import com.vellara.driver.model.LoginModel
import com.vellara.driver.network.ResponseCallback
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * The Compose mode-setting screen (UserModelSettingActivity): the service window it picks and each
 * order-taking switch it saves.
 */
class UserModelSettingViewModel(application: Application) : BaseViewModel(application) {
    val serviceStartTime = MutableLiveData(DriverManager.serviceStartTime.value)
    val serviceEndTime = MutableLiveData(DriverManager.serviceEndTime.value)
    val serviceTimeTo = MutableLiveData<String>()

    /** Sends the picked service window, as the home's service hours do. */
    fun updateServiceTime() {
        val params = linkedMapOf<String, Any>()
        params["driverId"] = DriverManager.driverInfo.value?.driver?.driverId ?: 0L
        params["startTime"] = serviceStartTime.value.orEmpty()
        params["endTime"] = serviceEndTime.value.orEmpty()
        pageState.value = PageState.Loading
        LoginModel.instance.setDriverServiceTime(params, object : ResponseCallback<ResponseBean>(this) {
            override fun onSuccess(result: ResponseBean) {
                pageState.value = if (result.code == 200) PageState.Success else PageState.Error
                if (result.code == 200) {
                    DriverManager.serviceStartTime.value = params["startTime"] as String
                    DriverManager.serviceEndTime.value = params["endTime"] as String
                }
            }

            override fun onFailed(msg: String) {
                pageState.value = PageState.Error
            }
        })
    }

    /**
     * Saves one change of the order-taking settings (only its set fields are sent); on success the
     * switches' values in DriverManager take it.
     */
    fun saveModelSettingData(model: DriverSettingModel): Deferred<Result<ResponseBean>> {
        val done = CompletableDeferred<Result<ResponseBean>>()
        val gson = Gson()
        val params: MutableMap<String, Any> =
            gson.fromJson(gson.toJson(model), object : TypeToken<MutableMap<String, Any>>() {}.type)
        params["driverId"] = DriverManager.driverInfo.value?.driver?.driverId ?: 0L
        LoginModel.instance.changeModelConfig(params, object : ResponseCallback<ResponseBean>(this) {
            override fun onSuccess(result: ResponseBean) {
                if (result.code != 200) {
                    done.complete(Result.failure(Exception(result.message)))
                    return
                }
                model.acceptLowerModelRealTimeOrder?.let { DriverManager.isAcceptLowerModelRealTimeOrder.value = it }
                model.acceptLowerModelAppointmentOrder?.let { DriverManager.isAcceptLowerModelAppointmentOrder.value = it }
                model.acceptFixedPriceRealTimeOrder?.let { DriverManager.isAcceptFixedPriceRealTimeOrder.value = it }
                model.acceptFixedPriceAppointmentOrder?.let { DriverManager.isAcceptFixedPriceAppointmentOrder.value = it }
                model.reminderNewSnatchableOrder?.let { DriverManager.isReminderNewSnatchableOrder.value = it }
                done.complete(Result.success(result))
            }

            override fun onFailed(msg: String) {
                done.complete(Result.failure(Exception(msg)))
            }
        })
        return done
    }
}
