/*
 * Describes one price line: its code, fee after and before change, whether it may be changed,
 * hidden or waived, display texts, and count fields with per-item price and bounds. It holds no
 * logic, so nothing here keeps count between minCount and maxCount or ties driverFee to count and
 * perItemPrice.
 */
package com.vellara.driver.bean

open class OrderPriceDetailBean {
    var code: Int = 0 //1 起步价
        private set

    var currency: String = ""
    var driverFee: String? = "" // 修改后的费用
    var oldDriverFee: String = "" // 原始费用
    /**
     * Nullable, so a plain condition needs allowChange == true, which treats null as false.
     */
    var allowChange: Boolean? = false // 是否允许被修改
    var hideStatus: Boolean = false // 状态
    var type: Int = 0  // 是否可折扣
        private set

    var exemptAble: Boolean = false  // 是否可以免除
    var tips: String = "" // "基础价"
    var message: String = "" // 文本
    var name: String = ""
    var formattedValue: String? = ""
    var hint: String? = null
        private set


    var defaultCount: Int? = 0  // 用于配合提开次数
    var count: Int? = 0
    var perItemPrice: String? = ""  // 用于配合提开次数
    var addSubtract: Boolean = false  // 用于配合提开次数
        private set
    var maxCount: Int = 0   // 用于配合提开次数
        private set
    var minCount: Int = 0   // 用于配合提开次数
        private set

    var unit: String? = ""  // 用于配合提开次数
    var countName: String? = ""  // 用于配合提开次数
    override fun toString(): String {
        return "OrderPriceDetailBean(code=$code, currency='$currency', driverFee=$driverFee, oldDriverFee='$oldDriverFee', allowChange=$allowChange, hideStatus=$hideStatus, type=$type, exemptAble=$exemptAble, tips='$tips', message='$message', name='$name', formattedValue=$formattedValue, hint=$hint, defaultCount=$defaultCount, count=$count, perItemPrice=$perItemPrice, addSubtract=$addSubtract, maxCount=$maxCount, minCount=$minCount, unit=$unit, countName=$countName)"
    }


}
