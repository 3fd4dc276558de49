/*
 * Supplies the login fragment's host activity on demand through requireActivity.
 */
package com.vellara.driver.ui

class RequireActivityProvider(
  val owner: LoginStepTwoFragment,
  val type: Int,
) : () -> Any {
  override fun invoke(): Any {
    return owner.requireActivity()
  }
}
