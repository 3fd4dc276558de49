/*
 * Sends the driver heartbeat log: heartbeatLog encodes the caller's map with addParamsEncodeRsa
 * inside launchIo and subscribes the resulting Observable to the caller's observer through
 * toSubscribe.
 */
package com.vellara.driver.model

import com.vellara.driver.bean.HeartbeatV2Bean
import com.vellara.driver.network.DynamicTimeoutAnnotation
import com.vellara.driver.network.RetrofitManager
import io.reactivex.rxjava3.core.Observer
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 通用数据层变量+方法封装
 */
class CommonModel internal constructor() : BaseModel() {

    interface RetrofitService {

        //(V2)心跳日志记录
        @DynamicTimeoutAnnotation(timeout = 9)
        @POST("https://heartbeat.example$heartbeatV2Url")
        fun heartbeatLog(@Body body: RequestBody): io.reactivex.rxjava3.core.Observable<HeartbeatV2Bean>
    }

    //    service为接口，create方法创建的实质是接口的实现类;RetrofitManager为retrofit网络请求的单例
    private val service: RetrofitService =
        RetrofitManager.instance.retrofit.create(RetrofitService::class.java)

    // Set by ServiceFactory(1) on the instance that serviceLazy builds.
    lateinit var retrofitService: RetrofitService

    /**
     * 心跳日志记录
     */
    fun heartbeatLog(
        map: Map<String, Any>,
        observer: Observer<in HeartbeatV2Bean>
    ) {
        launchIo{
            val call = service.heartbeatLog(addParamsEncodeRsa(map))
            toSubscribe(call, observer, 0)
        }
    }

    companion object {

        //心跳日志接口路径
        const val heartbeatV2Url = "/api/rest/v2/heartbeat/heartbeatLog"

        //单例
        val instance: CommonModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CommonModel() }

        /**
         * lazy takes a () -> T initializer, so ServiceFactory(1) has to be callable that way; it
         * runs once, on the first .value read, under a lock.
         */
        val serviceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory(1))
    }
}
