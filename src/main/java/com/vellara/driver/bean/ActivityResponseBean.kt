/*
 * Extends ResponseBean with a data payload that carries a list of ActivityBean records plus
 * summary counts and amounts.
 */
package com.vellara.driver.bean

class ActivityResponseBean:ResponseBean() {

    /**
     * Built eagerly, so data is never null even before anything fills it.
     */
    val data: DataBean = DataBean()
    class DataBean {
        val list = mutableListOf<ActivityBean>()
        val currency=""
        val interval:Long?=0
        var display: ActivityShowDisplayResponse?=null
            // Private setters mean only DataBean's own code can change these; other code reads the
            // defaults null, 0 and 0.0 until then.
            private set
        var maximumTotalAmount:Double=0.0
            private set
        var total:Int=0
            private set
        var participatedTotal:Int=0
            private set
        var totalAmount:Double=0.0
            private set
        override fun toString(): String {
            return "DataBean(list=$list, display=$display, maximumTotalAmount=$maximumTotalAmount," +
                    " total=$total, participatedTotal=$participatedTotal, totalAmount=$totalAmount," +
                    " currency='$currency', interval=$interval)"
        }
    }

    override fun toString(): String {
        return "ActivityResponseBean(data=$data)"
    }
}
