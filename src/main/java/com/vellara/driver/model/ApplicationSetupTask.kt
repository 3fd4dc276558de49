package com.vellara.driver.model

import storage.SuspendRequests
import com.vellara.driver.util.DataStoreProvider
import com.vellara.driver.util.PreferencesClearCoroutine

/**
 * Clears every entry in the second data store each time this runs, so nothing stored there earlier
 * survives setup.
 */
suspend fun runApplicationSetupTask() {

    // Deletes all stored entries of the application's second data store
    SuspendRequests.edit(DataStoreProvider.getDataStore2(DriverManager.application), PreferencesClearCoroutine())
}
