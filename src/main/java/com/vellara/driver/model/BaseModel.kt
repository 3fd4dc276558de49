/*
 * Supplies model subclasses with helpers that build JSON request bodies and run Rx network calls.
 * A request body is built plain, with a fresh reqSid and reqFrom, or as the RSA-encrypted JSON of
 * a map. toSubscribe wraps a call with a timeout and with retries for network failures only. It
 * runs the call on the IO scheduler and delivers results on the main thread. Responses with
 * certain codes go to DriverManager and never reach the observer.
 */
package com.vellara.driver.model

import android.accounts.NetworkErrorException
import android.util.Log
import com.google.gson.Gson
import com.vellara.driver.bean.ResponseBean
import com.vellara.driver.network.RequestBodyJson
import com.vellara.driver.util.EncryptUtils
import com.vellara.driver.util.appGlobalScope
import com.vellara.driver.util.launchCatch
import com.orhanobut.logger.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import java.net.SocketTimeoutException
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * 数据源基类
 */
open class BaseModel {

    companion object {
        val TAG: String = BaseModel::class.java.simpleName
    }

    private var mParams: MutableMap<String, String> = HashMap()

    /**
     * IO线程
     */
    fun launchIo(block: () -> Unit) {
        // The block runs in appGlobalScope on Dispatchers.IO, so the job is not tied to the
        // caller's lifecycle.
        appGlobalScope.launchCatch(Dispatchers.IO) {
            block.invoke()
        }
    }

    /**
     * 添加固定参数
     */
    fun params(): RequestBody {
        val map = HashMap<String, Any>()
        // A new random UUID is made on every call, so no two bodies share a reqSid.
        map["reqSid"] = "" + UUID.randomUUID()
        map["reqFrom"] = "Android"
        return RequestBodyJson.with().getJSONRequestBody(map)
    }

    /**
     * 添加动态参数
     */
    fun addParams(map: Map<String, Any>): RequestBody {
        return RequestBodyJson.with().getJSONRequestBody(map)
    }

    fun addParamsEncodeRsa(map: Map<String, Any>): RequestBody {
        Logger.t(TAG).d("params==>" + Gson().toJson(map))
        // The whole map is serialized and encrypted, then sent as a single "body" field.
        return RequestBodyJson.with()
            .getJSONRequestBody(mapOf("body" to EncryptUtils.encodeRsa(Gson().toJson(map))))
    }

    /**
     * 添加某一个参数
     */
    fun addParams(key: String?, value: String) {
        // A null key throws NullPointerException here.
        mParams[key!!] = value
    }

    // The call form LoginModel uses: service.call(body).toSubscribe(observer).
    fun <T : ResponseBean> Observable<T>.toSubscribe(observer: Observer<in T>) = toSubscribe(this, observer)

    fun <T : ResponseBean> toSubscribe(
        observable: Observable<T>,
        observer: Observer<in T>,
        recount: Int = 3//重置次数
    ) {
        // timeout sits upstream of retryWhen, so each resubscription gets a fresh limit: 9 seconds
        // when recount is 0, otherwise 30.
        observable
            .timeout(if (recount == 0) 9 else 30, TimeUnit.SECONDS)
            .retryWhen(object : Function<Observable<Throwable>, ObservableSource<*>> {
                // retries already made for this subscription
                private var mRecount = 0

                override fun apply(t: Observable<Throwable>): ObservableSource<*> {
                    // Only network and timeout errors are retried. For example, with recount 3,
                    // the first three timeouts raise mRecount to 1, 2 and 3, and each resubscribes
                    // after 3000 ms. A fourth timeout, or any other exception at once, reaches the
                    // observer as an error.
                    return t.flatMap { throwable: Throwable ->
                        if (throwable is NetworkErrorException || throwable is SocketTimeoutException || throwable is TimeoutException
                        ) {
                            if (mRecount < recount) {
                                mRecount++
                                Log.d(TAG, "重置次数mRecount " + mRecount)
                                //只有异常为网络异常才需要重连
                                return@flatMap Observable.just(1).delay(3000, TimeUnit.MILLISECONDS)
                            }
                        }
                        return@flatMap Observable.error<Any>(throwable)
                    }
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .publish()
            .apply {
                // The filter and observer are attached to the published stream before connect
                // runs, so the single upstream emission is not missed.
                this.filter {
                    Logger.t(TAG).d(it.toString())
                    // Codes 1008, 3040, 600 and 603 trigger DriverManager side effects and are
                    // dropped. The observer then sees completion without onNext. Only other codes
                    // pass through.
                    when (it.code) {
                        1008 -> {//踢出账号登录
                            appGlobalScope.launch {
                                DriverManager.eventFlow.emit(it)
                            }
                        }
                        3040 -> {
                            appGlobalScope.launch {
                                DriverManager.eventFlow.emit(it)
                            }
                        }
                        600 -> {//登录过期
                            DriverManager.clearState()
                        }
                        603 -> {
                            appGlobalScope.launch {
                                DriverManager.isPhoneVerified.emit(true)
                            }
                        }
                        else -> {
                            return@filter true
                        }
                    }
                    return@filter false
                }.subscribe(observer)

                // connect subscribes upstream and starts the request; without it nothing is sent.
                this.connect()
            }
    }
}
