package com.vellara.driver.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate keeps a single DataStore for the "dataStore" file per process.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "dataStore")

/**
 * Callers that are not Context extensions reach the same DataStore through getDataStore(context).
 */
object DataStoreProvider {
    fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore
}
