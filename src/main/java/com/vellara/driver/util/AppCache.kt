package com.vellara.driver.util

import android.content.Context

/**
 * Values the app keeps in its "config" SharedPreferences file (the same file as device_id and
 * privacyPolicy).
 */
object AppCache {
    fun getValue(key: String): String? =
        VellaraDriverHelper.application.getSharedPreferences("config", Context.MODE_PRIVATE).getString(key, null)

    fun removeValue(key: String) {
        VellaraDriverHelper.application.getSharedPreferences("config", Context.MODE_PRIVATE).edit().remove(key).commit()
    }
}

/**
 * Keys of the values stored by AppCache.
 */
object AppExtraKey {
    const val MAP_TYPE = "MAP_TYPE"
}

/**
 * Restarts the app from its launcher activity in a fresh task; with killProcess the old process
 * ends too, so everything is initialised again.
 */
fun Context.restart(killProcess: Boolean) {
    val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
    if (killProcess) android.os.Process.killProcess(android.os.Process.myPid())
}
