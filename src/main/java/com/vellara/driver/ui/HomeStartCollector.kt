/*
 * Collects the unread message count into a MessageBadgeCollector while the fragment is at least
 * STARTED, restarting after each stop.
 */
package com.vellara.driver.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class HomeStartCollector(private val fragment: OrderConfirmMapFragment) {
    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            com.vellara.driver.model.DriverManager.unreadMsgCount.collect(MessageBadgeCollector(fragment, 1))
        }
    }
}
