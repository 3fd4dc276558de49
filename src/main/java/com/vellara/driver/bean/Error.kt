/*
 * SDK setup errors as singleton objects, each pairing a fixed numeric code with a description.
 */
package com.vellara.driver.bean

/**
 * Being sealed, a when over these three objects is exhaustive without an else branch.
 */
sealed class Error(val code: Int, val desc: String) {
    object SDK_NOT_INIT : Error(code = 10001, desc = "sdk 未初始化")

    object TENANT_ID_IS_EMPTY : Error(code = 10002, desc = "tenantId 不能为空")

    object MERCHANT_TOKEN_IS_EMPTY : Error(code = 10003, desc = "merchantToken 不能为空")
}
