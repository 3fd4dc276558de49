package com.vellara.driver.bean

/**
 * Common envelope of the server's JSON answers: code (200 = success) and message. Subclasses add
 * their own typed data field.
 */
open class ResponseBean {
    var code: Int = 0
    var message: String? = null

    override fun toString(): String {
        return "ResponseBean(code=$code, message=$message)"
    }
}
