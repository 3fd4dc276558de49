/*
 * A response wrapper whose data is a list of DriverOrderBean.Data entries, empty by default.
 */
package com.vellara.driver.bean

import androidx.annotation.Keep

@Keep
class OrderConfirmListBean : ResponseBean() {
    val data:MutableList<DriverOrderBean.Data> = mutableListOf()

    override fun toString(): String {
        return "DriverOrderBean(data=$data)"
    }


}
