/*
 * Reads and writes single typed preference values in the context's dataStore, addressed by plain
 * string names. Each getter maps every emitted snapshot of the stored preferences to the value
 * under its key, or to the caller's default, so collectors keep seeing later changes. Each setter
 * or remover suspends while one edit transaction runs. clearData empties the whole store.
 */
package com.vellara.driver.util

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Suppress("unused")
object DataStoreUtil {

    fun getBoolean(ctx: Context, key: String, defaultBoolean: Boolean): Flow<Boolean> {
        // An absent key yields the default; for example, getBoolean(ctx, "x", true) emits true
        // until setBoolean(ctx, "x", false) commits, then emits false.
        return ctx.dataStore.data.map { preferences ->
            preferences[booleanPreferencesKey(key)] ?: defaultBoolean
        }
    }

    suspend fun setBoolean(ctx: Context, key: String, value: Boolean) {
        ctx.dataStore.edit { settings ->
            settings[booleanPreferencesKey(key)] = value
        }
    }

    fun getString(ctx: Context, key: String, defaultValue: String): Flow<String> {
        return ctx.dataStore.data.map { preferences ->
            preferences[stringPreferencesKey(key)] ?: defaultValue
        }
    }

    suspend fun setString(ctx: Context, key: String, value: String?) {
        ctx.dataStore.edit { settings ->
            if (value != null) {
                settings[stringPreferencesKey(key)] = value
            }
        }
    }

    suspend fun removeString(ctx: Context, key: String) {
        ctx.dataStore.edit { settings ->
            settings.remove(stringPreferencesKey(key))
        }
    }

    fun getLong(ctx: Context, key: String, defaultValue: Long): Flow<Long> {
        return ctx.dataStore.data.map { preferences ->
            preferences[longPreferencesKey(key)] ?: defaultValue
        }
    }

    suspend fun setLong(ctx: Context, key: String, value: Long?) {
        ctx.dataStore.edit { settings ->
            if (value != null) {
                settings[longPreferencesKey(key)] = value
            }
        }
    }

    suspend fun removeLong(ctx: Context, key: String) {
        ctx.dataStore.edit { settings ->
            settings.remove(stringPreferencesKey(key))
        }
    }

    // Only Boolean and String values are stored; other types are ignored.
    suspend fun <T> setData(ctx: Context, key: String, value: T) {
        // A Long matches no branch, so Long values must go through setLong directly.
        when (value) {
            is Boolean -> setBoolean(ctx, key, value)
            is String -> setString(ctx, key, value)
        }
    }

    suspend fun clearData(ctx: Context) {
        // Removes every key in this store, including those not written through this object.
        ctx.dataStore.edit { settings ->
            settings.clear()
        }
    }
}
