/*
 * Holds one location sample as strings plus a long timestamp, with value equality over
 * coordinates, bearing, speed and time.
 */
package com.vellara.driver.bean

class LocationBean {
    var longitude: String = ""
    var latitude: String = ""
    var bearing: String = ""
    var speed: String = ""
    var time: Long = 0

    /**
     * name is left out of equals, hashCode and toString, so two samples that differ only in name
     * compare equal and hash alike.
     */
    var name: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a plain LocationBean,
        // even with identical fields.
        if (javaClass != other?.javaClass) return false

        other as LocationBean

        if (longitude != other.longitude) return false
        if (latitude != other.latitude) return false
        if (bearing != other.bearing) return false
        if (speed != other.speed) return false
        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        var result = longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + bearing.hashCode()
        result = 31 * result + speed.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocationBean(longitude=$longitude, latitude=$latitude, bearing=$bearing, speed=$speed, time=$time)"
    }
}
