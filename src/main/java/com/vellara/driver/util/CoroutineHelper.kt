/*
 * Gives the process one shared coroutine scope and helpers that run work on it. getGlobalScope
 * creates the scope on first use and publishes it through an atomic reference, so every caller
 * gets the same instance. launchSafely wraps a block so that exceptions are logged and reported,
 * and launch uses it to run a Runnable on the main dispatcher.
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

object CoroutineHelper {
    private val errorHandler = GlobalExceptionHandler()
    @JvmField
    val scopeRef = AtomicReference<CoroutineScope>()

    @JvmStatic
    fun getGlobalScope(): CoroutineScope {
        // 通过 CAS 懒创建全局作用域单例
        while (true) {
            val s = scopeRef.get()
            if (s != null) {
                return s
            }
            val scope = ClosableScope(Dispatchers.Default)
            // In a race only one compareAndSet succeeds; the loser leaves this loop once the
            // reference is non-null and returns the winner's scope on the next outer pass,
            // dropping its own.
            do {
                val casSuccess = scopeRef.compareAndSet(null, scope)
                if (casSuccess) {
                    return scope
                }
            } while (scopeRef.get() == null)
        }
    }

    /**
     * 在指定的作用域里面执行函数
     */
    @JvmStatic
    fun launchSafely(scope: CoroutineScope, context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit) {
        scope.launch(context, CoroutineStart.DEFAULT) {
            // Cancellation is logged and not rethrown; any other Exception is logged, printed and
            // sent to LogHelper.reportError, while Errors pass through uncaught.
            try {
                block()
            } catch (e: CancellationException) {
                Log.e("AppGlobalScope", "launchCatch cancel exception " + e.message)
            } catch (e: Exception) {
                Log.e("AppGlobalScope", "launchCatch exception " + e.message)
                e.printStackTrace()
                LogHelper.reportError(e)
            }
        }
    }

    /**
     * 在全局作用域的主线程中执行一个动作
     */
    @JvmStatic
    fun launch(action: Runnable) {
        launchSafely(getGlobalScope(), Dispatchers.Main) { action.run() }
    }

    /**
     * 切换到主线程执行代码
     */
    @JvmStatic
    fun runOnMainThread(run: () -> Unit) {
        if ((Looper.myLooper() == Looper.getMainLooper())) {
            run()
        } else {
            // This path uses plain launch, so exceptions from run are not caught here.
            getGlobalScope().launch(Dispatchers.Main) {
                run()
            }
        }
    }
}
