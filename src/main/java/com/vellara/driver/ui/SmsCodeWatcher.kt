package com.vellara.driver.ui

import android.text.Editable
import android.text.TextWatcher
import android.util.Log

/**
 * One watcher per code box, where type picks the box to check. The edited text passed in is not
 * read; the binding is read instead.
 */
class SmsCodeWatcher(
  val owner: LoginStepTwoFragment,
  val type: Int,
) : TextWatcher {

  private fun ignoredBeforeA(sequence: CharSequence?, start: Int, count: Int, after: Int) {
  }

  private fun ignoredChangedA(sequence: CharSequence?, start: Int, before: Int, count: Int) {
  }

  private fun ignoredBeforeB(sequence: CharSequence?, start: Int, count: Int, after: Int) {
  }

  private fun ignoredChangedB(sequence: CharSequence?, start: Int, before: Int, count: Int) {
  }

  private fun ignoredBeforeC(sequence: CharSequence?, start: Int, count: Int, after: Int) {
  }

  private fun ignoredChangedC(sequence: CharSequence?, start: Int, before: Int, count: Int) {
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  }

  // Moves the focus to the next code input once this one holds a digit.
  override fun afterTextChanged(s: Editable?) {
    // Type 0 moves box two to three, 1 moves three to four, any other value moves one to two. An
    // emptied box leaves focus unchanged.
    when (type) {
      0 -> {
        Log.d("W", "smsCodeTwo " + owner.binding.smsCodeTwoInput.text)
        if (owner.binding.smsCodeTwoInput.text.isNotEmpty()) {
          owner.binding.smsCodeThreeInput.requestFocus()
        }
      }

      1 -> {
        if (owner.binding.smsCodeThreeInput.text.isNotEmpty()) {
          owner.binding.smsCodeFourInput.requestFocus()
        }
      }

      else -> {
        if (owner.binding.smsCodeOneInput.text.isNotEmpty()) {
          owner.binding.smsCodeTwoInput.requestFocus()
        }
      }
    }
  }
}
