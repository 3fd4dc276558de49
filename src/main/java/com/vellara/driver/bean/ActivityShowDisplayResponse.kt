/*
 * Pairs a non-null list of ActivityV2Bean entries with nullable string totals.
 */
package com.vellara.driver.bean

data class ActivityShowDisplayResponse(
    val displayList: List<ActivityV2Bean>,
    val statistics: String?,
    val totalAmount: String?
)
