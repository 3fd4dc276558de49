package com.vellara.driver.network

import java.util.concurrent.TimeUnit
import com.vellara.driver.model.CommonModel
import config.AppConstants
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Invocation

/**
 * Builds the OkHttpClient that RetrofitManager uses: 30 s timeouts, or the seconds a service method
 * gives in @DynamicTimeoutAnnotation, and the login token from getToken() sent as cookie "token"
 * on every request; heartbeat logs are sent to AppConstants.heartbeatUrl's host.
 */
abstract class HttpInterceptor {
    var client: OkHttpClient? = null
        private set

    abstract fun getToken(): String

    fun setHttpInterceptor() {
        client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(Interceptor { chain ->
                val timeout = chain.request().tag(Invocation::class.java)?.method()
                    ?.getAnnotation(DynamicTimeoutAnnotation::class.java)?.timeout
                val timedChain = if (timeout == null) chain else chain
                    .withConnectTimeout(timeout, TimeUnit.SECONDS)
                    .withReadTimeout(timeout, TimeUnit.SECONDS)
                    .withWriteTimeout(timeout, TimeUnit.SECONDS)
                // Heartbeat logs go to their own host (AppConstants.heartbeatUrl), as HeaderInterceptor sends them.
                val request = chain.request()
                val heartbeatHost = AppConstants.heartbeatUrl.toHttpUrlOrNull()
                    ?.takeIf { request.url.encodedPath == CommonModel.heartbeatV2Url }
                val url = heartbeatHost?.let { request.url.newBuilder().scheme(it.scheme).host(it.host).port(it.port).build() } ?: request.url
                timedChain.proceed(request.newBuilder().url(url).header("Cookie", "token=${getToken()}").build())
            })
            .build()
    }
}
