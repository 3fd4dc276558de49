/*
 * Writes a long into mutable DataStore preferences under a key.
 */
package com.vellara.driver.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey

class PutLongPreferenceAction(
    private val value: Long?,
    private val key: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // A null value leaves any stored entry untouched rather than removing it.
        if (value != null) {
            val keyPref = longPreferencesKey(key)
            preferences[keyPref] = value
        }
    }
}
