/*
 * Models the login response on top of ResponseBean: a nullable data block carries a token and a
 * list of driver entries. Each entry pairs a driver with its vehicle team, and the team holds its
 * own list of cities. Most properties are vals or have private setters, so other Kotlin code can
 * read them but not assign them.
 */
package com.vellara.driver.bean

import androidx.annotation.Keep

/**
 * 登录接口
 */
@Keep
class LoginBean : ResponseBean() {
    /**
     * Stays null until the object is populated, so callers must null-check before reading the
     * token or driver list.
     */
    var data: Data? = null
        private set

    @Keep
    class Data {
        val token: String = ""
        /**
         * Defaults to an empty list rather than null.
         */
        val driverInfos:MutableList<DriverInfo> =mutableListOf()
    }

    @Keep
    class DriverInfo{
        var driver: Driver?=null
        private set

        var vehicleTeam: VehicleTeam?=null
        private set

        override fun toString(): String {
            return "DriverInfo(driver=$driver, vehicleTeam=$vehicleTeam)"
        }


    }

    @Keep
    class Driver{
        val areaCode:String=""
        val desensitizePhone:String=""
        var driverId= 0L
        private set
        var name:String=""
        var phone:String=""
        var id=0
        private set
        /**
         * driverName is separate from name, and toString leaves it out.
         */
        val driverName:String=""
        var isOnline=false
        private set

        override fun toString(): String {
            return "Driver(areaCode='$areaCode', desensitizePhone='$desensitizePhone', driverId=$driverId, name='$name', phone='$phone', id=$id, isOnline=$isOnline)"
        }


    }

    /**
     * Being a data class, two cities compare equal when both message and code match.
     */
    @Keep
    data class DriverCity(val message: String, val code: String)

    @Keep
    class VehicleTeam{
        var approvalCode: Int = 0
        private set

        val approvalStatus: String = ""

        var approvalType:Int=0
        private set

        val createTime: String=""

        var status = false
        private set

        val companyPhone:String=""

        val companyPhoneAreaCode:String=""
        val supplierAdminPhone:String=""
        val vehicleTeamId:String=""
        val vehicleTeamName:String=""
        val currency:String=""
        val serviceOnline:String=""
        /**
         * Unlike driverInfos, this list defaults to null, so callers must handle its absence.
         */
        var cityList:MutableList<DriverCity>? = null
        private set
        /**
         * Nullable with a public setter, so it can be set to null even though it starts at 0.
         */
        var decimalScale:Int?=0

        override fun toString(): String {
            return "VehicleTeam(approvalCode=$approvalCode, approvalStatus='$approvalStatus', approvalType=$approvalType, createTime='$createTime', status=$status, companyPhone='$companyPhone', companyPhoneAreaCode='$companyPhoneAreaCode', supplierAdminPhone='$supplierAdminPhone', vehicleTeamId='$vehicleTeamId', vehicleTeamName='$vehicleTeamName', currency='$currency', serviceOnline='$serviceOnline', cityList=$cityList, decimalScale=$decimalScale)"
        }


    }

}
