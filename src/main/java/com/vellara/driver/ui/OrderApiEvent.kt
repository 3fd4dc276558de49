package com.vellara.driver.ui

/**
 * Events the order view model sends to ProcessOrderActivity.
 */
sealed class OrderApiEvent {
    /** The order was completed. */
    object OrderFinish : OrderApiEvent()

    /** The order was cancelled. */
    object OrderCancel : OrderApiEvent()

    /** The app should go to the background. */
    object AppBackground : OrderApiEvent()
}
