/*
 * Income pricing modes as singletons with type codes 1 to 3.
 */
package com.vellara.driver.enums

sealed class IncomeType(var type:Int,) {
    object VALUATION : IncomeType(type = 1)
    object FIXED_PRICE : IncomeType(type = 2)
    object TAXIMETER : IncomeType(type = 3)
}
