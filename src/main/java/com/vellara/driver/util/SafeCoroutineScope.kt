/*
 * Gives a coroutine scope that close() can shut down. Its coroutines run under a supervisor job,
 * and any exception they fail with goes to UncaughtCoroutineExceptionHandler.
 */
package com.vellara.driver.util

import java.io.Closeable

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

//  全局防止协程泄漏 的scope
internal class SafeCoroutineScope(
    context: CoroutineContext
) : CoroutineScope, Closeable {

    /**
     * Later elements replace earlier ones that have the same key, so the handler added last
     * replaces any exception handler inside context.
     */
    override val coroutineContext =
        SupervisorJob() + context + UncaughtCoroutineExceptionHandler()


    /**
     * cancelChildren cancels only the running children and leaves the SupervisorJob active, so the
     * scope can still launch coroutines after close.
     */
    override fun close() = coroutineContext.cancelChildren()


}
