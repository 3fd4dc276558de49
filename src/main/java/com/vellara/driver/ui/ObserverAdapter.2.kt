package com.vellara.driver.ui

import androidx.lifecycle.Observer

internal class ObserverAdapter<T>(
    private val function: (T) -> Unit,
) : Observer<T> {

    override fun onChanged(t: T) {
        function(t)
    }

    // Adapters wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean =
        other is ObserverAdapter<*> && function == other.function

    /**
     * Hashes the wrapped function so equal adapters have equal hashes.
     */
    override fun hashCode(): Int = function.hashCode()
}
