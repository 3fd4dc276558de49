/*
 * Holds one order from a response: OrderHallBean wraps a nullable Data carrying ports, passenger
 * contact, addresses, price and cost lists, payment, settlement and risk states, countdowns and
 * flags. Nothing here computes values; they come from setters or declared defaults. Many fields
 * have private setters or are val, so outside this class they are read-only. Both toString
 * overrides print the whole tree.
 */
package com.vellara.driver.bean

import java.math.BigDecimal

class OrderHallBean : ResponseBean() {

    /**
     * Null by default, so every reader must handle a missing order before reading any Data field.
     */
    var data : Data? = null

    /**
     * Nested, not inner, so Data holds no reference to the outer bean and, being open, can be
     * built or subclassed on its own.
     */
    open class Data{

        var clearancePortId : Int? = null
        var clearancePortName: String = ""
        val clearancePortLatitude: String = ""
        val clearancePortLongitude: String = ""
        /**
         * Nullable yet starting at 0, so a null distance and a 0 distance are separate states to
         * check.
         */
        var estimatedDistance: Int?= 0
        var estimatedDuration: Int = 0
            private set
        val lastFourDigits: String = ""
        var orderStatus: String = ""
        val passengerAreaCode: String = ""
        val passengerPhone: String = ""
        var passengerVirtualPhone: String? = null
            private set
        var relayOrderModel: RelayOrderModel? = null
            private set
        var isRelayOrder: Boolean = false
            private set
        var useTime: String = ""
        var userOrderId: Long = 0
            private set

        /**
         * 还有 drv 前缀的ID 出行订单id
         */
        val channelOrderId: String = ""
        var vehicleOrderId: Long = 0
            private set
        var vip: Int = 0
            private set
        var startAddress: AddressInfoBean? = null
            private set

        var endAddress: AddressInfoBean? = null
            private set

        var price: OrderPriceBean? = null
            private set
        var costs: MutableList<OrderCostDetailBean>? = null
            private set
        /**
         * Defaults to 1, so a Data built without a value reads as paid under the codes noted here.
         */
        var payStatus: Int = 1  // 支付状态0WAIT_PAY 1 PAYED
        var paymentResult: Boolean = false
            private set
        var settlementStatus: Int = 0  // 结算状态  司机是否账单经过线上收款或者待收款状态
        var businessType: Int = 0
        var vehicleType: Int = 0
        var vehicleTypeDesc: String? = ""
        var subtype: Int = 0
        var timeType: Int = 0
        var incomeType: Int = 0
        /**
         * A Double, unlike the BigDecimal amounts in OrderPriceBean, so arithmetic on it is binary
         * floating point.
         */
        var totalFee: Double = 0.0
        var currency: String? = ""
        var flightNumber: String? = ""
        var dispatchedTime: String? = ""

        var updateTime: String = ""

        var countdown: Long? = 0
        var cashAble: Boolean = false

        /**
         * With onlinePaymentAble true and cashAble false by default, an unfilled Data permits only
         * online payment.
         */
        var onlinePaymentAble: Boolean = true
        var orderCountdown: Long = 0
        var offlinePaymentWaiteTime: Long = 0
        var riskControlStatus: String = ""
        var riskControlDesc: String = ""
        var afterCommissionCost: BigDecimal? = BigDecimal(0)

        /**能量类型(0 油车 1 电车)*/
        var energyType: Int = 0

        /**司机车牌号*/
        var vehicleNumber: String = ""

        var modifyDestinationModel: ModifyDestinationModel? = null
            private set

        /***
         * 显示冻结资产，单位分，0就是不显示
         */
        var freezeTime: Int ?= null
        var freeze: Int ?= null
            private set

        /**
         * 根据后台标志jar包能否受用im功能
         */
        var supportIm: Boolean = false
            private set

        /**
         * 小费信息
         */
        var tipFeeMsg:String?= null
            private set

        var pickupDistance:Int?= null
            private set
        /**
         * 预约订单是否迟到
         */
        var late:Boolean?= null


        /**
         * Prints every Data field by name, nested beans through their own toString; most non-null
         * strings are wrapped in quotes, so an empty one shows as '' while a null shows as null.
         */
        override fun toString(): String {
            return "Data(clearancePortId=$clearancePortId, clearancePortName='$clearancePortName', clearancePortLatitude='$clearancePortLatitude', clearancePortLongitude='$clearancePortLongitude', estimatedDistance=$estimatedDistance, estimatedDuration=$estimatedDuration, lastFourDigits=$lastFourDigits, orderStatus='$orderStatus', passengerAreaCode='$passengerAreaCode', passengerPhone='$passengerPhone', passengerVirtualPhone=$passengerVirtualPhone, relayOrderModel=$relayOrderModel, isRelayOrder=$isRelayOrder, useTime='$useTime', userOrderId=$userOrderId, channelOrderId='$channelOrderId', vehicleOrderId=$vehicleOrderId, vip=$vip, startAddress=$startAddress, endAddress=$endAddress, price=$price, costs=$costs, payStatus=$payStatus, paymentResult=$paymentResult, settlementStatus=$settlementStatus, businessType=$businessType, vehicleType=$vehicleType, vehicleTypeDesc=$vehicleTypeDesc, subtype=$subtype, timeType=$timeType, incomeType=$incomeType, totalFee=$totalFee, currency=$currency, flightNumber=$flightNumber, dispatchedTime=$dispatchedTime, updateTime='$updateTime', countdown=$countdown, cashAble=$cashAble, onlinePaymentAble=$onlinePaymentAble, orderCountdown=$orderCountdown, offlinePaymentWaiteTime=$offlinePaymentWaiteTime, riskControlStatus='$riskControlStatus', riskControlDesc='$riskControlDesc', afterCommissionCost=$afterCommissionCost, energyType=$energyType, vehicleNumber='$vehicleNumber', modifyDestinationModel=$modifyDestinationModel, freezeTime=$freezeTime, freeze=$freeze, supportIm=$supportIm, tipFeeMsg=$tipFeeMsg, pickupDistance=$pickupDistance, late=$late)"
        }


    }

    /**
     * A null data prints as OrderHallBean(data=null).
     */
    override fun toString(): String {
        return "OrderHallBean(data=$data)"
    }
}
