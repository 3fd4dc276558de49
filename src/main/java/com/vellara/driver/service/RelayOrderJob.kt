/*
 * Compares the relay order id from a heartbeat with both the in-memory DriverManager.relayOrderId
 * flow and the DataStore copy. It plays the relay-order clip only when the id is new to both, and
 * then records the id and the passenger phone.
 */
package com.vellara.driver.service

import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import com.vellara.driver.util.tts.ExoPlayerUtil
import com.vellara.driver.model.DriverManager
import com.vellara.driver.util.CoroutineHelper
import com.vellara.driver.util.DataStoreProvider
import com.vellara.driver.util.VellaraDriverHelper
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Announces only when relayOrderId is positive and differs from both the last relayOrderId value and
 * the stored id. The id is then always emitted and stored, even when it is 0.
 */
suspend fun relayOrderJob(
    relayOrderId: Long,
    relayPassengerPhone: String?
) {
    // The stored id is read once through first(); it is null when the key is absent, for example
    // after clearRelayOrderJob.
    val currentOrderId = DataStoreProvider.getDataStore(VellaraDriverHelper.application).data.map {
        it[longPreferencesKey("relayOrderId")]
    }.first()
    if (relayOrderId > 0) {
        // An empty replay cache gives null, which counts as a different id.
        val orderId = DriverManager.relayOrderId.replayCache.lastOrNull()
        if (orderId == null || orderId != relayOrderId) {
            if (currentOrderId == null || relayOrderId != currentOrderId) {
                val builder = StringBuilder("https://audio.example/recording/cn/RelayOrderReceived-")
                val language = Locale.getDefault().toLanguageTag()
                Log.d("getSystemLanguage", "language：$language")
                // Same locale rule as the other announcements: only Hans tags or zh-CN get zh, and
                // all others get zh-TW.
                val res = if (!language.contains("Hans") && language != "zh-CN") "zh-TW" else "zh"
                Log.d("getSystemLanguage", "res：$res")
                val urls = arrayOf(builder.append(res).append(".mp3").toString())
                check(ExoPlayerUtil.isInitialized) { "ExoPlayerUtil is not initialized" }
                CoroutineHelper.runOnMainThread { ExoPlayerUtil.startPlayer(*urls) }
            }
        }
    }
    DriverManager.relayOrderId.tryEmit(relayOrderId)
    // Storing the id here means the same id on the next heartbeat matches and stays silent, even
    // after the in-memory flow is lost.
    DataStoreProvider.getDataStore(VellaraDriverHelper.application).edit {
        it[longPreferencesKey("relayOrderId")] = relayOrderId
    }
    DriverManager.relayPassengerPhone.tryEmit(relayPassengerPhone)
}
