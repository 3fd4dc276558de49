/*
 * Decides for one error whether to signal a retry or end the stream, using the counter kept in
 * RetryFlatMapFunction. Only network-error and timeout exceptions are retried, each after a 3000
 * ms delay, until the shared count reaches maxRetries.
 */
package com.vellara.driver.model

import android.accounts.NetworkErrorException
import android.util.Log
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class RetryOnTimeoutFunction(val retryCounter: RetryFlatMapFunction, val maxRetries: Int) : Function<Throwable, Observable<*>> {
    override fun apply(throwable: Throwable): Observable<*> {
        // 检查错误是否是网络或超时类型的错误
        return if ((throwable is NetworkErrorException || throwable is SocketTimeoutException || throwable is TimeoutException) && retryCounter.retryCount < maxRetries) {
            // The count goes up before the delay starts. With maxRetries 3, the first three
            // timeouts move the count to 1, 2 and 3, and the fourth fails the check and passes its
            // error on.
            retryCounter.retryCount++
            Log.d("d", "重置次数mRecount " + retryCounter.retryCount)
            // Under retryWhen, emitting this single item after the delay resubscribes the source.
            // The value 1 itself is never used.
            Observable.just(1).delay(3000, TimeUnit.MILLISECONDS)
        } else {
            // 如果是其它类型错误或已达最大重试次数，返回错误Observable
            Observable.error<Any>(throwable)
        }
    }
}
