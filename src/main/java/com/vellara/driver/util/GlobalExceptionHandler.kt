/*
 * Coroutine exception handler that logs each uncaught exception; anything but a cancellation is
 * also wrapped in an Exception and reported through LogHelper.reportError.
 */
package com.vellara.driver.util

import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GlobalExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("AppGlobalScope", "handleException ", exception)
        if (exception !is CancellationException) {
            LogHelper.reportError(Exception(exception))
        }
    }
}
