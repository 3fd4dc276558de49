/*
 * Wraps a function as an androidx Observer, forwarding each changed value to it.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Observer

internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>  {
    override fun onChanged(value: T) {
        function(value)
    }

    // 两个适配器包装同一个函数时视为相等
    override fun equals(other: Any?): Boolean =
        other is ObserverAdapter<*> && function == other.function

    /**
     * Matches equals, so equal adapters hash alike.
     */
    override fun hashCode(): Int = function.hashCode()
}
