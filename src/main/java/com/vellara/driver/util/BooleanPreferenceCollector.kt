/*
 * Adapts a collector of DataStore Preferences into one of Boolean: each emitted Preferences is
 * reduced to the value stored under key, or false when that entry is absent.
 */
package com.vellara.driver.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class BooleanPreferenceCollector(
    val delegate: FlowCollector<Boolean>,
    val key: String
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        delegate.emit(value[booleanPreferencesKey(key)] ?: false)
    }
}
