/*
 * Makes a fixed-size object pool usable across threads by running acquire and release under one
 * lock.
 */
package app.util

import androidx.core.util.Pools.SimplePool

class SynchronizedPool(maxPoolSize: Int) : SimplePool<Any>(maxPoolSize) {

    @JvmField
    val lock = Any()

    override fun acquire(): Any? =
        synchronized(lock) { super.acquire() }

    override fun release(instance: Any): Boolean =
        synchronized(lock) { super.release(instance) }
}
