/*
 * Adds a nullable cancel-policy payload, holding a code and a message, to the ResponseBean base.
 */
package com.vellara.driver.bean

class CancelPolicyBean : ResponseBean() {
    var data: Data? = null
        /**
         * The private setter lets outside code read data but not replace it.
         */
        private set

    override fun toString(): String {
        return "CancelPolicyBean(data=$data)"
    }

    class Data {
        var code = 0
        var msg = ""
        override fun toString(): String {
            return "Data(code=$code, msg='$msg')"
        }
    }
}
