package com.vellara.driver.ui

import android.text.Editable
import android.text.TextWatcher

/**
 * One watcher per code box, where type picks the box to check. The edited text passed in is not
 * read; the binding is read instead.
 */
class SmsCodeWatcher(
  val owner: LoginStepTwoFragment,
  val type: Int,
) : TextWatcher {

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  }

  // Moves the focus to the next code input once this one holds a digit.
  override fun afterTextChanged(s: Editable?) {
    // The boxes on screen run Two, Four, Three, One (the binding's field order). Type 0 watches the
    // second box, 1 the third, any other value the first. An emptied box leaves focus unchanged.
    when (type) {
      0 -> {
        if (owner.binding.smsCodeFourInput.text.isNotEmpty()) {
          owner.binding.smsCodeThreeInput.requestFocus()
        }
      }

      1 -> {
        if (owner.binding.smsCodeThreeInput.text.isNotEmpty()) {
          owner.binding.smsCodeOneInput.requestFocus()
        }
      }

      else -> {
        if (owner.binding.smsCodeTwoInput.text.isNotEmpty()) {
          owner.binding.smsCodeFourInput.requestFocus()
        }
      }
    }
  }
}
