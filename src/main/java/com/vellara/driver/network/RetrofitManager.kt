/*
 * Process-wide Retrofit setup. The singleton's init first calls the inherited setHttpInterceptor,
 * which must leave client non-null, then builds Retrofit on that client for Constants.BASE_URL
 * with Gson conversion and RxJava 3 call adapters. It also installs a global RxJava error handler.
 * getToken returns the current driver token, or an empty string when none is set.
 */
package com.vellara.driver.network

import com.vellara.driver.config.Constants
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.AliHelper
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络初始化的入口类
 */
class RetrofitManager private constructor(): HttpInterceptor() {

    lateinit var retrofit: Retrofit
        private set

    init {
        setHttpInterceptor()
        retrofit = Retrofit.Builder().client(client!!).baseUrl(Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()

        // This replaces any earlier global handler and receives errors RxJava cannot deliver, such
        // as those after a stream was disposed. Without a handler, RxJava passes them to the
        // thread's uncaught-exception handler, which crashes the app.
        RxJavaPlugins.setErrorHandler { throwable ->
            throwable.printStackTrace()
            Logger.e("RxJavaPlugins error:"+throwable.message)
            AliHelper.logv("RxJavaPlugins", "RxJavaPlugins", "uploadAudioFile fail ${throwable.message}")
        }
    }

    override fun getToken(): String = DriverManager.token.value?:""

    companion object {
        /**
         * SYNCHRONIZED lazy builds exactly one instance even under concurrent first calls, so init
         * and the handler install run once.
         */
        val instance: RetrofitManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitManager()
        }

        private const val TAG = "RetrofitManager"
    }
}
