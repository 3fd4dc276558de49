/*
 * Maps each emitted preferences snapshot to its stored relayOrderId and forwards it downstream.
 */
package com.vellara.driver.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class RelayOrderIdFlow(private val upstream: FlowCollector<Long?>) : FlowCollector<Preferences> {
    private val relayOrderIdKey = longPreferencesKey("relayOrderId")
    override suspend fun emit(value: Preferences) {
        // A missing key becomes 0L, so upstream never receives null.
        val relayOrderId = value[relayOrderIdKey] ?: 0L
        upstream.emit(relayOrderId)
    }
}
