/*
 * Configures Alibaba crash reporting, remote logging and performance monitoring through AliHa, and
 * MAN analytics, all keyed by the same app key and secret. getAppKeySecret overwrites the built-in
 * key, secret and TLog RSA key with values from the manifest metadata. It must run before initHa
 * and initManAnalytics, because those read the fields at call time. The remaining methods forward
 * log calls to TLogService, or to TLog for the overloads that take a Throwable.
 */
package com.vellara.driver.util

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import com.alibaba.ha.adapter.AliHaAdapter
import com.alibaba.ha.adapter.AliHaConfig
import com.alibaba.ha.adapter.Plugin
import com.alibaba.ha.adapter.service.tlog.TLogLevel
import com.alibaba.ha.adapter.service.tlog.TLogService
import com.alibaba.sdk.android.man.MANServiceProvider
import com.vellara.driver.model.DriverManager
import com.taobao.tao.log.TLog

object AliHelper {
    private val TAG = "AliHelper"
    private const val APP_KEY_META = "com.alibaba.app.appkey"
    private const val APP_SECRET_META = "com.alibaba.app.appsecret"
    private const val APP_RSASECRET_META = "com.alibaba.app.tlogrsasecret"
    /**
     * Keeps its initial value unless getAppKeySecret finds metadata. In that case getString
     * returns null when the entry is missing.
     */
    private var TLOG_RSASECRET: String? =
        "YOUR_TLOG_RSA_PUBLIC_KEY"

    /**
     * The manifest key is read as an int and converted to text. Bundle.getInt returns 0 for a
     * missing or non-integer entry, so the key would then become "0".
     */
    private var appKey = "YOUR_APP_KEY"
    private var appSecret: String? = "YOUR_APP_SECRET"
    fun getAppKeySecret(application: Application) {
        val packageManager = application.packageManager
        val packageName = application.packageName

        // API 33 and later take the flag wrapped in ApplicationInfoFlags; older releases take the
        // plain int flag.
        val appInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // For "TIRAMISU" and later versions (Android 13)
            packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
        } else {
            // For versions earlier than "TIRAMISU" (Android 13)
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        }

        val metaData = appInfo.metaData
        // Without metadata, all three fields keep their initial values.
        if (metaData == null) {
            Log.d(TAG, "metaData is null")
        } else {
            appKey = metaData.getInt(APP_KEY_META).toString()
            appSecret = metaData.getString(APP_SECRET_META)
            TLOG_RSASECRET = metaData.getString(APP_RSASECRET_META)
            val key = metaData.getInt(APP_KEY_META).toString()
            Log.d(TAG, "key $key")
            Log.d(TAG, "key $appKey")
        }
    }

    /**
     * Every plugin is added before start, which receives the assembled config. The config's
     * userNick is the current deviceId value, read once at this point.
     */
    fun initHa(application: Application) {
        val haConfig = AliHaConfig()
        haConfig.appKey = appKey
        haConfig.appVersion = AppUtils.getVersionName(application)
        haConfig.appSecret = appSecret
        haConfig.channel = "qingyue"
        haConfig.userNick = DriverManager.deviceId.value
        haConfig.application = application
        haConfig.context = application.applicationContext
        haConfig.isAliyunos = false
        haConfig.rsaPublicKey = TLOG_RSASECRET
        AliHaAdapter.getInstance().addPlugin(Plugin.crashreporter)
        AliHaAdapter.getInstance().addPlugin(Plugin.tlog)
        AliHaAdapter.getInstance().addPlugin(Plugin.apm)

        // Debug mode is on, and the log level is raised to VERBOSE after start.
        AliHaAdapter.getInstance().openDebug(true)
        AliHaAdapter.getInstance().start(haConfig)

        TLogService.updateLogLevel(TLogLevel.VERBOSE)
    }
    fun reportCustomException(e:Exception) {
        AliHaAdapter.getInstance().reportCustomError(e)
    }

    /**
     * MAN's own crash reporter is switched off, which leaves crashes to the crashreporter plugin
     * that initHa adds. The channel is set before init.
     */
    fun initManAnalytics(application: Application){
        val service = MANServiceProvider.getService()
        service.manAnalytics.turnOffCrashReporter()
        service.manAnalytics.channel = "qingyue"


        service.manAnalytics.init(
            application,
            application.applicationContext,
            appKey,
            appSecret
        )


    }

    /**
     * Thin pass-throughs: the module/tag/message overloads log through TLogService, and the
     * overloads with a Throwable log through TLog.
     */
    fun logv(module: String, tag: String, message: String) {
        TLogService.logv(module, tag, message)
    }

    fun logd(module: String, tag: String, message: String) {
        TLogService.logd(module, tag, message)
    }

    fun logi(module: String, tag: String, message: String) {
        TLogService.logi(module, tag, message)
    }

    fun logw(module: String, tag: String, message: String) {
        TLogService.logw(module, tag, message)
    }
    fun logw(tag: String, content: String, e: Throwable) {
        TLog.logw(tag, content, e)
    }

    fun loge(module: String, tag: String, message: String) {
        TLogService.loge(module, tag, message)
    }
    fun loge(tag: String, content: String, e: Throwable) {
        TLog.loge(tag, content, e)
    }

}
