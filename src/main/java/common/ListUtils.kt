package common

import core.ClassIds

/**
 * Keeps the ClassIds entries registered at application start, in registration order.
 */
object ListUtils {
    val registered = mutableListOf<ClassIds>()

    fun register(entries: Array<ClassIds>) {
        registered.addAll(entries)
    }
}
