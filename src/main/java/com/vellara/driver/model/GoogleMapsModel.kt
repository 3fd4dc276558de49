/*
 * Sends route and geocoding requests to Google Maps Platform through a Retrofit service created
 * when the single lazy instance is built. computeRoutes sends its request as a Gson JSON body with
 * key and field-mask headers. geocode adds the key and a language to the caller's query map. Both
 * cast the untyped callback before passing it to subscribeWithRetry.
 */
package com.vellara.driver.model

import com.vellara.driver.network.RetrofitManager
import android.util.Log
import app.network.BaseObserver
import app.util3.CommonUtils
import com.google.gson.Gson
import com.vellara.driver.bean.GoogleGeocodeResponse
import com.vellara.driver.bean.GoogleRoutesRequest
import com.vellara.driver.bean.GoogleRoutesResponse
import java.util.LinkedHashMap
import java.util.Locale
import okhttp3.RequestBody.Companion.toRequestBody
import config.AppConstants

class GoogleMapsModel : CommonUtils() {
    var retrofitService: GoogleModel.RetrofitService

    companion object {

        // 懒加载单例实例
        val getInstance: GoogleMapsModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GoogleMapsModel()
        }
    }

    fun computeRoutes(
        request: GoogleRoutesRequest,
        callback: BaseObserver<Any?>?
    ) {
        val jsonString = Gson().toJson(request)
        val requestBody = jsonString.toRequestBody(AppConstants.MEDIA_TYPE_JSON)

        // The field mask limits the Routes API response to duration, distance and encoded
        // polyline.
        val headers = mapOf(
            "Content-Type" to "application/json",
            "X-Goog-Api-Key" to AppConstants.googleMapKey,
            "X-Goog-FieldMask" to "routes.duration,routes.distanceMeters,routes.polyline.encodedPolyline"
        )
        val call = retrofitService.computeRoutes(headers, requestBody)

        subscribeWithRetry(call, (callback as BaseObserver<GoogleRoutesResponse>?)!!, 3);
    }

    fun geocode(params: LinkedHashMap<String, String?>?, callback: BaseObserver<Any?>?) {
        // Writes into the caller's map, so the key and language remain in it afterwards; null
        // params throws.
        params!!["key"] = AppConstants.googleMapKey
        val locale = Locale.getDefault().toLanguageTag()
        Log.d("getSystemLanguage", "language：$locale")
        // "zh-Hans-CN" contains "Hans" and "zh-CN" matches exactly, so both get "zh"; any other
        // tag, such as "en-US", keeps "zh-TW".
        var res = "zh-TW";
        if (locale.contains("Hans") || locale == "zh-CN"){
            res = "zh"
        }
        Log.d("getSystemLanguage","res：$res")
        params["language"] = res
        val call = retrofitService.googleGeocode(params)
        subscribeWithRetry(call,  (callback as BaseObserver<GoogleGeocodeResponse>?)!!, 3 )
    }

    init {
        retrofitService = RetrofitManager.instance.retrofit.create(
            GoogleModel.RetrofitService::class.java
        )
    }
}
