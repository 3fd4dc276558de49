/*
 * Turns a stream of errors into a stream of retry signals for RxJava's retryWhen, handing each
 * error to a RetryOnTimeoutFunction that holds this object.
 */
package com.vellara.driver.model

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

class RetryFlatMapFunction(val maxRetries: Int) :
    Function<Observable<Throwable>, Observable<*>> {
    /**
     * Shared by every error of the stream this object handles and updated by
     * RetryOnTimeoutFunction, so the limit applies to the total number of retries, not to each
     * error type.
     */
    var retryCount = 0

    override fun apply(observable: Observable<Throwable>): Observable<*> {
        return observable.flatMap(RetryOnTimeoutFunction(this, maxRetries))
    }
}
