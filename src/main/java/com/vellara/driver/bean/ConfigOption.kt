/*
 * Groups optional setting-item lists for order type, estimated amount range and pickup radius,
 * each null by default.
 */
package com.vellara.driver.bean

data class ConfigOption(
    // 订单类型
    var acceptOrderType:List<ModelSettingItemDto>? = null,
    // 预估订单金额范围
    var estimatedOrderAmount:List<ModelSettingItemDto>? = null,
    // 司机接单半径设置
    var pickUpDistance:List<ModelSettingItemDto>? = null
)
