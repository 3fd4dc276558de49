/*
 * Immutable holder for one activity's fields. Every property is nullable, so callers must handle
 * null for each.
 */
package com.vellara.driver.bean

/**
 * Start and end dates and times sit in the nested ActivityDate and ActivityTime, while amounts are
 * Double and counts are Int.
 */
data class ActivityBean(
    val activityCompletionTime: String?,
    val activityDate: ActivityDate?,
    val activityId: String?,
    val activityTime: ActivityTime?,
    val activityType: Int?,
    val availableAmount: Double?,
    val completedQuantity: Int?,
    val displayTime: String?,
    val externalActivityName: String?,
    val firstOrderCompletionTime: String?,
    val firstTask: Boolean?,
    val maximumAmount: Double?,
    val obtainingAmount: Double?,
    val schedule: Int?,
    val status: Int?,
    val targetOrderQuantity: Int?,
    val taskDuration: Int?,
    val currency: String?
)
