/*
 * Response model whose data, settable only inside the class, holds nullable displayText and
 * displayTextHighlight strings.
 */
package com.vellara.driver.bean

class InvitationActivityDetailBean : ResponseBean() {
    var data: DataBean? = null
        private set

    data class DataBean(
        var displayTextHighlight: String? = null, var displayText: String? = null
    ) {
    }

    override fun toString(): String {
        return "ActivityResponseBean(data=$data)"
    }
}
