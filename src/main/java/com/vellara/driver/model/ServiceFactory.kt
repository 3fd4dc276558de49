/*
 * Builds the model object that matches a type code and attaches the Retrofit service it needs,
 * created from the shared ApiRepository's Retrofit instance. Type 0 is used as
 * BusinessRepository's lazy initializer.
 */
package com.vellara.driver.model

import app.network.ApiRepository

class ServiceFactory(val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        // Types 0, 1 and 2 each pick one model, and every other value, including negatives, builds
        // a DriverApiModel.
        return when (type) {
            0 -> BusinessRepository().apply {
                // Reading the lazy value creates ApiRepository on first use. The `!!` throws
                // NullPointerException if its service is still null.
                service = (ApiRepository.lazyInstance as Lazy<ApiRepository>).value.service!!.create(BusinessModel.RetrofitService::class.java)
            }
            1 -> CommonModel().apply {
                retrofitService = (ApiRepository.lazyInstance as Lazy<ApiRepository>).value.service!!.create(CommonModel.RetrofitService::class.java)
            }
            2 -> GoogleMapsModel().apply {
                // A GoogleMapsModel gets a service built from GoogleModel.RetrofitService, and in
                // the else branch DriverApiModel gets one from LoginModel.RetrofitService.
                retrofitService = (ApiRepository.lazyInstance as Lazy<ApiRepository>).value.service!!.create(GoogleModel.RetrofitService::class.java)
            }
            else -> DriverApiModel().apply {
                retrofitService = (ApiRepository.lazyInstance as Lazy<ApiRepository>).value.service!!.create(LoginModel.RetrofitService::class.java)
            }
        }
    }
}
