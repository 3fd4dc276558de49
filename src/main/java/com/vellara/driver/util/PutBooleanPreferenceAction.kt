/*
 * Writes a fixed boolean into mutable DataStore preferences, as a suspend function object matching
 * an edit transform.
 */
package com.vellara.driver.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

class PutBooleanPreferenceAction(private val key: String, private val value: Boolean) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any existing value.
        val k = booleanPreferencesKey(key)
        preferences[k] = value
    }
}
