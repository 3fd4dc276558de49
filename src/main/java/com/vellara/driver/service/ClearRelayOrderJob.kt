/*
 * Removes the stored relayOrderId entry from the app's preferences DataStore, so relayOrderJob
 * finds no stored id to compare against.
 */
package com.vellara.driver.service

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.vellara.driver.util.DataStoreProvider
import com.vellara.driver.util.VellaraDriverHelper

suspend fun clearRelayOrderJob() {
    DataStoreProvider.getDataStore(VellaraDriverHelper.application).edit {
        it.remove(longPreferencesKey("relayOrderId"))
    }
}
