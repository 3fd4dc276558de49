/*
 * Declares two Google Maps Platform calls. The absolute URLs replace the base URL of the Retrofit
 * instance that creates the service, and both calls return RxJava 3 Observables.
 */
package com.vellara.driver.model

import com.vellara.driver.bean.GoogleGeocodeResponse
import com.vellara.driver.bean.GoogleRoutesResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface GoogleModel {

    interface RetrofitService {
        /**
         * Headers come from the caller's map on each call.
         */
        @POST("https://routes.googleapis.com/directions/v2:computeRoutes")
        fun computeRoutes(
            @HeaderMap headers: Map<String, String>,
            @Body body: RequestBody
        ): io.reactivex.rxjava3.core.Observable<GoogleRoutesResponse>

        @GET("https://maps.googleapis.com/maps/api/geocode/json")
        fun googleGeocode(@QueryMap params: Map<String, String?>): io.reactivex.rxjava3.core.Observable<GoogleGeocodeResponse>
    }
}
