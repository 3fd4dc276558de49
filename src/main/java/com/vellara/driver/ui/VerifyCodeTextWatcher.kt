/*
 * Advances focus through the verification-code boxes as they fill. After any text change, index 0
 * moves from etWay to etNote once etWay has text, 1 moves from etNote to etEnd, and any other
 * index moves from etEnd to etStart. Only afterTextChanged acts; the other two callbacks are
 * empty.
 */
package com.vellara.driver.ui

import android.text.Editable
import android.text.TextWatcher
import android.util.Log

class VerifyCodeTextWatcher(
    private val owner: OrderPhoneCheckFragment,
    private val index: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val b = owner.binding
        when (index) {
            0 -> {
                if (b.etWay.text.isNotEmpty() == true) {
                    b.etNote.requestFocus()
                }
            }
            1 -> {
                Log.d("W", "smsCodeTwo " + b.etNote.text.length)
                if (b.etNote.text.isNotEmpty() == true) {
                    b.etEnd.requestFocus()
                }
            }
            else -> {
                if (b.etEnd.text.isNotEmpty() == true) {
                    b.etStart.requestFocus()
                }
            }
        }
    }
}
