/*
 * Wraps a one-argument function as a LiveData Observer. It casts the function to
 * GrabOrderDetailObserver when kind is 8 and to ResultHandler otherwise. It implements
 * FunctionAdapter, so equals and hashCode depend only on the wrapped function.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Observer
import app.dialog.ResultHandler
import com.vellara.driver.ui.google.GrabOrderDetailObserver
import kotlin.jvm.internal.FunctionAdapter

class ObserverDelegate(
    val kind: Int,
    val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        when (kind) {
            // Throws ClassCastException if function isn't the type that kind selects.
            8 -> (function as GrabOrderDetailObserver).invoke(value)
            else -> (function as ResultHandler).invoke(value)
        }
    }

    override fun equals(other: Any?): Boolean =
        when (kind) {
            // Equal when the other object is an Observer and a FunctionAdapter whose delegate
            // equals this function; kind isn't compared.
            8 -> other is Observer<*> && other is FunctionAdapter &&
                function == other.functionDelegate
            else -> other is Observer<*> && other is FunctionAdapter &&
                function == other.functionDelegate
        }

    override fun hashCode(): Int =
        when (kind) {
            8 -> function.hashCode()
            else -> function.hashCode()
        }

    override fun getFunctionDelegate(): Function<*> = when (kind) {
            8 -> function as GrabOrderDetailObserver
            else -> function as ResultHandler
        }
}
