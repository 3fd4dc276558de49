/*
 * Removes a key's entry from mutable DataStore preferences.
 */
package com.vellara.driver.util

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class RemovePreferenceAction(private val key: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        val k = stringPreferencesKey(key)
        // Removing a key that is absent leaves the preferences unchanged.
        preferences.remove(k)
    }

}
