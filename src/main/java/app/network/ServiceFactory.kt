/*
 * Builds an object chosen by an integer type, for use as a no-argument provider. Type 0 assembles
 * an ApiRepository whose Retrofit service runs on one OkHttpClient kept in
 * ApiClientBase.httpClient and built only on the first such call. Types 2 to 7 each construct or
 * fetch a single object, and every other type, including 1, yields null.
 */
package app.network

import config.AppConstants

import app.log.LogUtil

import android.os.Handler
import android.os.Looper

import com.vellara.driver.service.AudioRecordManager
import com.vellara.driver.service.OrderStatusTracker
import com.vellara.driver.ui.BackPressCallback
import com.vellara.driver.util.AppActivityManager
import com.vellara.driver.util.VellaraDriverHelper
import com.iflytek.tts.TtsManager

import io.reactivex.rxjava3.plugins.RxJavaPlugins

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

//按 type 创建对应的实例
class ServiceFactory(val type: Int) : () -> Any? {
    /**
     * type chooses the instance to create. Unknown types return null.
     */
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                //创建网络客户端，共用同一个 OkHttpClient
                val apiClient = ApiRepository()
                // Debug builds log full request and response bodies, others only the request and
                // response lines.
                val loggingInterceptor = if (VellaraDriverHelper.isDebug()) {
                    HttpLoggingInterceptor { message -> LogUtil.log(message) }
                        .setLevel(HttpLoggingInterceptor.Level.BODY)
                } else {
                    HttpLoggingInterceptor { message -> LogUtil.log(message) }
                        .setLevel(HttpLoggingInterceptor.Level.BASIC)
                }
                // Only the first type 0 call builds the client, so later calls create a logging
                // interceptor that is never used and keep the first call's cache, timeouts and
                // logging level.
                if (ApiClientBase.httpClient == null) {
                    // The disk cache lives in the app cache directory under httpCache, capped at
                    // 104857600 bytes, which is 100 MiB.
                    val cache = Cache(File(VellaraDriverHelper.application.cacheDir, "httpCache"), 104857600L)
                    // Application interceptors run in the order added: apiClient.config,
                    // TimeoutInterceptor, then logging.
                    val builder = OkHttpClient.Builder().cache(cache)
                        .addInterceptor(apiClient.config)
                    val unit = TimeUnit.SECONDS
                    ApiClientBase.httpClient = builder.writeTimeout(30L, unit).readTimeout(30L, unit)
                        .connectTimeout(30L, unit)
                        .addInterceptor(TimeoutInterceptor()).retryOnConnectionFailure(true)
                        .addInterceptor(loggingInterceptor)
                        .cookieJar(TokenCookieJar()).build()
                }
                // A new Retrofit is built on every type 0 call, reading AppConstants.baseUrl at
                // that moment, while sharing the existing client.
                apiClient.service = Retrofit.Builder()
                    .client(ApiClientBase.httpClient!!)
                    .baseUrl(AppConstants.baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build()
                // Replaces the process-wide RxJava error handler each time type 0 is built.
                RxJavaPlugins.setErrorHandler(RxErrorConsumer.instance)
                return apiClient
            }
            2 -> return AudioRecordManager()
            3 -> return OrderStatusTracker()
            4 -> return BackPressCallback(true)
            5 -> return AppActivityManager()
            6 -> return Handler(Looper.getMainLooper())
            7 -> return TtsManager.getInstance()
            else -> return null
        }
    }
}
