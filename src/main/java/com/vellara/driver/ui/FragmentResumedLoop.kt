/*
 * Collects DriverManager events into the fragment's onDriverEvent only while its view is resumed,
 * restarting collection on each resume.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellara.driver.model.DriverManager

internal class FragmentResumedLoop(
    private val fragment: DriverEventFragment,
) {

    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            DriverManager.events.collect { fragment.onDriverEvent(it) }
        }
    }
}
