/*
 * Carries a list of ports from a response, and each port shows its name when listed in a picker
 * view.
 */
package com.vellara.driver.bean

import com.contrarywind.interfaces.IPickerViewData

class PortResponseBean : ResponseBean() {
    /**
     * Starts empty rather than null, so it can be iterated without a null check.
     */
    var data: MutableList<PortBean> = mutableListOf()
    override fun toString(): String {
        return "PortBean(data=$data)"
    }

    data class PortBean(
        val portId: Int,
        val portName: String,
        val departLat: String,
        val departLng: String,
        val entryLat: String,
        val entryLng: String,
    ) : IPickerViewData {
        /**
         * The picker shows only the port name for each item.
         */
        override fun getPickerViewText(): String {
            return portName
        }

        override fun toString(): String {
            return "Data(portId=$portId, portName='$portName')"
        }

    }
}
