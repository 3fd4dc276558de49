/*
 * Holds a response with the driver's order-taking preferences. Data groups vehicle model choices,
 * the reservation window, ride sharing, district and order-type lists, and flags such as pet
 * acceptance. The top-level data and several Data fields have private setters, so outside code can
 * read them but cannot reassign them.
 */
package com.vellara.driver.bean

class UserModelBean : ResponseBean() {

    var data:Data ?= null
        private set

    override fun toString(): String {
        return "ServiceTimeBean(data=$data) + ${super.toString()}"
    }
    /**
     * Data is a plain class rather than a data class, so it compares by identity and has no copy.
     * Every property has an initializer, so the no-argument constructor yields empty strings,
     * false, zero or null.
     */
    class Data{

        var carType: String = ""
        var driverId: String = ""
        /**
         * Unlike the other flags this one is nullable, so null has to be handled apart from false.
         */
        var receiveLowerLevelOrdersEnabled: Boolean? = false
        var receiveSpecialPriceOrdersEnabled: Boolean = false

        /**
         * The reservation start and end are raw strings; nothing here parses them or checks their
         * order.
         */
        var reservationOrderEndTime:String = ""
        var reservationOrderReminderEnabled:Boolean = false
        var reservationOrderStartTime:String = ""

        /**
         * selectableModels holds option objects while selectedModels holds plain strings; nothing
         * here ties a selected string to an entry.
         */
        var selectableModels: List<VehicleTypeDTO>? = null
        var selectedModels: List<String>? = null
        var rideSharingEnabled: Boolean = false
        var usageCount: Int = 0

        var districtList: List<DistrictBean>? = null
        var acceptOrderTypeList: List<String>? = null

        var allowPet:Boolean = false
            private set

        // 预估订单金额
        var estimatedOrderAmount:String? = null
            private set

        // 接单范围
        var pickUpDistance:String?= null
            private set

        var configOption: ConfigOption? = null
            private set

        // 国际租车和taxi
        var internationalTenantAndTaxi:Boolean = false
            private set
        // 租车商业类型
        var tenantBusinessType:String? = null
            private set

        override fun toString(): String {
            // Prints every Data property, including the private-set ones, without quoting any
            // strings.
            return "Data(carType=$carType, driverId=$driverId, receiveLowerLevelOrdersEnabled=$receiveLowerLevelOrdersEnabled, receiveSpecialPriceOrdersEnabled=$receiveSpecialPriceOrdersEnabled, reservationOrderEndTime=$reservationOrderEndTime, reservationOrderReminderEnabled=$reservationOrderReminderEnabled, reservationOrderStartTime=$reservationOrderStartTime, selectableModels=$selectableModels, selectedModels=$selectedModels, rideSharingEnabled=$rideSharingEnabled, usageCount=$usageCount, districtList=$districtList, acceptOrderTypeList=$acceptOrderTypeList, allowPet=$allowPet, estimatedOrderAmount=$estimatedOrderAmount, pickUpDistance=$pickUpDistance, configOption=$configOption, internationalTenantAndTaxi=$internationalTenantAndTaxi, tenantBusinessType=$tenantBusinessType)"
        }
    }
}
