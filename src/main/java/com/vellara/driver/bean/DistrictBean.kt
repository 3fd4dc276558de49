/*
 * Describes one district by code and name, with a mutable selected flag and optional nested
 * polyline string lists.
 */
package com.vellara.driver.bean

data class DistrictBean(
    val adCode: String,
    val adName: String,
    var selected: Boolean,
    var polyLineDTOList: List<List<String>>? = null
)
