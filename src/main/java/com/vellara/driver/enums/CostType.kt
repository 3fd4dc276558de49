/*
 * Fee categories as singletons coded 1 to 5, from base fee through surcharge, cancellation and
 * service to other charges.
 */
package com.vellara.driver.enums

sealed class CostType (var type:Int, ) {

    /**
     * 1.基础费用
     */
    object BASE : CostType(type = 1)

    /**
     * 2.附加费
     */
    object SURCHARGE : CostType(type = 2)

    /**
     * 3.取消费
     */
    object CANCELLATION : CostType(type = 3)

    /**
     * 4.服务费
     */
    object SERVICE : CostType(type = 4)

    /**
     * 5.其他费用
     */
    object OTHER : CostType(type = 5)
}
