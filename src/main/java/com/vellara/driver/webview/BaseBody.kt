/*
 * Pairs a method name with an optional payload of any type.
 */
package com.vellara.driver.webview

data class BaseBody(
    val method: String, val data: Any?
)
