/*
 * One geocoding result, whose snake_case property names match the Google Geocoding API's JSON
 * keys.
 */
package com.vellara.driver.bean

data class GeocodeBean(
    val address_components: List<AddressComponent>,
    val formatted_address: String,
    val place_id: String,
    val types: List<String>
)
