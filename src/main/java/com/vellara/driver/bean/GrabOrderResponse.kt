/*
 * Order grab response whose optional data holds only a nullable countdown in seconds.
 */
package com.vellara.driver.bean

class GrabOrderResponse() : ResponseBean() {
    /**
     * Inside this class, GrabOrderBean resolves to the nested data class below, not the top-level
     * GrabOrderBean.
     */
    var data :GrabOrderBean? = null
        private set

    override fun toString(): String {
        return "GrabOrderResponse(data=$data)"
    }

    data class GrabOrderBean(
        val countdownSeconds: Int?
    )
}
