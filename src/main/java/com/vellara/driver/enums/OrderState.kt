/*
 * Order stages in declaration order, from submission through payment, then three cancellation
 * variants split by who cancelled; create turns a name string into a stage.
 */
package com.vellara.driver.enums

enum class OrderState {
    /**
     * 提交订单
     */
    SUBMIT,
    /**
     * 供应商接单
     */
    CONFIRM,
    /**
     * 司机接单
     */
    SET_OUT,
    /**
     * 司机到达
     */

    ARRIVE,
    /**
     * 行驶中
     */

    DRIVING,
    /**
     * 待支付
     */

    WAIT_PAY,
    /**
     * 付款完成
     */
    PAYED,
    /**
     * 客人备注
     */
    DELIVERED,
    /**
     *',取消订单(司机取消)
     */
    CANCEL_BY_DRIVER,
    /**
     * 取消订单(cs取消)',
     */
    CANCEL_BY_CS,
    /**
     * 取消订单(用户取消)
     */
    CANCEL_BY_USER;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "payed" or " PAYED" fall to SUBMIT rather than
         * throwing as valueOf would; an unrecognized status therefore looks the same as a real
         * SUBMIT to callers.
         */
        fun create(desc: String): OrderState {
            return when (desc) {
                "SUBMIT" -> SUBMIT
                "CONFIRM" -> CONFIRM
                "SET_OUT" -> SET_OUT
                "ARRIVE" -> ARRIVE
                "DRIVING" -> DRIVING
                "WAIT_PAY" -> WAIT_PAY
                "PAYED" -> PAYED
                "DELIVERED" -> DELIVERED
                "CANCEL_BY_DRIVER" -> CANCEL_BY_DRIVER
                "CANCEL_BY_CS" -> CANCEL_BY_CS
                "CANCEL_BY_USER" -> CANCEL_BY_USER
                else -> SUBMIT
            }
        }
    }
}
