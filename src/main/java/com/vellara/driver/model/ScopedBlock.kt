package com.vellara.driver.model

import kotlinx.coroutines.CoroutineScope

// Wraps a plain block as a coroutine body.
fun scopedBlock(block: () -> Unit): suspend CoroutineScope.() -> Unit = {
    block()
}
