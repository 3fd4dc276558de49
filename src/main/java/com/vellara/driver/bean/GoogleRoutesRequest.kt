/*
 * Describes a route computation request between an origin and a destination, with optional
 * waypoints, a language code and a vehicle emission type. Builder gathers coordinates as plain
 * latitude/longitude doubles and wraps each one in Location and LatLng. Its init block picks a
 * default language from the device locale, which languageCode() may then override. origin() and
 * destination() must both be called before build(). Otherwise reading the unset lateinit field
 * throws UninitializedPropertyAccessException.
 */
package com.vellara.driver.bean

import android.util.Log
import java.util.Locale

/**
 * Builder never sets routingPreference, travelMode or units, so every built request keeps
 * TRAFFIC_AWARE, DRIVE and METRIC.
 */
data class GoogleRoutesRequest(
    val origin: Origin,
    val destination: Destination,
    val intermediates: List<Waypoint>? = null,
    var computeAlternativeRoutes: Boolean = false,
    var languageCode: String? = null,
    var routeModifiers: RouteModifiers? = null,
    val routingPreference: String = "TRAFFIC_AWARE" ,
    var travelMode: String = "DRIVE" ,
    var units: String = "METRIC",
    ) {

    class Builder {
        /**
         * Stays uninitialized until origin() runs; build() fails if it is still unset.
         */
        private lateinit var origin: Origin
        private lateinit var destination: Destination
        private var intermediates: List<Waypoint>? = null
        private var computeAlternativeRoutes: Boolean = false
        private var languageCode: String? = null
        private var routeModifiers: RouteModifiers? = null

        init {
            // Simplified Chinese locales map to "zh", everything else to "zh-TW"
            val languageTag = Locale.getDefault().toLanguageTag()
            Log.d("getSystemLanguage", "language\uff1a$languageTag")
            // For example, "zh-Hans-CN" and "zh-CN" give "zh", while "en-US" gives "zh-TW".
            val res = if (languageTag.contains("Hans") || languageTag == "zh-CN") "zh" else "zh-TW"
            Log.d("getSystemLanguage", "res\uff1a$res")
            languageCode = res
        }

        fun origin(lat: Double, lng: Double) = apply {
            origin = Origin(
                Location(
                    LatLng(lat, lng)
                )
            )
        }

        fun destination(lat: Double, lng: Double) = apply {
            destination = Destination(
                Location(LatLng(lat, lng))
            )
        }

        /**
         * Each pair is read as first = latitude, second = longitude; a null or empty list stores
         * null rather than an empty list.
         */
        fun intermediates(waypoint: List<Pair<Double, Double>>?) = apply {
            intermediates = if (waypoint.isNullOrEmpty()) {
                null
            } else {
                waypoint.map {
                    Waypoint(true, Location(LatLng(it.first, it.second)))
                }
            }
        }

        fun languageCode(languageCode: String) = apply {
            this.languageCode = languageCode
        }

        /**
         * For example, 1 maps to ELECTRIC, while null or 3 fall to
         * VEHICLE_EMISSION_TYPE_UNSPECIFIED.
         */
        fun routeModifiers(energyType: Int?) = apply{
            routeModifiers = RouteModifiers(
                VehicleInfo(
            when(energyType){
                0 -> VehicleType.GASOLINE
                1 -> VehicleType.ELECTRIC
                2 -> VehicleType.HYBRID
                else -> VehicleType.VEHICLE_EMISSION_TYPE_UNSPECIFIED
            }))
        }

        fun build() = GoogleRoutesRequest(
            origin, destination,
            intermediates, false, languageCode,
            routeModifiers
        )

    }

}
