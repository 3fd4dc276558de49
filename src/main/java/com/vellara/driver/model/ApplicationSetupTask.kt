package com.vellara.driver.model

import androidx.datastore.preferences.core.edit
import com.vellara.driver.util.DataStoreProvider
import com.vellara.driver.util.clearPreferences

/**
 * Clears every entry in the second data store each time this runs, so nothing stored there earlier
 * survives setup.
 */
suspend fun runApplicationSetupTask() {

    // Deletes all stored entries of the application's second data store
    DataStoreProvider.getDataStore(DriverManager.application).edit(::clearPreferences)
}
