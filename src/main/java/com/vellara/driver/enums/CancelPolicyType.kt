/*
 * Cancellation outcomes as singletons, each tied to a fixed, non-sequential numeric code.
 */
package com.vellara.driver.enums

/**
 * BEGIN (3025) and BEGIN2 (3061) share one description but differ in code, so a check for that
 * case may need both.
 */
sealed class CancelPolicyType(var type: Int) {
    /**
     * 超过取消时间
     */
     object EXCEEDANCE :CancelPolicyType(type = 5001)

    /**
     * 还不到取消时间
     */
    object NOT_TIME_TO_CANCE :CancelPolicyType(type = 3041)

    /**
     * 上车前不能取消
     */
    object BEGIN :CancelPolicyType(type = 3025)

    /**
     * 上车前不能取消
     */
    object BEGIN2 :CancelPolicyType(type = 3061)


    /**
     * 等待超时
     */
    object TIMEOUT : CancelPolicyType(type = 3029)



    object THE_ORDER_CANNOT_BE_CANCELLED_1 : CancelPolicyType(type = 3064)



}
