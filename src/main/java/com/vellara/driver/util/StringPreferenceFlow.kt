/*
 * Maps each preferences snapshot to the string under a key and forwards it downstream.
 */
package com.vellara.driver.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class StringPreferenceFlow(
    private val upstream: FlowCollector<String>,
    private val key: String,
    private val defaultValue: String
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val key = stringPreferencesKey(key)
        // A missing entry yields defaultValue, so a non-null string is always emitted.
        val deviceId = value[key] ?: defaultValue
        upstream.emit(deviceId)
    }
}
