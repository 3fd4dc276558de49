/*
 * Moves focus back through the SMS code inputs on a delete press. switchingField picks which input
 * must be empty and which input gets focus: for 0, 1 and any other value the moves are Four to
 * Two, Three to Four, and One to Three.
 */
package com.vellara.driver.ui

import android.util.Log
import android.view.KeyEvent
import android.view.View

class DeleteKeyMoveListener(
    val fragment:LoginStepTwoFragment,val switchingField:Int
) : View.OnKeyListener{
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        when(switchingField){
            0->{
                Log.d("W", "codeTwo " + keyCode + " " + event);
                // Only ACTION_DOWN is checked, so one press moves focus once rather than again on
                // key up.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (fragment.binding.smsCodeFourInput.getText().isEmpty()) {
                        fragment.binding.smsCodeTwoInput.requestFocus();
                    }
                }
                // Returning false leaves the event unconsumed, so the delete key still reaches the
                // view's default handling.
                return false
            }
            1->{
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (fragment.binding.smsCodeThreeInput.getText().isEmpty()) {
                        fragment.binding.smsCodeFourInput.requestFocus();
                    }
                }
                return false
            }
            else ->{
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (fragment.binding.smsCodeOneInput.getText().isEmpty()) {
                        fragment.binding.smsCodeThreeInput.requestFocus();
                    }
                }
                return false
            }
        }
    }

}
