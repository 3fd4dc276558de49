/*
 * Wraps the given dispatcher in a coroutine scope under a SupervisorJob, so one failing child does
 * not cancel its siblings, and adds GlobalExceptionHandler to the context.
 */
package com.vellara.driver.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import java.io.Closeable

class ClosableScope constructor(
    context: CoroutineDispatcher
) : Closeable, CoroutineScope {

    override val coroutineContext = SupervisorJob() +
            context+
            GlobalExceptionHandler()

    override fun close() {
        // Only the children are cancelled, so the scope's own job stays active and it can still
        // launch after close.
        coroutineContext.cancelChildren()
    }
}
