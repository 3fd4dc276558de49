/*
 * Gives a fragment's host activity on each call, throwing when the fragment is detached.
 */
package com.vellara.driver.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(
    private val fragment: Fragment,
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
