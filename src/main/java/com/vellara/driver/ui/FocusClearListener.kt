/*
 * Clears SMS code inputs when one of them gains focus, or hides the keyboard once a group of
 * fields has all lost focus. Values 0 to 3 cast target to LoginStepTwoFragment and clear inputs
 * along the order Two, Four, Three, One, starting further along as the value rises. Any other
 * value expects target to be an Array<EditText>.
 */
package com.vellara.driver.ui

import android.view.View
import android.widget.EditText
import android.view.inputmethod.InputMethodManager

class FocusClearListener(
    val target: Any, val switchingField: Int
) : View.OnFocusChangeListener {

    /**
     * The suppression covers the unchecked cast of target to Array<EditText>. A target of the
     * wrong type for the chosen value throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (switchingField) {
            0 -> {
                // Text is cleared only when a field gains focus; losing focus leaves the entered
                // digits. For example, value 2 clears Three and One and keeps Two and Four.
                if (hasFocus) {
                    val fragment = target as LoginStepTwoFragment
                    fragment.binding.smsCodeTwoInput.setText("")
                    fragment.binding.smsCodeFourInput.setText("")
                    fragment.binding.smsCodeThreeInput.setText("")
                    fragment.binding.smsCodeOneInput.setText("")
                }
            }
            1 -> {
                if (hasFocus) {
                    val fragment = target as LoginStepTwoFragment
                    fragment.binding.smsCodeFourInput.setText("")
                    fragment.binding.smsCodeThreeInput.setText("")
                    fragment.binding.smsCodeOneInput.setText("")
                }
            }
            2 -> {
                if (hasFocus) {
                    val fragment = target as LoginStepTwoFragment
                    fragment.binding.smsCodeThreeInput.setText("")
                    fragment.binding.smsCodeOneInput.setText("")
                }
            }
            3 -> {
                if (hasFocus) {
                    (target as LoginStepTwoFragment).binding.smsCodeOneInput.setText("")
                }
            }
            // keyboard auto-hide handling shared with the date selector's text fields: hides the
            // keyboard once none of the fields has focus
            else -> if ((target as Array<EditText>).none { it.hasFocus() }) {
                (view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
}
