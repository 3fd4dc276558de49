/*
 * A mutable holder for one order's display and billing fields. Every field has a default, so a new
 * instance starts in OrderState.SUBMIT with zeros and empty strings.
 */
package com.vellara.driver.bean

import com.vellara.driver.enums.OrderState

import java.math.BigDecimal

class OrderData {
    var driverOrderId = 0L
    var vip = 0
    var useTimeMillis = 0L
    var totalFee = 0.0
    var orderState: OrderState = OrderState.SUBMIT
    var useTimeText = ""
    var startAddress = ""
    var endAddress = ""
    var passengerVirtualPhone: String? = ""
    var userTimeText = ""
    var timeType=0
    var serviceTips = ""
    var serviceTipsbg = 0
    var serviceTipsColor = 0
    var serviceTipsIcon = 0
    var isInService = false
    var subtype = 0
    var incomeType = ""
    /**
     * A BigDecimal, while totalFee is a Double.
     */
    var driverTotalFee = BigDecimal(0)
    var vehicleType = 0
    var vehicleTypeDesc: String? = ""
    var businessType = 0
    var userTimeDayText = ""
    /**
     * Defaults to null, whereas the other nullable strings, passengerVirtualPhone and
     * vehicleTypeDesc, start as empty strings.
     */
    var clearancePortName: String? = null
    var estimatedDistance: String = ""
    var currency = ""

    var dispatchedTime =""


}
