/*
 * Handles a tap by dialing the order's passengerVirtualPhone through CommonHelper2.callPhone with
 * the tapped view's context. A null or empty number makes the tap do nothing, and mode 0 takes the
 * same steps as every other mode.
 */
package com.vellara.driver.ui.adapter

import android.view.View
import com.vellara.driver.bean.OrderData
import com.vellara.driver.util.CommonHelper2

class PhoneClickListener(private val order: OrderData, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val phone = order.passengerVirtualPhone
                if(!phone.isNullOrEmpty()){
                    CommonHelper2.callPhone(v.context, phone)
                }
            }
            else -> {
                val phone = order.passengerVirtualPhone
                if(!phone.isNullOrEmpty()){
                    CommonHelper2.callPhone(v.context, phone)
                }
            }
        }
    }
}
