/*
 * Writes a string into mutable DataStore preferences under a key, as a suspend function object.
 */
package com.vellara.driver.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class PutStringPreferenceAction(
    private val value: String?,
    private val key: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Null skips the write, keeping any earlier value.
        if (value != null) {
            val keyPref = stringPreferencesKey(key)
            preferences[keyPref] = value
        }
    }
}
