/*
 * Wraps driver-side endpoints of a Retrofit service created once in the init block. Each method
 * builds the service's call from its arguments and passes it, with the caller's callback, to the
 * inherited subscribeWithRetry, so results arrive only through that callback. All callers share
 * the single lazily built instance and its one service object.
 */
package com.vellara.driver.model

import com.vellara.driver.network.RetrofitManager
import app.network.BaseObserver
import app.util3.CommonUtils
import com.vellara.driver.base.VersionCheckObserver
import com.vellara.driver.ui.google.NaviResponseCallback
import com.vellara.driver.viewmodel.DriverStatisticsCallback
import com.vellara.driver.viewmodel.UserInfoCallback
import com.vellara.driver.viewmodel.UserModelCallback
import java.util.LinkedHashMap
import config.AppConstants

class DriverApiModel : CommonUtils() {

    @JvmField var retrofitService: LoginModel.RetrofitService
    companion object {

        // 懒加载单例实例
        val instance: DriverApiModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Built on the first access to instance; the synchronized lazy gives concurrent first
            // callers the same object.
            DriverApiModel()
        }
    }

    /**
     * params must not be null, because casting null to a non-null Map throws before any call is
     * made.
     */
    fun fetchDriverStatistics(params: LinkedHashMap<String, String?>?, callback: DriverStatisticsCallback?) {
        @Suppress("UNCHECKED_CAST")
        val call = retrofitService.getDriverDataStatistics(params as Map<String, String>)
        // Each callback is forced with !!, so a null callback throws after the call is built but
        // before it is subscribed.
        subscribeWithRetry(call, callback!!, 3);
    }

    fun fetchUserInfo(driverId: String, callback: UserInfoCallback?) {
        val call = retrofitService.getUserInfo(driverId)
        subscribeWithRetry(call, callback!!, 3);
    }

    fun fetchUserModel(driverId: String, callback: UserModelCallback?) {

        val call = retrofitService.getUserModel(driverId)
        subscribeWithRetry(call, callback!!, 3);
    }


    fun fetchUserPorts(callback: NaviResponseCallback?) {
        val call = retrofitService.getUserPorts()
        subscribeWithRetry(call, callback!!, 3);
    }


    fun checkVersion(currentVersion: String, callback: VersionCheckObserver?) {
        val params = LinkedHashMap<String, String>()
        params["currentVersion"] = currentVersion
        params["type"] = "2"
        // The time value comes from the clock on each call, so repeated checks of one version
        // differ in this parameter.
        params["time"] = System.currentTimeMillis().toString()
        params["tenantId"] = AppConstants.tenantId

        val call = retrofitService.getVersion(params)
        subscribeWithRetry(call, callback!!, 3);
    }

    fun checkFaceRecognition(driverId: String?, callback: BaseObserver<Any?>?) {
        val call = retrofitService.isNeedFaceRecognition(driverId)
        subscribeWithRetry(call, callback!!, 3);
    }

    fun getCityDistricts(cityCode: String, callback: BaseObserver<*>) =
        subscribeWithRetry(retrofitService.getCityDistricts(cityCode, true), callback, 3)

    /**
     * The inherited buildRequestBody turns the parameters into a request body before the service
     * receives them.
     */
    fun changeModelConfig(params: Map<String, Any?>, callback: BaseObserver<*>) =
        subscribeWithRetry(retrofitService.changeModelConfig(buildRequestBody(params)), callback, 3)

    init {
        retrofitService = RetrofitManager.instance.retrofit.create(LoginModel.RetrofitService::class.java)!!
    }
}
