/*
 * Moves focus back one box when Delete is pressed and a given box is empty. Index 0 goes from an
 * empty etNote to etWay, 1 from an empty etEnd to etNote, and any other index from an empty
 * etStart to etEnd. Only key-down events count, so each press acts once.
 */
package com.vellara.driver.ui

import android.util.Log
import android.view.KeyEvent
import android.view.View

class VerifyCodeKeyListener(
    private val owner: OrderPhoneCheckFragment,
    private val index: Int
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        val b = owner.binding
        when (index) {
            0 -> {
                Log.d("W", "codeTwo " + keyCode + " " + event)
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    if (b.etNote.text.isEmpty()) {
                        b.etWay.requestFocus()
                    }
                }
            }
            1 -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    if (b.etEnd.text.isEmpty()) {
                        b.etNote.requestFocus()
                    }
                }
            }
            else -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    if (b.etStart.text.isEmpty()) {
                        b.etEnd.requestFocus()
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed, so the box still handles Delete itself.
        return false
    }
}
