package com.vellara.driver.viewmodel

/** The order-processing view model of the trip screens (class in CancelOrderViewModel.kt; Java bindings import it by this name). */
typealias CancelOrderViewModel = OrderViewModel2
