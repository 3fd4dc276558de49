package com.vellara.driver.ui

/**
 * Results of the order page's requests, published by the view model for ProcessOrderActivity.
 */
object OrderController {

    sealed class UIState<out T> {
        /** [method] names the request that succeeded, [data] is its result. */
        data class Success<out T>(val method: String, val data: T) : UIState<T>()

        data class Error(val method: String, val error: Throwable?) : UIState<Nothing>()
    }

    /** Result of the order permission check; false means the driver may no longer serve it. */
    data class OrderPermission(val hasPermission: Boolean)
}
