/*
 * Removes every entry from the given mutable DataStore preferences in place.
 */
package com.vellara.driver.util

import androidx.datastore.preferences.core.MutablePreferences

suspend fun clearPreferences(prefs: MutablePreferences) {
    prefs.clear()
}
