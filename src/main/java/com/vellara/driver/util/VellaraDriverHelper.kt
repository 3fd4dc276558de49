/*
 * Holds process-wide setup state for the driver app and the entry points that start its SDKs. init
 * must run first: it stores the Application that most other members read, persists a device id,
 * writes tenant, BDT and map settings into AppConstants, installs CrashLogger, captures a Handler,
 * and runs initSdkCommon before marking the SDK ready. initSdk and initAliSdk are separate
 * one-shot steps, each guarded by its own flag, so calls after the first successful one do
 * nothing. launch checks the flag and tenant value that init set, destroy clears that flag, and
 * changeBaseUrl rewrites the environment URLs and pushes the new base into the shared Retrofit
 * instance.
 */
package com.vellara.driver.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Log
import com.aliyun.emas.apm.Apm
import com.aliyun.emas.apm.ApmOptions
import com.aliyun.emas.apm.crash.ApmCrashAnalysisComponent
import com.aliyun.emas.apm.performance.ApmPerformanceComponent
import com.aliyun.emas.apm.remote.log.ApmRemoteLogComponent
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.vellara.driver.bean.Error
import com.vellara.driver.bean.VellaraResult
import com.vellara.driver.enums.MapType
import com.vellara.driver.model.DriverManager
import com.vellara.driver.service.LocationService
import com.iflytek.tts.TtsManager
import config.AppConstants
import app.network.ApiRepository
import faceverify.FaceVerifyConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.orhanobut.logger.AndroidLogAdapter
import app.log.LogUtil
import com.vellara.driver.util.tts.ExoPlayerUtil
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import retrofit2.Retrofit
import com.hjq.toast.Toaster
import com.orhanobut.logger.Logger
import java.util.UUID

object VellaraDriverHelper {

    private var _application: Application? = null
    /**
     * Reads before init throw instead of returning null, so every method that touches application
     * depends on init having run.
     */
    val application get() = _application ?: throw IllegalStateException("Application has not been initialized yet")

    const val TAG = "VellaraDriverHelper"

    private var _isDebug = false
    fun isDebug() = _isDebug

    //主线程的Handler
    private var _mainHandle: Handler? = null
    val mainHandle get() = _mainHandle ?: throw IllegalStateException("mainHandle has not been initialized yet")

    /**
     * Stays -1 until init stores the id of the thread that called it.
     */
    private var _mainHandleID = -1
    val mainHandleID: Int get() = _mainHandleID

    //判断是否初始化
    private var isSaasSdkInit = false

    private var isAliSdkInit = false

    /**
     * init resets this to false, so initSdk runs its body again after each later init.
     */
    private var isSdkInit = false

    /**
     * 初始化
     *
     * @param application 应用
     * @param isDebug     是否调试模式
     * @param tenantId    租户Id
     * @param isBdt       是否BDT
     * @param appName     appName
     * @param appIcon     应用图标
     * @param appFloatingWindowIcon 悬浮窗图标
     */
    fun init(
        application: Application,
        isDebug: Boolean,
        tenantId: String,
        isBdt: Boolean,
        appName: String,
        appIcon: Int,
        appFloatingWindowIcon: Int
    ) {

        _application = application
        //设备ID：优先读取本地保存的值，没有则生成并保存
        var deviceId = application.getSharedPreferences("config", 0).getString("device_id", "")
        if (deviceId.isNullOrEmpty()) {
            // The id is the current millisecond time, the literal "hey", then a random UUID, so
            // two installs never share one even if created in the same millisecond.
            deviceId = System.currentTimeMillis().toString() + "hey" + UUID.randomUUID()
            // commit writes synchronously, so the id is on disk before anything reads it again.
            application.getSharedPreferences("config", 0).edit().putString("device_id", deviceId).commit()
        }
        // initSdkCommon later passes DriverManager.deviceId.value to APM as the user nick, so this
        // emit must come before that call.
        DriverManager.deviceId.tryEmit(deviceId)
        // initGoogleKey reads application, which is why it follows the assignment of _application.
        initGoogleKey()

        _isDebug = isDebug
        setTenantId(tenantId)
        setIsBdt(isBdt)
        // BDT builds default to Google maps and the rest to AMap; the mapType getter can still
        // override this with a stored choice.
        setMapType(if (isBdt) MapType.GOOGLE else MapType.AMAP)
        AppConstants.appName = appName
        AppConstants.appIcon = appIcon
        AppConstants.appFloatingWindowIcon = appFloatingWindowIcon

        //崩溃监听不允许重复注册
        val crashLogger = CrashLogger()
        // The CrashLogger is built first, but the check compares class names of the current
        // default handler, so a second init throws here before replacing anything.
        if (CrashLogger::class.java.name == Thread.getDefaultUncaughtExceptionHandler()?.javaClass?.name) {
            throw IllegalStateException("Do not register Crash listening twice")
        }
        Thread.setDefaultUncaughtExceptionHandler(crashLogger)

        _mainHandleID = Process.myTid()
        // The Handler is bound to the main Looper whatever thread init runs on; showPureTextToast
        // posts through it.
        _mainHandle = Handler(Looper.getMainLooper())

        //获取当前Activity
        application.registerActivityLifecycleCallbacks(CommonHelper.getActivityTracker())
        AppManager.instance.init(application)

        isSdkInit = false

        ExoPlayerUtil.init()

        //初始化SDK:__一些工具类的初始化
        initSdkCommon()

        // Set only after initSdkCommon returns; if that throws, the flag stays false and launch
        // reports SDK_NOT_INIT.
        isSaasSdkInit = true

        //停止前台服务(定位)
        stopBackgroundLocationService()
    }

    /**
     * 初始化语音播报和地图隐私设置，只执行一次
     */
    fun initSdk() {
        LogUtil.setTag(TAG).log(Log.DEBUG, "initSdk $isSdkInit")
        if (isSdkInit) return
        isSdkInit = true

        // The TTS setup is launched on the main dispatcher and initSdk returns before it finishes.
        CoroutineHelper.getGlobalScope().launch(Dispatchers.Main) {
            TtsManager.getInstance().initTts(application, "YOUR_IFLYTEK_APP_ID")
        }

        updateAMapPrivacyAgree()
    }

    fun initFaceVerify(appId: String, license: String) {
        FaceVerifyConfig.appId = appId
        FaceVerifyConfig.licence = license
        Log.d("FaceVerifyUtils", "init ${FaceVerifyConfig.appId}")
    }

    fun initAliSdk() {
        LogUtil.setTag(TAG).log(Log.DEBUG, "isAliSdkInit $isAliSdkInit")
        // The flag is set only after Apm.start returns, so if start throws, a later call tries
        // again; Apm.preStart has already been given the options in initSdkCommon.
        if (isAliSdkInit) return
        Apm.start()
        LogUtil.setTag("a").log(Log.DEBUG, "start")
        isAliSdkInit = true
    }

    private fun updateAMapPrivacyAgree() {
        CoroutineHelper.getGlobalScope().launch(Dispatchers.Main) {
            // Agreement and display are both passed as true for both the search and the map SDKs.
            ServiceSettings.updatePrivacyAgree(application, true)
            ServiceSettings.updatePrivacyShow(application, true, true)
            MapsInitializer.updatePrivacyAgree(application, true)
            MapsInitializer.updatePrivacyShow(application, true, true)
        }
    }

    private fun initGoogleKey(){

        // A missing metadata bundle, a missing key, or any exception from the lookup all leave
        // googleMapKey as "".
        AppConstants.googleMapKey = try {
            val packageManager = application.packageManager
            // From API 33 the lookup takes ApplicationInfoFlags; older releases use the int flag
            // overload.
            val applicationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getApplicationInfo(application.packageName, PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
            } else {
                packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            }
            // 获取 Meta-data
            val metaData = applicationInfo.metaData
            metaData?.getString("com.google.android.geo.API_KEY")
        } catch (e: Exception) {
            // 处理异常情况
            null
        } ?: ""
        LogUtil.setTag(TAG).log(Log.DEBUG, "GOOGLE_MAP_KEY:${AppConstants.googleMapKey}")

    }

    /**
     * 初始化通用SDK：阿里APM、日志、数据等
     */
    fun initSdkCommon() {

        // Unlike initGoogleKey, a failed lookup here is not caught and propagates out of init.
        val packageManager = application.packageManager
        val applicationInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getApplicationInfo(application.packageName, PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
        } else {
            packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
        }
        applicationInfo.let {
            if (it.metaData == null) {
                Log.d("a", "metaData is null")
            } else {
                // The key is read as an int; Bundle.getInt returns 0 when it is absent, so a
                // missing key becomes the string "0".
                AliApmConfig.appKey = it.metaData.getInt("com.alibaba.app.appkey").toString()
                AliApmConfig.appSecret = it.metaData.getString("com.alibaba.app.appsecret") ?: ""
                AliApmConfig.appRsaSecret =
                    it.metaData.getString("com.alibaba.app.tlogrsasecret") ?: ""
                Log.d("a", "key ${it.metaData.getInt("com.alibaba.app.appkey")}")
                Log.d("a", "key ${AliApmConfig.appKey}")
            }
        }

        //# 阿里SDK：性能监控等
        val options = ApmOptions.Builder().setApplication(application).setAppKey(AliApmConfig.appKey)
            .setAppSecret(AliApmConfig.appSecret)
            .setAppRsaSecret(AliApmConfig.appRsaSecret)
            .addComponent(ApmCrashAnalysisComponent::class.java)
            .addComponent(ApmRemoteLogComponent::class.java)
            .addComponent(ApmPerformanceComponent::class.java)
            .setChannel("qingyue").setUserId(DriverManager.driverInfo.value?.driver?.phone)
            .setUserNick(DriverManager.deviceId.value).openDebug(false).build()
        // The user id comes from driverInfo, which may still have no driver when init runs, in
        // which case null is passed.
        Apm.preStart(options)
        LogUtil.setTag("a").log(Log.DEBUG, "preStart")
        // Every call adds another AndroidLogAdapter, so repeated init stacks adapters.
        Logger.addLogAdapter(AndroidLogAdapter())

        //执行需要跟耦合的类的初始化
        DriverManager.init(application)

        // Toaster is initialised last, after DriverManager.init.
        Toaster.init(application)
    }

    /**
     * 关闭定位逻辑
     */
    private fun stopBackgroundLocationService() {
        val locationManager: LocationManager =
            application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // LocationService is stopped when the GPS provider is off or LocationHelper says not to
        // keep locating; it is left running only when both allow it.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || !LocationHelper.shouldKeepLocating()) {
            application.stopService(Intent(application, LocationService::class.java))
        }
    }

    //------------------------------- methods ------------------------------------------------------

    /**
     * 启动：校验SDK状态后回调
     *
     * @param activity      当前Activity
     * @param merchantToken 商户token
     * @param callBack      回调
     */
    fun launch(
        activity: Activity,
        merchantToken: String,
        callBack: OnEventListener? = null
    ) {
        // Checks run in order and only the first failure is reported; with the SDK uninitialised
        // and an empty token, the result carries SDK_NOT_INIT.
        val error = when {
            !isSaasSdkInit -> Error.SDK_NOT_INIT
            AppConstants.tenantId.isEmpty() -> Error.TENANT_ID_IS_EMPTY
            merchantToken.isEmpty() -> Error.MERCHANT_TOKEN_IS_EMPTY
            else -> null
        }

        // A failed check gives an unsuccessful result carrying that Error.
        val result = if (error != null) VellaraResult(false, error) else VellaraResult(true, null)
        // With no callback, the checks still run but their result is dropped.
        callBack?.onEvent(result)
    }

    /**
     * 设置环境地址
     *
     * @param name
     */
    fun changeBaseUrl(name: AppConstants.Env) {
        // Each branch picks the BDT or the other host set through isBdt, so setIsBdt must be
        // called before this; any Env other than FAT and UAT takes the else branch.
        when (name) {
            AppConstants.Env.FAT -> {
                //fat url
                AppConstants.baseUrl = if (isBdt()) "https://fat-alt-driver.ridehail.example/api/driver/" else "https://fat-driver.ridehail.example/api/driver/"
                AppConstants.heartbeatUrl = if (isBdt()) "https://fat-alt-heartbeat.ridehail.example" else "https://fat-heartbeat.ridehail.example"
                AppConstants.h5MainUrl = if (isBdt()) "https://fat-alt-driver.ridehail.example/" else "https://fat-driver.ridehail.example/"
            }

            AppConstants.Env.UAT -> {
                //uat url
                AppConstants.baseUrl = if (isBdt()) "https://uat-alt-driver.ridehail.example/api/driver/" else "https://uat-driver.ridehail.example/api/driver/"
                AppConstants.heartbeatUrl = if (isBdt()) "https://uat-alt-heartbeat.ridehail.example" else "https://uat-heartbeat-tenant.ridehail.example"
                AppConstants.h5MainUrl = if (isBdt()) "https://uat-alt-driver.ridehail.example/" else "https://uat-driver.ridehail.example/"
            }

            else -> {
                //default url
                AppConstants.baseUrl = if (isBdt()) "https://driver-hk.cloudfleet.example/api/driver/" else "https://driver.tenant.ridehail.example/api/driver/"
                AppConstants.heartbeatUrl =if (isBdt()) "https://heartbeat-hk.cloudfleet.example" else "https://heartbeat.tenant.ridehail.example"
                AppConstants.h5MainUrl = if (isBdt()) "https://driver-hk.cloudfleet.example/" else "https://driver.tenant.ridehail.example/"
            }
        }
        val baseUrl = AppConstants.baseUrl
        try {
            // Reading value creates the ApiRepository if it does not exist yet.
            val repository = (ApiRepository.lazyInstance as Lazy<ApiRepository>).value
            val retrofit = repository.service!!
            // Retrofit keeps baseUrl in a private field, so it is overwritten by reflection on the
            // existing instance instead of building a new one.
            val declaredField = Retrofit::class.java.getDeclaredField("baseUrl")
            declaredField.isAccessible = true
            //通过反射替换Retrofit实例的baseUrl
            declaredField.set(retrofit, baseUrl.toHttpUrlOrNull())
        } catch (e: java.lang.Exception) {
        }

        // Logged whether or not the reflection step succeeded; on any exception the AppConstants
        // URLs are already updated while Retrofit keeps its old base.
        LogUtil.log(
            "changeBaseUrl==>BASE_URL：${AppConstants.baseUrl} BASE_URL_HEARTBEAT：${AppConstants.heartbeatUrl} H5_MAIN_URL：${AppConstants.h5MainUrl}"
        )
    }

    /**
     * 注销
     */
    fun destroy() {
        // Only launch's flag is cleared; CrashLogger stays the default handler, so a later init
        // throws at the crash-listener check.
        isSaasSdkInit = false
    }

    //------------------------------ 以下方法对外提供 ---------------------------------------------
    /**
     * 设置是否为BDT
     */
    fun setIsBdt(isBdt: Boolean) {
        AppConstants.isBdt = isBdt
    }
    fun isBdt() = AppConstants.isBdt

    //设置地图类型
    fun setMapType(mayType: MapType) {
        AppConstants.mapType = mayType
    }
    // A map stored in the app's config (DialogClickListener2 writes MAP_TYPE, MainActivity's dialog
    // drops it) comes before the build's own (init: GOOGLE when isBdt).
    val mapType get() = AppCache.getValue(AppExtraKey.MAP_TYPE)?.let { name -> listOf(MapType.AMAP, MapType.GOOGLE).find { it.javaClass.name == name } } ?: AppConstants.mapType

    //设置租户Id
    fun setTenantId(tenantId: String) {
        AppConstants.tenantId = tenantId
    }

    //纯文本Toast，显示在指定的gravity位置；空消息不显示
    fun showPureTextToast(msg: String?, gravity: Int) {
        // Null or empty messages return before anything is posted.
        if (msg.isNullOrEmpty()) return
        // Posting to the main Handler lets callers show the toast from any thread, but it needs
        // init to have created that Handler.
        mainHandle.post {
            android.widget.Toast.makeText(application, msg, android.widget.Toast.LENGTH_SHORT).apply {
                setGravity(gravity, 0, 0)
                show()
            }
        }
    }
}
