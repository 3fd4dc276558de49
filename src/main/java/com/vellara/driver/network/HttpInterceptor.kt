package com.vellara.driver.network

import java.util.concurrent.TimeUnit
import app.network.ApiRepository
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Invocation

/**
 * Builds the OkHttpClient that RetrofitManager uses: 30 s timeouts, or the seconds a service method
 * gives in @DynamicTimeoutAnnotation, and the login token from getToken() sent as cookie "token"
 * on every request, then app.network.HeaderInterceptor (device headers, the heartbeat's host).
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
                timedChain.proceed(chain.request().newBuilder().header("Cookie", "token=${getToken()}").build())
            })
            // The app's own headers, and heartbeat logs sent to AppConstants.heartbeatUrl's host.
            .addInterceptor((ApiRepository.lazyInstance as Lazy<*>).value.let { (it as ApiRepository).config })
            .build()
    }
}
