/*
 * Structured error detail with a type, domain, reason and attached metadata, all of them non-null.
 */
package com.vellara.driver.bean

data class ErrorDetail(
    val type: String,
    val domain: String,
    val metadata: Metadata,
    val reason: String
)
