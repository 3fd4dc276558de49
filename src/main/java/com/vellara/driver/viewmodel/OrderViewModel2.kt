package com.vellara.driver.viewmodel

/** The order-processing view model of the trip screens; the same class as CancelOrderViewModel. */
typealias OrderViewModel2 = CancelOrderViewModel
