/*
 * Carries one activity's stage, progress and income text as nullable fields, with highlight lists
 * kept beside obtainingAmount and stageDescription.
 */
package com.vellara.driver.bean

/**
 * Only five fields are var and may change after construction; the rest are fixed once built.
 */
data class ActivityV2Bean(
    var activityEndTime : String?,
    val activityId:String?,
    val activityName:String?,
    val maximumAmountTag:String?, //任务最高可得
    val obtainingAmount :String?,
    val obtainingAmountHighlights : List<String>?,
    var period:String?,
    var progress:String?,
    var stageDescription :String?,
    val stageDescriptionHighlights : List<String>?,
    var taskCycleTag:String?,
    //0-未开始，1-进行中，2-已结束
    val schedule :Int?,
    //0-未开始，1-进行中，2-已结束
    val activityType :Int?,
    val incomeToday:String? //当日活动收入
)
