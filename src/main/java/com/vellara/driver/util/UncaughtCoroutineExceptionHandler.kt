/*
 * Serves as the CoroutineExceptionHandler for SafeCoroutineScope: it logs every failure, then
 * reports the ones that are not cancellations through AliHelper.
 */
package com.vellara.driver.util

import android.util.Log

import java.util.concurrent.CancellationException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class UncaughtCoroutineExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {


    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("AppGlobalScope","handleException ", exception)
        // Logging comes first, so cancellations are logged too, but they return here without being
        // reported.
        if (exception is CancellationException) return
        // Wrapping the failure in a new Exception keeps the original as its cause.
        AliHelper.reportCustomException(Exception(exception))

    }

}
