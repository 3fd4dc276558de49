/*
 * Clears verification-code boxes when one gains focus, and the index picks which ones. Index 0
 * clears only etStart, 1 clears etWay and every later box, 2 clears from etNote onward, and any
 * other index clears etEnd and etStart. Losing focus changes nothing.
 */
package com.vellara.driver.ui

import android.view.View

class VerifyCodeFocusListener(
    private val owner: OrderPhoneCheckFragment,
    private val index: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val b = owner.binding
        when (index) {
            0 -> { if (hasFocus) { b.etStart.setText("") } }
            1 -> {
                if (hasFocus) {
                    b.etWay.setText("")
                    b.etNote.setText("")
                    b.etEnd.setText("")
                    b.etStart.setText("")
                }
            }
            2 -> {
                if (hasFocus) {
                    b.etNote.setText("")
                    b.etEnd.setText("")
                    b.etStart.setText("")
                }
            }
            else -> {
                if (hasFocus) {
                    b.etEnd.setText("")
                    b.etStart.setText("")
                }
            }
        }
    }
}
