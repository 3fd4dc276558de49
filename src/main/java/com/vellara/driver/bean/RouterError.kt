/*
 * Holds an error's code, status, message and list of details.
 */
package com.vellara.driver.bean

data class RouterError(
    val code: Int,
    val details: List<ErrorDetail>,
    val message: String,
    val status: String
)
