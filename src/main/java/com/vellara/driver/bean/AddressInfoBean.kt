/*
 * Describes a location by address text, coordinates kept as strings, and a city id and name.
 */
package com.vellara.driver.bean

class AddressInfoBean {
    val address: String = ""
    val addressDetail: String = ""
    val longitude: String = ""
    val latitude: String = ""
    val cityId: String = ""
    val cityName: String = ""
    /**
     * Lists all six fields in quotes, so empty values stay visible in the output.
     */
    override fun toString(): String {
        return "AddressInfoBean(address='$address', addressDetail='$addressDetail', longitude='$longitude', latitude='$latitude', cityId='$cityId', cityName='$cityName')"
    }
}
