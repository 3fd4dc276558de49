/*
 * Provides one lazily created application-wide coroutine scope and a helper that runs code on the
 * main thread. It also offers two launch helpers that differ in error handling. launchSafely adds
 * the shared exceptionHandler to the coroutine context. launchCatch catches exceptions inside the
 * block, logs them and reports them through AliHelper.
 */
package com.vellara.driver.util

import android.os.Looper
import android.util.Log

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lock-free lazy creation: racing threads may each build a scope, but only the compareAndSet
 * winner is stored. Losers loop and return the stored instance.
 */
val appGlobalScope: CoroutineScope
    get() {
        while (true) {
            val current = scopeRef.get()
            if (current != null) return current // return already initialized instance
            val instance = SafeCoroutineScope(Dispatchers.Default)
            if (scopeRef.compareAndSet(null, instance)) return instance
        }
    }

val isOnMainThread: Boolean
    get() = Looper.myLooper() == Looper.getMainLooper()

fun runOnMainThread(block: () -> Unit) {
    // On the main thread the block runs synchronously. Otherwise it is queued on Dispatchers.Main
    // and the caller does not wait for it.
    if (isOnMainThread) {
        block()
        return
    }
    appGlobalScope.launch(Dispatchers.Main) {
        block()
    }
}

val exceptionHandler = UncaughtCoroutineExceptionHandler()

/**
 * Launches a coroutine job in this scope with the uncaught exception handler added to its context.
 */
fun CoroutineScope.launchSafely(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
) {
    this.launch(context + exceptionHandler, start) { block() }
}

/**
 * Launches a coroutine job in this scope. Catches, logs and reports exceptions thrown by the block.
 */
fun CoroutineScope.launchCatch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
) {
    this.launch(context, start) {
        try {
            block()
        } catch (e: CancellationException) {
            Log.e(TAG, "launchCatch cancel exception ${e.message}")
        } catch (e: Exception) {
            Log.e(TAG, "launchCatch exception ${e.message}")
            e.printStackTrace()
            AliHelper.reportCustomException(e)
        }
    }
}

const val TAG = "AppGlobalScope"
/**
 * Null until appGlobalScope is first read.
 */
private val scopeRef = AtomicReference<CoroutineScope?>()
