package com.vellara.driver.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards every change to a function; it equals any adapter of the same function
class ObserverWrapper(kind: Int, val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    val kind: Int

    init {
        this.kind = kind
    }

    /**
     * Equality depends only on the wrapped function, so two wrappers of one function compare equal
     * whatever their kind.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the function to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(any: Any?) {
        function.invoke(any)
    }
}
