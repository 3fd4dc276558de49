/*
 * Map provider choices: data objects with codes 0 and 1.
 */
package com.vellara.driver.enums

sealed class MapType (var code:Int,) {
    data object AMAP : MapType(0)
    data object GOOGLE : MapType(1)
}
