/*
 * Two-state payment marker for order detail: paid or awaiting payment.
 */
package com.vellara.driver.enums

sealed class OrderDetailPayUiState {
    object PAYED:OrderDetailPayUiState()
    object WAIT_PAY:OrderDetailPayUiState()
}
