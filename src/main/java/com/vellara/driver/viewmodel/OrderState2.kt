package com.vellara.driver.viewmodel

/** The order screen's states; the same enum as ProcessOrderViewModel.OrderUiState. */
typealias OrderState2 = ProcessOrderViewModel.OrderUiState
