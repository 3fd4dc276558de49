/*
 * Route point with a required location, optional place id and address, and via defaulting to true.
 */
package com.vellara.driver.bean

data class Waypoint(
    var via: Boolean = true,
    var location: Location,
    var placeId: String?=null,
    var address: String?=null

) {
    override fun toString(): String {
        return "Waypoint(via=$via, location=$location, placeId=$placeId, address=$address)"
    }
}
