package com.vellara.driver.viewmodel

/** The order-receiving view model of the order push helpers; the same class as OrderDetailViewModel2. */
typealias ReceiveOrderViewModel = OrderDetailViewModel2
